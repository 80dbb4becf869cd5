/*
 * Binds the activity_fitness_km_dur layout, a line chart plus a close image, to typed fields.
 * inflate builds the tree and passes its root to bind, which checks both ids before constructing
 * the object. A missing id ends with a NullPointerException that names it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.stepcounter.R;

public final class ActivityFitnessKmDurBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final AppCompatImageView ivClose;

  public ActivityFitnessKmDurBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.chart = chart;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessKmDurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessKmDurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout parameters. attachToParent set to true needs a
    // non-null parent for the addView step.
    View root = inflater.inflate(R.layout.activity_fitness_km_dur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessKmDurBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if chart is found and iv_close is missing, the break leaves
    // id on iv_close and the message names it.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFitnessKmDurBinding((ConstraintLayout) rootView, chart, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
