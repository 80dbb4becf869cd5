/*
 * Binds the layout_report_day_steps_info layout, whose root is a RelativeLayout holding an emotion
 * icon, a progress bar, a step count and several text views. bind resolves nine child ids in a
 * fixed order and throws a NullPointerException naming the first absent one. Only when all are
 * present does it build the binding. The constructor then looks up tv_distance again on its own,
 * so tvDistance and distanceText come from the same id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutReportDayStepsInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.iv_emotion.
   */
  @NonNull
  public final ImageView emotionIcon;

  /**
   * Bound to R.id.pro_per.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to R.id.tv_bewteen_time.
   */
  @NonNull
  public final TextView betweenTimeText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final NumberTextView stepCountText;

  @NonNull
  public final TextView targetPercentText;

  @NonNull
  public final TextView todayStepLevelText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvDistance;

  /**
   * Takes eight views besides the root but fills tvDistance itself by searching rootView for
   * R.id.tv_distance. It therefore refers to whatever view carries that id under the given root.
   */
  public LayoutReportDayStepsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emotionIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView betweenTimeText, @NonNull TextView caloriesText,
      @NonNull TextView distanceText, @NonNull NumberTextView stepCountText,
      @NonNull TextView targetPercentText, @NonNull TextView todayStepLevelText) {
    this.rootView = rootView;
    this.emotionIcon = emotionIcon;
    this.progressBar = progressBar;
    this.betweenTimeText = betweenTimeText;
    this.caloriesText = caloriesText;
    this.distanceText = distanceText;
    this.stepCountText = stepCountText;
    this.targetPercentText = targetPercentText;
    this.todayStepLevelText = todayStepLevelText;
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDayStepsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDayStepsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_day_steps_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDayStepsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so whichever check breaks out leaves its id for the
    // message. For example, a layout without tv_calories fails naming tv_calories, and the later
    // ids are never looked up.
    missingId: {
      id = R.id.iv_emotion;
      ImageView emotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emotionIcon == null) {
        break missingId;
      }

      id = R.id.pro_per;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bewteen_time;
      TextView betweenTimeText = ViewBindings.findChildViewById(rootView, id);
      if (betweenTimeText == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      // The same id is looked up again in the constructor for tvDistance.
      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      NumberTextView stepCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.tv_target_percent;
      TextView targetPercentText = ViewBindings.findChildViewById(rootView, id);
      if (targetPercentText == null) {
        break missingId;
      }

      id = R.id.tv_today_step_level;
      TextView todayStepLevelText = ViewBindings.findChildViewById(rootView, id);
      if (todayStepLevelText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; anything else throws
      // ClassCastException.
      return new LayoutReportDayStepsInfoBinding((RelativeLayout) rootView, emotionIcon, progressBar,
          betweenTimeText, caloriesText, distanceText, stepCountText, targetPercentText,
          todayStepLevelText);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
