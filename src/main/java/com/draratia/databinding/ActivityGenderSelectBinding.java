/*
 * Gives typed access to the views of the activity_gender_select layout. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required child by id and
 * throws at the first one that is absent; otherwise it passes the found views to the constructor.
 * The constructor also looks up tv_1 and tv_2 from the root itself, and getRoot returns that same
 * root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.CustomCheckDotView;

public final class ActivityGenderSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final AppCompatImageView ivFemale;

  @NonNull
  public final AppCompatImageView ivMale;

  @NonNull
  public final ShapeableImageView ivSelectFemale;

  @NonNull
  public final ShapeableImageView ivSelectMale;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final BoldTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatButton tvOk;

  @NonNull
  public final AppCompatImageView tvSkip;

  @NonNull
  public final BoldTextView tvWeight;

  /**
   * Holds the nested binding that bind builds from the view found under view_ad, not that view
   * itself.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  @NonNull
  public final CustomCheckDotView viewFemaleCheck;

  @NonNull
  public final CustomCheckDotView viewMaleCheck;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Takes every stored view except tv1 and tv2, which it resolves from rootView on its own. bind
   * calls it only after confirming that every required id, including tv_1 and tv_2, is present.
   */
  public ActivityGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeight, @NonNull ConstraintLayout clWeight,
      @NonNull AppCompatImageView ivFemale, @NonNull AppCompatImageView ivMale,
      @NonNull ShapeableImageView ivSelectFemale, @NonNull ShapeableImageView ivSelectMale,
      @NonNull AppCompatTextView tvFemale, @NonNull BoldTextView tvHeight,
      @NonNull AppCompatTextView tvMale, @NonNull AppCompatButton tvOk,
      @NonNull AppCompatImageView tvSkip, @NonNull BoldTextView tvWeight,
      @NonNull LayoutNative11PlaceholderBinding viewAd,
      @NonNull CustomCheckDotView viewFemaleCheck, @NonNull CustomCheckDotView viewMaleCheck) {
    this.rootView = rootView;
    this.clHeight = clHeight;
    this.clWeight = clWeight;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivSelectFemale = ivSelectFemale;
    this.ivSelectMale = ivSelectMale;
    this.tvFemale = tvFemale;
    this.tvHeight = tvHeight;
    this.tvMale = tvMale;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvWeight = tvWeight;
    this.viewAd = viewAd;
    this.viewFemaleCheck = viewFemaleCheck;
    this.viewMaleCheck = viewMaleCheck;
    // These lookups search the tree under rootView a second time and depend on it containing tv_1
    // and tv_2. bind has already checked both, but a caller building the binding directly must
    // pass a root that holds them.
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, so parent only
   * supplies layout parameters during inflation. parent may be null only when attachToParent is
   * false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order inside the labeled block. Any null result breaks out
   * with id still holding the id that failed, and the code after the block turns that id into an
   * exception. Example: if tv_ok and view_space are both absent, tv_ok is checked first, so the
   * message names tv_ok. rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_height;
      ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.iv_female;
      AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_select_female;
      ShapeableImageView ivSelectFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFemale == null) {
        break missingId;
      }

      id = R.id.iv_select_male;
      ShapeableImageView ivSelectMale = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMale == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_female;
      AppCompatTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_height;
      BoldTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_male;
      AppCompatTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // tv_policy is required but stored in no field, so a layout without it still makes bind
      // throw. The same holds for view_check and view_space further down.
      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatImageView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      BoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The view found under view_ad is wrapped in its own binding here, before view_check and the
      // later ids are checked.
      LayoutNative11PlaceholderBinding binding_viewAd = LayoutNative11PlaceholderBinding.bind(viewAd);

      id = R.id.view_check;
      CustomCheckDotView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_female_check;
      CustomCheckDotView viewFemaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewFemaleCheck == null) {
        break missingId;
      }

      id = R.id.view_male_check;
      CustomCheckDotView viewMaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewMaleCheck == null) {
        break missingId;
      }

      id = R.id.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; tv_1 and tv_2 are not passed on here
      // because the constructor finds them again.
      return new ActivityGenderSelectBinding((ConstraintLayout) rootView, clHeight, clWeight,
          ivFemale, ivMale, ivSelectFemale, ivSelectMale, tvFemale, tvHeight, tvMale, tvOk,
          tvSkip, tvWeight, binding_viewAd, viewFemaleCheck, viewMaleCheck);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
