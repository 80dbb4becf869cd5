/*
 * Binds the layout_report_day_step_bar layout, whose root LinearLayout holds an average text, a
 * step-total NumberTextView and a ReportBarChartView. The inflate overloads create the tree and
 * hand it to bind. bind checks each id in turn and throws a NullPointerException naming the first
 * one missing.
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

public final class LayoutReportDayStepBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageStepView;

  /**
   * Bound to R.id.tv_step_total, where the calories, distance and duration bar bindings use
   * R.id.tv_value_total.
   */
  @NonNull
  public final NumberTextView stepTotalView;

  @NonNull
  public final ReportBarChartView barChartView;

  public LayoutReportDayStepBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageStepView, @NonNull NumberTextView stepTotalView,
      @NonNull ReportBarChartView barChartView) {
    this.rootView = rootView;
    this.averageStepView = averageStepView;
    this.stepTotalView = stepTotalView;
    this.barChartView = barChartView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDayStepBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDayStepBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; addView below does that. So
    // parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_report_day_step_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDayStepBarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the view with the current id was absent; a successful pass
    // returns from inside it.
    missingId: {
      id = R.id.tv_average_step;
      TextView averageStepView = ViewBindings.findChildViewById(rootView, id);
      if (averageStepView == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      NumberTextView stepTotalView = ViewBindings.findChildViewById(rootView, id);
      if (stepTotalView == null) {
        break missingId;
      }

      id = R.id.view_bar_chart;
      ReportBarChartView barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      // A ClassCastException here means the root of the layout is not a LinearLayout.
      return new LayoutReportDayStepBarBinding((LinearLayout) rootView, averageStepView,
          stepTotalView, barChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
