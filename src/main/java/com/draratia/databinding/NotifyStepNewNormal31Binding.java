/*
 * Binds the notify_step_new_normal_31 layout, a LinearLayout root that contains a button frame, a
 * background row and step, distance and calorie texts with their titles and targets. bind looks up
 * thirteen child ids one after another and fails on the first missing one. Of these, only the
 * fl_btn frame and the tv_distance text are kept in fields: bind passes flBtn straight to the
 * constructor, and the constructor looks tv_distance up again. Both inflate methods hand the new
 * tree to bind, so every path to an instance, other than calling the constructor directly, runs
 * the same checks.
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

public final class NotifyStepNewNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the FrameLayout that bind found under fl_btn. It is passed in rather than looked up
   * by the constructor.
   */
  @NonNull
  public final FrameLayout flBtn;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvDistance;

  /**
   * Stores flBtn exactly as given but searches rootView again for tv_distance. When called
   * directly with a root that lacks tv_distance, tvDistance ends up null.
   */
  public NotifyStepNewNormal31Binding(@NonNull FrameLayout flBtn,
      @NonNull LinearLayout rootView) {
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
  public static NotifyStepNewNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepNewNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The add is done explicitly below, so
    // attachToParent true needs a non-null parent, and the view is already in that parent if bind
    // then throws.
    View root = inflater.inflate(R.layout.notify_step_new_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepNewNormal31Binding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so that the break sends the failing id to the error message.
    int id;
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

      // iv_pro, rl_bg and every text below tv_distance are required for bind to succeed, although
      // none of them is kept after it returns.
      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      // rl_bg is read as a LinearLayout, so a view of another class under that id causes
      // ClassCastException instead of the missing-id error.
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast. That happens only after
      // fl_btn, iv_pro and rl_bg have been found.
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

      // This check guarantees that the constructor's second lookup of tv_distance finds a view
      // when reached through bind.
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

      return new NotifyStepNewNormal31Binding(flBtn, (LinearLayout) rootView);
    }
    // Reports only the first absent id in check order. If tv_btn and tv_steps are both missing,
    // the message names <package>:id/tv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
