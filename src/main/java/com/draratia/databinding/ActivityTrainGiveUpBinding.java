/*
 * Holds typed references to the views of the activity_train_give_up layout: a cover image, a
 * container under ll_give_up and several text views. inflate creates the view tree and passes its
 * root to bind. bind checks each required id in order, then either hands the found views to the
 * constructor or throws with the name of the first one missing. tvHelp is not passed in; the
 * constructor finds it again in the root. getRoot returns the ConstraintLayout at the top.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class ActivityTrainGiveUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final LinearLayout llGiveUp;

  @NonNull
  public final BoldTextView tvCasual;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final BoldTextView tvHard;

  @NonNull
  public final BoldTextView tvUnknown;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvHelp;

  /**
   * Stores the views bind found as given; tvHelp is not a parameter but is looked up in rootView's
   * descendants at the end.
   */
  public ActivityTrainGiveUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView ivCover, @NonNull LinearLayout llGiveUp,
      @NonNull BoldTextView tvCasual, @NonNull TextView tvContinue, @NonNull BoldTextView tvHard,
      @NonNull BoldTextView tvUnknown) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llGiveUp = llGiveUp;
    this.tvCasual = tvCasual;
    this.tvContinue = tvContinue;
    this.tvHard = tvHard;
    this.tvUnknown = tvUnknown;
    // When called from bind, tv_help was already found in this same root, so this search returns
    // that view.
    this.tvHelp = ViewBindings.findChildViewById(rootView, R.id.tv_help);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainGiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent;
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_train_give_up, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view handed to bind; a true flag requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainGiveUpBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // A failed lookup breaks out with id still holding the id just tried, so the return is skipped
    // and the throw reports that first missing id; with tv_hard and tv_why both missing, only
    // tv_hard is named.
    missingId: {
      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_give_up;
      LinearLayout llGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (llGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_casual;
      BoldTextView tvCasual = ViewBindings.findChildViewById(rootView, id);
      if (tvCasual == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      BoldTextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      // Required in bind even though the constructor finds it again, so a layout without tv_help
      // fails here.
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_unknown;
      BoldTextView tvUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknown == null) {
        break missingId;
      }

      id = R.id.tv_why;
      BoldTextView tvWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvWhy == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTrainGiveUpBinding((ConstraintLayout) rootView, ivCover, llGiveUp,
          tvCasual, tvContinue, tvHard, tvUnknown);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tv_continue
    // is reported by a name ending in id/tv_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
