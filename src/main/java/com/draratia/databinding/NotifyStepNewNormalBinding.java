/*
 * Binds the notify_step_new_normal layout: a LinearLayout root with a button frame, a background
 * row and step, distance and calorie texts. bind walks through thirteen child ids in order and
 * stops at the first one that is absent. Only fl_btn, handed over by bind, and tv_distance, looked
 * up again by the constructor, stay reachable through fields. The two inflate overloads both
 * finish in bind, so inflated instances pass the same checks as views bound directly.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyStepNewNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the FrameLayout located under fl_btn. bind supplies it instead of the constructor
   * finding it.
   */
  @NonNull
  public final FrameLayout flBtn;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvDistance;

  /**
   * Keeps the flBtn it is given and finds tv_distance itself, with no null check. A direct call on
   * a root without tv_distance therefore leaves tvDistance null.
   */
  public NotifyStepNewNormalBinding(@NonNull FrameLayout flBtn, @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepNewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepNewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params and attaches in a separate step. If
    // attachToParent is true, parent cannot be null, and a bind failure leaves the view already
    // added.
    View root = inflater.inflate(R.layout.notify_step_new_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepNewNormalBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      // The layout must also contain iv_pro, rl_bg and the title, target and button texts, even
      // though bind drops them once the checks pass.
      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      // A view under rl_bg that is not a LinearLayout fails its cast with ClassCastException
      // rather than being reported as missing.
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other class throws ClassCastException here,
      // once the first three children have been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_target;
      TextView tvCaloriesTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTarget == null) {
        break missingId;
      }

      id = R.id.tv_calories_title;
      TextView tvCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTitle == null) {
        break missingId;
      }

      // Confirms tv_distance before construction, so the constructor's repeat lookup cannot return
      // null on this path.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_target;
      TextView tvDistanceTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTarget == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_target;
      TextView tvStepsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTarget == null) {
        break missingId;
      }

      return new NotifyStepNewNormalBinding(flBtn, (LinearLayout) rootView);
    }
    // The resource name takes the form <package>:id/entry, for example
    // <package>:id/tv_steps_target when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
