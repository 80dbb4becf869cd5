/*
 * Wraps an inflated layout_home_function tree so callers reach its child views through typed
 * fields instead of repeated id lookups. The inflate methods build the view tree and hand its root
 * to bind. bind checks the required child ids in a fixed order before calling the constructor, and
 * the first absent id stops the checks with an exception that names it. The constructor stores the
 * views that bind found, then looks a few of the same ids up again into alias fields, so some
 * views can be reached under two names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.HomeWaterView;
import com.draratia.ui.widget.DynamicAutoTextView;

/**
 * Every field is final and set once in the constructor; the class only holds references and never
 * changes the views.
 */
public final class LayoutHomeFunctionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id view_ad; bind confirms that view exists before binding
   * it.
   */
  @NonNull
  public final LayoutNative20PlaceholderBinding adPlaceholder;

  @NonNull
  public final ConstraintLayout heartLayout;

  @NonNull
  public final BoldTextView heartText;

  @NonNull
  public final BoldTextView measureText;

  @NonNull
  public final ConstraintLayout pressureLayout;

  @NonNull
  public final BoldTextView pressureText;

  @NonNull
  public final BoldTextView recordText;

  /**
   * Bound from id tv_recorde, which is a separate id from the tv_record behind recordText.
   */
  @NonNull
  public final BoldTextView recordeText;

  @NonNull
  public final ConstraintLayout scanAiFoodLayout;

  @NonNull
  public final BoldTextView scanText;

  /**
   * Bound from id tv_scanaifood_content.
   */
  @NonNull
  public final DynamicAutoTextView scanAiFoodContentText;

  /**
   * Found under id cl_water but typed as HomeWaterView, so the layout must put that id on a
   * HomeWaterView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HomeWaterView waterView;

  @NonNull
  public final ConstraintLayout weightLayout;

  @NonNull
  public final BoldTextView weightText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final ConstraintLayout clPressure;

  /**
   * Same object as weightLayout when built through bind, since both come from cl_weight; clHeart
   * and clPressure match heartLayout and pressureLayout in the same way.
   */
  @NonNull
  public final ConstraintLayout clWeight;

  /**
   * Same view as weightText when built through bind, since both come from tv_weight.
   */
  @NonNull
  public final BoldTextView tvWeight;

  /**
   * Made by a second bind call over the view_ad view, the same view that adPlaceholder wraps.
   */
  @NonNull
  public final LayoutNative20PlaceholderBinding viewAd;

  /**
   * Several parameters share a type, so a swapped argument still compiles but binds the wrong
   * view; the call in bind follows this order. A direct call skips bind's checks, so the alias
   * lookups below need rootView to contain cl_heart, cl_pressure, cl_weight, tv_weight and
   * view_ad.
   */
  public LayoutHomeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout heartLayout, @NonNull ConstraintLayout pressureLayout,
      @NonNull ConstraintLayout scanAiFoodLayout, @NonNull HomeWaterView waterView,
      @NonNull ConstraintLayout weightLayout, @NonNull BoldTextView heartText,
      @NonNull BoldTextView measureText, @NonNull BoldTextView pressureText,
      @NonNull BoldTextView recordText, @NonNull BoldTextView recordeText,
      @NonNull BoldTextView scanText, @NonNull DynamicAutoTextView scanAiFoodContentText,
      @NonNull BoldTextView weightText,
      @NonNull LayoutNative20PlaceholderBinding adPlaceholder) {
    this.rootView = rootView;
    this.adPlaceholder = adPlaceholder;
    this.heartLayout = heartLayout;
    this.heartText = heartText;
    this.measureText = measureText;
    this.pressureLayout = pressureLayout;
    this.pressureText = pressureText;
    this.recordText = recordText;
    this.recordeText = recordeText;
    this.scanAiFoodLayout = scanAiFoodLayout;
    this.scanText = scanText;
    this.scanAiFoodContentText = scanAiFoodContentText;
    this.waterView = waterView;
    this.weightLayout = weightLayout;
    this.weightText = weightText;
    // Looks the id up again below rootView instead of reusing the heartLayout argument, so the two
    // fields match only when that argument came from the same id, as it does in bind.
    this.clHeart = ViewBindings.findChildViewById(rootView, R.id.cl_heart);
    this.clPressure = ViewBindings.findChildViewById(rootView, R.id.cl_pressure);
    this.clWeight = ViewBindings.findChildViewById(rootView, R.id.cl_weight);
    this.tvWeight = ViewBindings.findChildViewById(rootView, R.id.tv_weight);
    // view_ad is found again and wrapped in a fresh nested binding, independent of the
    // adPlaceholder argument.
    this.viewAd = LayoutNative20PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params and attaching is left off, because with
    // attachToRoot true LayoutInflater returns the parent rather than the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.layout_home_function, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one made by inflate; rootView itself
   * must be a ConstraintLayout for the cast at construction.
   */
  @NonNull
  public static LayoutHomeFunctionBinding bind(@NonNull View rootView) {
    // Holds the id checked last, so after a break it names the view that was missing.
    int id;
    // Labeled block: each break skips the construction and falls through to the exception below
    // it.
    missingId: {
      id = R.id.cl_heart;
      ConstraintLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.cl_pressure;
      ConstraintLayout pressureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureLayout == null) {
        break missingId;
      }

      id = R.id.cl_scan_ai_food;
      ConstraintLayout scanAiFoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanAiFoodLayout == null) {
        break missingId;
      }

      id = R.id.cl_water;
      HomeWaterView waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      // The icon, line and title views checked from here on are required but not passed to the
      // constructor, so removing any of them from the layout makes bind throw even though no field
      // holds it.
      id = R.id.iv_bmi_icon;
      AppCompatImageView ivBmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiIcon == null) {
        break missingId;
      }

      id = R.id.iv_heart_icon;
      AppCompatImageView ivHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_icon;
      AppCompatImageView ivPressureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureIcon == null) {
        break missingId;
      }

      id = R.id.iv_scanaifood_icon;
      AppCompatImageView ivScanaifoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanaifoodIcon == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      BoldTextView heartText = ViewBindings.findChildViewById(rootView, id);
      if (heartText == null) {
        break missingId;
      }

      id = R.id.tv_heart_title;
      AppCompatTextView tvHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTitle == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      BoldTextView measureText = ViewBindings.findChildViewById(rootView, id);
      if (measureText == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      BoldTextView pressureText = ViewBindings.findChildViewById(rootView, id);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.tv_pressure_title;
      AppCompatTextView tvPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureTitle == null) {
        break missingId;
      }

      id = R.id.tv_record;
      BoldTextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_recorde;
      BoldTextView recordeText = ViewBindings.findChildViewById(rootView, id);
      if (recordeText == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      BoldTextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.tv_scanaifood_content;
      DynamicAutoTextView scanAiFoodContentText = ViewBindings.findChildViewById(rootView, id);
      if (scanAiFoodContentText == null) {
        break missingId;
      }

      id = R.id.tv_scanaifood_title;
      AppCompatTextView tvScanaifoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanaifoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      BoldTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      AppCompatTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // view_ad is fetched as a plain View and only then bound as the nested placeholder layout.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative20PlaceholderBinding adPlaceholder = LayoutNative20PlaceholderBinding.bind(viewAd);

      // The root's type is checked only by this cast; the arguments follow the constructor's
      // parameter order, not the lookup order above.
      return new LayoutHomeFunctionBinding((ConstraintLayout) rootView, heartLayout,
          pressureLayout, scanAiFoodLayout, waterView, weightLayout, heartText, measureText,
          pressureText, recordText, recordeText, scanText, scanAiFoodContentText, weightText,
          adPlaceholder);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing cl_heart
    // gives a message ending in id/cl_heart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
