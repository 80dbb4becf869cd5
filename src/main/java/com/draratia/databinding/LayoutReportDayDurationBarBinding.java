/*
 * Binds the layout_report_day_duration_bar layout: a root LinearLayout with an average text, a
 * NumberTextView total and a ReportBarChartView. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind returns only after resolving all three children by id.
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

public final class LayoutReportDayDurationBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageStepView;

  @NonNull
  public final NumberTextView valueTotalView;

  @NonNull
  public final ReportBarChartView barChartView;

  public LayoutReportDayDurationBarBinding(@NonNull LinearLayout rootView,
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
  public static LayoutReportDayDurationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDayDurationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding happens explicitly afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_day_duration_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDayDurationBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below knows which id was missing. Lookups stop at
    // the first null, so later ids are not tried.
    int id;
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

      // Casting fails with ClassCastException if the layout's root is some other view type.
      return new LayoutReportDayDurationBarBinding((LinearLayout) rootView, averageStepView,
          valueTotalView, barChartView);
    }
    // Turns the numeric id into its resource name; for example, it ends in id/tv_value_total when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
