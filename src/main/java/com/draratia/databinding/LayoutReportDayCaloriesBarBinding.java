/*
 * Holds typed references to the three views of the layout_report_day_calories_bar layout under its
 * root LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id and, if one is absent, throws a NullPointerException naming that id.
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

public final class LayoutReportDayCaloriesBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageStepView;

  @NonNull
  public final NumberTextView valueTotalView;

  @NonNull
  public final ReportBarChartView barChartView;

  public LayoutReportDayCaloriesBarBinding(@NonNull LinearLayout rootView,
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
  public static LayoutReportDayCaloriesBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDayCaloriesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater give the root layout params
    // from parent. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_day_calories_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDayCaloriesBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried, so a break leaves it on the first absent view. For
    // example, with tv_average_step found but tv_value_total missing, the message names
    // tv_value_total.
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

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new LayoutReportDayCaloriesBarBinding((LinearLayout) rootView, averageStepView,
          valueTotalView, barChartView);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
