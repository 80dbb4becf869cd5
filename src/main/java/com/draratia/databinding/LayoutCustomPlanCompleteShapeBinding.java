/*
 * Binds the layout_custom_plan_complete_shape layout to typed final fields for its images,
 * numbered labels and values, title texts and two plain marker views. inflate builds the tree and
 * passes its root to bind, which checks twenty-two child ids in a fixed order, each stored before
 * its lookup. The first null lookup ends the checks, and bind throws a NullPointerException with
 * that id's resource name. When every id is found, bind passes eighteen of the views to the
 * constructor, and the constructor looks up ivBg again from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * The ids in this layout are written in camelCase, so each R.id name here matches its field name,
 * unlike the snake_case ids of the other bindings.
 */
public final class LayoutCustomPlanCompleteShapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AppCompatTextView tvCompletePer;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final BoldTextView tvValue1;

  @NonNull
  public final BoldTextView tvValue2;

  @NonNull
  public final BoldTextView tvValue3;

  @NonNull
  public final BoldTextView tvValue4;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewHolder;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Stores eighteen views as given; ivBg is not a parameter and is filled by a lookup at the end.
   */
  public LayoutCustomPlanCompleteShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull AppCompatTextView tvCompletePer,
      @NonNull TextView tvFeature, @NonNull BoldTextView tvName, @NonNull TextView tvSubTitle,
      @NonNull BoldTextView tvTitle, @NonNull BoldTextView tvValue1,
      @NonNull BoldTextView tvValue2, @NonNull BoldTextView tvValue3,
      @NonNull BoldTextView tvValue4, @NonNull View viewDot, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCompletePer = tvCompletePer;
    this.tvFeature = tvFeature;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.viewDot = viewDot;
    this.viewHolder = viewHolder;
    // When built through bind, ivBg was the first id checked on this same root, so this lookup
    // finds it; bind does not pass along the ivBg it already found.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPlanCompleteShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPlanCompleteShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach; attaching happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_plan_complete_shape, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPlanCompleteShapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and only the first missing view is reported; if both ivCup and
    // tvCon are absent, the message names ivCup because its check comes first.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // ivCup is required for bind to succeed, but it is not stored in a field or passed to the
      // constructor.
      id = R.id.ivCup;
      AppCompatImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      // ivLight is only checked for presence; no field keeps it.
      id = R.id.ivLight;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCompletePer;
      AppCompatTextView tvCompletePer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePer == null) {
        break missingId;
      }

      // tvCon must exist for bind to succeed, though the view found here is not passed on.
      id = R.id.tvCon;
      BoldTextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      BoldTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      BoldTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      BoldTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      BoldTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      // viewDot and viewHolder are typed as plain View, so any view class with these ids passes
      // the check.
      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type; it
      // runs only once all twenty-two lookups have succeeded.
      return new LayoutCustomPlanCompleteShapeBinding((ConstraintLayout) rootView, ivCode, ivCover,
          ivLogo, tv1, tv2, tv3, tv4, tvCompletePer, tvFeature, tvName, tvSubTitle, tvTitle, tvValue1,
          tvValue2, tvValue3, tvValue4, viewDot, viewHolder);
    }
    // Reached only by a break, with id holding the first missing view's id, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
