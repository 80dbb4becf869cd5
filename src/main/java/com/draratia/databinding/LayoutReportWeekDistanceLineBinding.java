/*
 * Binds the weekly distance line-chart layout to final fields. Its LinearLayout root holds an
 * average TextView, a total NumberTextView and a ReportLineChartView. Both inflate overloads reach
 * bind after inflating without attaching. bind resolves the three children by id in order and
 * throws when one is missing, so a binding built this way always holds all three views.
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
import com.draratia.ui.widget.ReportLineChartView;

public final class LayoutReportWeekDistanceLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageStepText;

  @NonNull
  public final NumberTextView valueTotalText;

  @NonNull
  public final ReportLineChartView lineChart;

  /**
   * Does no lookups or checks of its own. Its arguments are either the ones bind has already
   * verified or views supplied directly by the caller.
   */
  public LayoutReportWeekDistanceLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageStepText, @NonNull NumberTextView valueTotalText,
      @NonNull ReportLineChartView lineChart) {
    this.rootView = rootView;
    this.averageStepText = averageStepText;
    this.valueTotalText = valueTotalText;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportWeekDistanceLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportWeekDistanceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but left detached. Attaching
    // happens only through addView, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_week_distance_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportWeekDistanceLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before looking it up, so the code after the block reports the first
    // child not found, trying tv_average_step, then tv_value_total, then view_line_chart.
    missingId: {
      id = R.id.tv_average_step;
      TextView averageStepText = ViewBindings.findChildViewById(rootView, id);
      if (averageStepText == null) {
        break missingId;
      }

      id = R.id.tv_value_total;
      NumberTextView valueTotalText = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalText == null) {
        break missingId;
      }

      id = R.id.view_line_chart;
      ReportLineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout root has a different type.
      return new LayoutReportWeekDistanceLineBinding((LinearLayout) rootView, averageStepText,
          valueTotalText, lineChart);
    }
    // The thrown message carries the resource name rather than the raw integer id, which makes a
    // missing view easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
