/*
 * Binds the water-intake layout under a ConstraintLayout root, exposing only a title and a bold
 * value text view. inflate creates the tree and calls bind. bind requires six children in order:
 * an image, the two exposed texts, two more text views and a bar chart. Only the root then reaches
 * the constructor, which finds the two exposed views by id itself.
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
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHealthyWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BoldTextView tvValue;

  public LayoutHealthyWaterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Both fields come from lookups under rootView. When the constructor is reached through bind,
    // tv_title and tv_value have already been found under the same root.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthyWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_healthy_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyWaterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // iv_water, tv_water_cup, tv_water_run and view_chart are checked only for presence; none is
      // stored. They still decide whether binding succeeds.
      id = R.id.iv_water;
      AppCompatImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_water_cup;
      AppCompatTextView tvWaterCup = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCup == null) {
        break missingId;
      }

      id = R.id.tv_water_run;
      TextView tvWaterRun = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterRun == null) {
        break missingId;
      }

      id = R.id.view_chart;
      // The result is assigned to an LBarChartView, so a view of another class under view_chart
      // throws ClassCastException here.
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Reaching this line means all six ids were found; the root must be a ConstraintLayout for
      // the cast.
      return new LayoutHealthyWaterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
