/*
 * Binds the training data row layout, a LinearLayout root with three icon images and three value
 * texts for exercise, kcal and time. bind requires all six children, checking the three images
 * before the three texts, and throws naming the first that is absent. Only the root reaches the
 * constructor, which looks up the time icon itself, so ivTime is the only child exposed as a
 * field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutTrainData1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTime;

  public LayoutTrainData1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivTime = ViewBindings.findChildViewById(rootView, R.id.iv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_train_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainData1Binding bind(@NonNull View rootView) {
    int id;
    // For example, a layout missing both iv_kcal and tv_time_value fails at iv_kcal, the second
    // check, and no later check runs.
    missingId: {
      id = R.id.iv_exercise;
      AppCompatImageView ivExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivExercise == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The root is cast midway, after the image checks and before the text checks. A wrong root
      // type is therefore reported only when all three images are present.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_exercise_value;
      TextView tvExerciseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseValue == null) {
        break missingId;
      }

      id = R.id.tv_kcal_value;
      TextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Only the root is passed on, and the constructor's own lookup supplies ivTime from it.
      return new LayoutTrainData1Binding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
