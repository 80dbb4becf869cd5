/*
 * Binds the layout_hour_steps layout, which holds a LineChart from the MPAndroidChart library, an
 * average label with its value, and a bold title. bind requires chart_step, tv_avg, tv_avg_value
 * and tv_title. It passes the chart and the value text to the constructor, which finds the title
 * again by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHourStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id chart_step.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Holds the view with id tv_avg_value, not tv_avg, which is only checked for presence in bind.
   */
  @NonNull
  public final TextView avgValueText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  public LayoutHourStepsBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull TextView avgValueText) {
    this.rootView = rootView;
    this.chart = chart;
    this.avgValueText = avgValueText;
    // On the bind path tv_title was already found, so this search returns that same BoldTextView.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, so bind receives that root.
    // Attaching is done after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hour_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourStepsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in order and stop at the first null. Example: with tv_avg missing, id is
      // R.id.tv_avg at the break, so tv_avg_value and tv_title are never searched.
      id = R.id.chart_step;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // tv_avg must exist for bind to succeed, but the binding does not keep it.
      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_value;
      TextView avgValueText = ViewBindings.findChildViewById(rootView, id);
      if (avgValueText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutHourStepsBinding((ConstraintLayout) rootView, chart, avgValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
