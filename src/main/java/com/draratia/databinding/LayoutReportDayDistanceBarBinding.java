/*
 * Gives typed access to the average text, total number view and bar chart inside the
 * layout_report_day_distance_bar layout, whose root is a LinearLayout. Either inflate overload
 * creates the tree and hands it to bind. bind looks up each child by id in a fixed order and stops
 * at the first absent one with a NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;
import com.draratia.ui.widget.ReportBarChartView;

public final class LayoutReportDayDistanceBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageStepView;

  @NonNull
  public final NumberTextView valueTotalView;

  @NonNull
  public final ReportBarChartView barChartView;

  public LayoutReportDayDistanceBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageStepView, @NonNull NumberTextView valueTotalView,
      @NonNull ReportBarChartView barChartView) {
    this.rootView = rootView;
    this.averageStepView = averageStepView;
    this.valueTotalView = valueTotalView;
    this.barChartView = barChartView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDayDistanceBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDayDistanceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_report_day_distance_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDayDistanceBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, a missing
    // view_bar_chart makes the message name view_bar_chart.
    missingId: {
      id = R.id.tv_average_step;
      TextView averageStepView = ViewBindings.findChildViewById(rootView, id);
      if (averageStepView == null) {
        break missingId;
      }

      id = R.id.tv_value_total;
      NumberTextView valueTotalView = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalView == null) {
        break missingId;
      }

      id = R.id.view_bar_chart;
      ReportBarChartView barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutReportDayDistanceBarBinding((LinearLayout) rootView, averageStepView,
          valueTotalView, barChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
