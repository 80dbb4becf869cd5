/*
 * Holds typed references to the views of the layout_calculate_step_result layout: a step
 * container, a Lottie animation view, an OK text, a numeric step target and a title. The inflate
 * methods create the tree and pass its root to bind. bind checks five ids in order and throws on
 * the first one missing. It passes four views to the constructor, which then looks up tv_title
 * from the root itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class LayoutCalculateStepResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStep;

  /**
   * lottie must be a LottieAnimationView in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * tvStepTarget is typed as the custom NumberTextView, so tv_step_target must be declared with
   * that class.
   */
  @NonNull
  public final NumberTextView tvStepTarget;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Receives four of the five views bind requires and stores them unchanged.
   */
  public LayoutCalculateStepResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView tvOk, @NonNull NumberTextView tvStepTarget) {
    this.rootView = rootView;
    this.clStep = clStep;
    this.lottie = lottie;
    this.tvOk = tvOk;
    this.tvStepTarget = tvStepTarget;
    // tvTitle is found inside rootView instead of being passed in. Through bind it is never null,
    // because bind has already required tv_title.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalculateStepResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculateStepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_calculate_step_result, parent, false);
    // A true attachToParent needs a non-null parent. The view joins the parent before bind can
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculateStepResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_step_target;
      NumberTextView tvStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTarget == null) {
        break missingId;
      }

      // tv_title is the last lookup, so a layout missing only this id still fails here after the
      // other four succeed.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws a ClassCastException.
      return new LayoutCalculateStepResultBinding((ConstraintLayout) rootView, clStep, lottie,
          tvOk, tvStepTarget);
    }
    // The first missing id is reported by its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
