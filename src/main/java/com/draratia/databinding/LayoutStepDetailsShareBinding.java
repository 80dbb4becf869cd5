/*
 * Binds the step details share layout. `bind` looks up seven children by id and stops at the first
 * missing one. It passes three of them, `tv_date`, `view_steps_cal` and `view_steps_info`, to the
 * constructor. The constructor finds the other four, `iv_code`, `iv_logo`, `tv_name` and
 * `tv_title`, again by id. The custom `DayStepsCalView` and `DayStepsInfoView` sit in the tree
 * beside plain image and text views. `inflate` defers to `bind`, so both entry points apply the
 * same checks.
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

import com.healthapplines.android.stepcounter.R;
import com.draratia.step.ui.widget.DayStepsCalView;
import com.draratia.step.ui.widget.DayStepsInfoView;

/**
 * Holds the root, two custom step views and the image and text views around them. Every field is
 * final and assigned once per instance.
 */
public final class LayoutStepDetailsShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final DayStepsCalView viewStepsCal;

  @NonNull
  public final DayStepsInfoView viewStepsInfo;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three views come in already checked by `bind`. The remaining four are found by id here, so a
   * direct call on a tree without one of those ids leaves that field null.
   */
  public LayoutStepDetailsShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull DayStepsCalView viewStepsCal,
      @NonNull DayStepsInfoView viewStepsInfo) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.viewStepsCal = viewStepsCal;
    this.viewStepsInfo = viewStepsInfo;
    this.ivCode = ViewBindings.findChildViewById(rootView, R.id.iv_code);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root. If the caller asked to
    // attach, the root is added to the parent explicitly afterwards.
    View root = inflater.inflate(R.layout.layout_step_details_share, parent, false);
    if (attachToParent) {
      // A null `parent` with `attachToParent` set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepDetailsShareBinding bind(@NonNull View rootView) {
    // `id` is set before each lookup. A break exits the labelled block with `id` naming the first
    // view not found.
    int id;
    missingId: {
      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // Looked up and kept as a plain `TextView`, while `tv_name` is taken as an
      // `AppCompatTextView`.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The custom views are found like any other. If the layout declares `view_steps_cal` or
      // `view_steps_info` with another class, the assignment throws `ClassCastException` instead
      // of the missing-view error.
      id = R.id.view_steps_cal;
      DayStepsCalView viewStepsCal = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsCal == null) {
        break missingId;
      }

      id = R.id.view_steps_info;
      DayStepsInfoView viewStepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsInfo == null) {
        break missingId;
      }

      // The root cast happens last, after all seven ids are confirmed.
      return new LayoutStepDetailsShareBinding((ConstraintLayout) rootView, tvDate, viewStepsCal,
          viewStepsInfo);
    }
    // Reports the missing id by its resource name so the layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
