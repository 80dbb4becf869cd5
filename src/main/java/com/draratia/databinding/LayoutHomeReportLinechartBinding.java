/*
 * Binds a layout whose root is itself a line chart. inflate loads it unattached, adds it to the
 * parent if asked, and hands the root to bind. bind casts the root to LineChart and uses that one
 * object as rootView, chart and lineChart, so all three fields name the same view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.stepcounter.R;

public final class LayoutHomeReportLinechartBinding implements ViewBinding {
  @NonNull
  public final LineChart rootView;

  @NonNull
  public final LineChart chart;

  /** The name the report chart views read for the chart. */
  @NonNull
  public final LineChart lineChart;

  public LayoutHomeReportLinechartBinding(@NonNull LineChart rootView,
      @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
    this.lineChart = chart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_home_report_linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportLinechartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the chart is the root. The cast throws ClassCastException
    // if the root is any other view type.
    LineChart chart = (LineChart) rootView;

    return new LayoutHomeReportLinechartBinding((LineChart) rootView, chart);
  }
}
