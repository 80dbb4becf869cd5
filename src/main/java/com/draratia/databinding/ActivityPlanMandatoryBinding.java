/*
 * Gives typed access to the views of the mandatory plan layout: a back button, two sets of seven
 * numbered text views (tv1 to tv7 and tvToday1 to tvToday7), hint and title texts, and a next
 * button. inflate builds R.layout.activity_plan_mandatory and passes its root to bind. bind finds
 * each required id in order and throws an exception naming the first one missing. If all are
 * found, the constructor stores the views and looks up tvTitle again on its own.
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

/**
 * Every field is final, so a binding always points at the views it was built with; a new inflate
 * creates new views and a new binding.
 */
public final class ActivityPlanMandatoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * tv1 to tv7 and tvToday1 to tvToday7 are separate fields, not arrays, so code that updates all
   * seven must name each one.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final BoldTextView tvSubTitle;

  @NonNull
  public final TextView tvToday1;

  @NonNull
  public final TextView tvToday2;

  @NonNull
  public final TextView tvToday3;

  @NonNull
  public final TextView tvToday4;

  @NonNull
  public final TextView tvToday5;

  @NonNull
  public final TextView tvToday6;

  @NonNull
  public final TextView tvToday7;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * tvTitle is not a parameter; bind checks that its id exists, but the constructor finds the view
   * again under rootView.
   */
  public ActivityPlanMandatoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvHint, @NonNull BoldTextView tvNext,
      @NonNull BoldTextView tvSubTitle, @NonNull TextView tvToday1, @NonNull TextView tvToday2,
      @NonNull TextView tvToday3, @NonNull TextView tvToday4, @NonNull TextView tvToday5,
      @NonNull TextView tvToday6, @NonNull TextView tvToday7) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvSubTitle = tvSubTitle;
    this.tvToday1 = tvToday1;
    this.tvToday2 = tvToday2;
    this.tvToday3 = tvToday3;
    this.tvToday4 = tvToday4;
    this.tvToday5 = tvToday5;
    this.tvToday6 = tvToday6;
    this.tvToday7 = tvToday7;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place getRoot in a window
   * or container.
   */
  @NonNull
  public static ActivityPlanMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets suitable layout params, but never attaches during
   * inflation, so bind receives the layout's own root.
   */
  @NonNull
  public static ActivityPlanMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_mandatory, parent, false);
    // Adding happens afterwards, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order, and a missing view breaks out of the labelled block with id
   * still set to the id that failed. For example, if both tv4 and tvHint are missing, id holds
   * R.id.tv4 at the break, so only tv4 is named in the exception.
   */
  @NonNull
  public static ActivityPlanMandatoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      BoldTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday1;
      TextView tvToday1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday1 == null) {
        break missingId;
      }

      id = R.id.tvToday2;
      TextView tvToday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday2 == null) {
        break missingId;
      }

      id = R.id.tvToday3;
      TextView tvToday3 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday3 == null) {
        break missingId;
      }

      id = R.id.tvToday4;
      TextView tvToday4 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday4 == null) {
        break missingId;
      }

      id = R.id.tvToday5;
      TextView tvToday5 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday5 == null) {
        break missingId;
      }

      id = R.id.tvToday6;
      TextView tvToday6 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday6 == null) {
        break missingId;
      }

      id = R.id.tvToday7;
      TextView tvToday7 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday7 == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new ActivityPlanMandatoryBinding((ConstraintLayout) rootView, ivBack, tv1, tv2, tv3,
          tv4, tv5, tv6, tv7, tvHint, tvNext, tvSubTitle, tvToday1, tvToday2, tvToday3, tvToday4,
          tvToday5, tvToday6, tvToday7);
    }
    // Reached only by a break; getResourceName turns the id that failed into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
