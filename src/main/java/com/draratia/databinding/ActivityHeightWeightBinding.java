/*
 * Gives typed access to the views of the R.layout.activity_height_weight layout, so callers can
 * reach them without doing their own lookups. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order, then either builds
 * the binding or throws an exception naming the first id it could not find. The constructor stores
 * what bind found, except tvDesc, which it reads again from the root by id. The nested ad area is
 * wrapped in its own LayoutNative1PlaceholderBinding, so callers reach its inner views through
 * viewAd.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.RulerView;

public final class ActivityHeightWeightBinding implements ViewBinding {
  /**
   * Root of the layout, and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clHeightFt;

  @NonNull
  public final ConstraintLayout clHeightIn;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerHeightFt;

  @NonNull
  public final RulerView rulerHeightIn;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final BoldTextView tvHeight;

  @NonNull
  public final BoldTextView tvHeightFt;

  @NonNull
  public final BoldTextView tvHeightIn;

  @NonNull
  public final BoldTextView tvImperial;

  @NonNull
  public final BoldTextView tvMetric;

  @NonNull
  public final AppCompatButton tvOk;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvWeight;

  @NonNull
  public final BoldTextView tvWeightUnit;

  /**
   * Holds a binding over the view_ad view rather than the view itself; bind creates it with
   * LayoutNative1PlaceholderBinding.bind.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView viewScroll;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvDesc;

  /**
   * Stores the views that bind found, in bind's argument order. tvDesc is not a parameter: it is
   * fetched from rootView by id, so its value depends on the tree under rootView at construction
   * time.
   */
  public ActivityHeightWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeight, @NonNull ConstraintLayout clHeightFt,
      @NonNull ConstraintLayout clHeightIn, @NonNull ConstraintLayout clWeight,
      @NonNull RulerView rulerHeight, @NonNull RulerView rulerHeightFt,
      @NonNull RulerView rulerHeightIn, @NonNull RulerView rulerWeight,
      @NonNull BoldTextView tvHeight, @NonNull BoldTextView tvHeightFt,
      @NonNull BoldTextView tvHeightIn, @NonNull BoldTextView tvImperial,
      @NonNull BoldTextView tvMetric, @NonNull AppCompatButton tvOk,
      @NonNull AppCompatTextView tvSkip, @NonNull BoldTextView tvTitle,
      @NonNull BoldTextView tvWeight, @NonNull BoldTextView tvWeightUnit,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.clHeight = clHeight;
    this.clHeightFt = clHeightFt;
    this.clHeightIn = clHeightIn;
    this.clWeight = clWeight;
    this.rulerHeight = rulerHeight;
    this.rulerHeightFt = rulerHeightFt;
    this.rulerHeightIn = rulerHeightIn;
    this.rulerWeight = rulerWeight;
    this.tvHeight = tvHeight;
    this.tvHeightFt = tvHeightFt;
    this.tvHeightIn = tvHeightIn;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.viewAd = viewAd;
    this.viewScroll = viewScroll;
    // On the bind path, tv_desc has already been checked under this same root, so this lookup
    // finds that view.
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root's layout params are resolved
    // against it. Attaching is done by hand afterwards, so bind sees the same root whether or not
    // it was attached.
    View root = inflater.inflate(R.layout.activity_height_weight, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 23 required ids are found under rootView. ll_rule and ll_unit
   * must exist but are stored in no field. tv_desc is checked but not passed on. Because
   * findChildViewById is generic, a view with the right id but a different type fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityHeightWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its null check, so after a break id holds the missing view's id.
    // For example, if cl_weight is absent, the first three checks pass, id is R.id.cl_weight, and
    // the exception names it.
    missingId: {
      id = R.id.cl_height;
      ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_height_ft;
      ConstraintLayout clHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (clHeightFt == null) {
        break missingId;
      }

      id = R.id.cl_height_in;
      ConstraintLayout clHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (clHeightIn == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      // ll_rule and ll_unit are required to be present, although their locals are never used.
      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      ConstraintLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_height_ft;
      RulerView rulerHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeightFt == null) {
        break missingId;
      }

      id = R.id.ruler_height_in;
      RulerView rulerHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeightIn == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      // tv_desc has to be present, but this local is dropped; the constructor finds the same view
      // again.
      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_height;
      BoldTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_ft;
      BoldTextView tvHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightFt == null) {
        break missingId;
      }

      id = R.id.tv_height_in;
      BoldTextView tvHeightIn = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightIn == null) {
        break missingId;
      }

      id = R.id.tv_imperial;
      BoldTextView tvImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      BoldTextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      BoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      BoldTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // view_ad is found as a plain View and then wrapped in a nested binding, which is what
      // viewAd holds.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast then requires rootView to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityHeightWeightBinding((LinearLayout) rootView, clHeight, clHeightFt,
          clHeightIn, clWeight, rulerHeight, rulerHeightFt, rulerHeightIn, rulerWeight, tvHeight,
          tvHeightFt, tvHeightIn, tvImperial, tvMetric, tvOk, tvSkip, tvTitle, tvWeight,
          tvWeightUnit, binding_viewAd, viewScroll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
