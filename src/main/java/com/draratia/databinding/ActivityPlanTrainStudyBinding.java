/*
 * Binds the training study layout: a back icon, a title, five image views and a set of numbered
 * bold text views, all under a ConstraintLayout root. inflate inflates the layout and hands its
 * root to bind. bind checks twenty-four ids in a fixed order and throws at the first one it cannot
 * find. Of these, only ivBack and tv1 to tv5 go to the constructor, which finds iv1 and tvTitle
 * itself; the other views are required but never stored.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityPlanTrainStudyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * tv1 to tv5 are passed in; the two-digit ids such as tv11 are only checked by bind and have no
   * field.
   */
  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final BoldTextView tv2;

  @NonNull
  public final BoldTextView tv3;

  @NonNull
  public final BoldTextView tv4;

  @NonNull
  public final BoldTextView tv5;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final TextView tvTitle;

  public ActivityPlanTrainStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull BoldTextView tv1, @NonNull BoldTextView tv2,
      @NonNull BoldTextView tv3, @NonNull BoldTextView tv4, @NonNull BoldTextView tv5) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    // iv1 and tvTitle come from new lookups under rootView, not from the views bind found.
    this.iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanTrainStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanTrainStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root; parent only supplies
    // layout params unless attachToParent asks for a manual addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_plan_train_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanTrainStudyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it naming the missing view.
    int id;
    missingId: {
      // Checked first, so a missing iv1 is reported even if later views are missing too.
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // iv2 to iv5 must exist but are not kept; these lookups act only as checks on the layout.
      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv11, tv12 and tv13 are checked right after tv1; if any is absent, binding fails even
      // though no field holds them.
      id = R.id.tv11;
      BoldTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      BoldTextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      BoldTextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv2;
      BoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      BoldTextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      BoldTextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      BoldTextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv3;
      BoldTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // After tv3, only tv31 and tv33 are looked up, with no tv32; the same pattern holds after
      // tv4 and tv5.
      id = R.id.tv31;
      BoldTextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv33;
      BoldTextView tv33 = ViewBindings.findChildViewById(rootView, id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv4;
      BoldTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv41;
      BoldTextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv43;
      BoldTextView tv43 = ViewBindings.findChildViewById(rootView, id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv5;
      BoldTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv51;
      BoldTextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv53;
      BoldTextView tv53 = ViewBindings.findChildViewById(rootView, id);
      if (tv53 == null) {
        break missingId;
      }

      // Last check. For example, with both iv3 and tvTitle missing, the exception names iv3,
      // because iv3 is reached first.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ActivityPlanTrainStudyBinding((ConstraintLayout) rootView, ivBack, tv1, tv2, tv3,
          tv4, tv5);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
