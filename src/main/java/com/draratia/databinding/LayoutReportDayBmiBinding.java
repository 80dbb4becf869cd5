/*
 * Binds the daily BMI report block: a LinearLayout holding a NumberTextView for the value, a
 * TextView under tv_calculate_bmi and a ReportLineChartView. bind checks the three ids and passes
 * the views on. The constructor stores them and looks up the two text views again, so bmiValue and
 * tvBmiValue, and calculateBmi and tvCalculateBmi, name the same views.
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

public final class LayoutReportDayBmiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberTextView bmiValue;

  @NonNull
  public final TextView calculateBmi;

  @NonNull
  public final ReportLineChartView lineChart;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final NumberTextView tvBmiValue;

  @NonNull
  public final TextView tvCalculateBmi;

  /**
   * The parameters put calculateBmi before bmiValue, the reverse of the field order. bind passes
   * them in this order, and any other caller must follow it too.
   */
  public LayoutReportDayBmiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculateBmi, @NonNull NumberTextView bmiValue,
      @NonNull ReportLineChartView lineChart) {
    this.rootView = rootView;
    this.bmiValue = bmiValue;
    this.calculateBmi = calculateBmi;
    this.lineChart = lineChart;
    // Both ids were confirmed by bind before this call, so on that path neither field is null.
    this.tvBmiValue = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_value);
    this.tvCalculateBmi = ViewBindings.findChildViewById(rootView, R.id.tv_calculate_bmi);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDayBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDayBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_report_day_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDayBmiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // Checks run value, calculate text, chart. If the chart alone is missing, id ends as
    // R.id.view_line_chart and that name is thrown.
    missingId: {
      id = R.id.tv_bmi_value;
      NumberTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_calculate_bmi;
      TextView tvCalculateBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateBmi == null) {
        break missingId;
      }

      id = R.id.view_line_chart;
      ReportLineChartView viewLineChart = ViewBindings.findChildViewById(rootView, id);
      if (viewLineChart == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the three checks, and the arguments follow
      // constructor order: calculate text, value, chart.
      return new LayoutReportDayBmiBinding((LinearLayout) rootView, tvCalculateBmi, tvBmiValue,
          viewLineChart);
    }
    // Reached only through a break. The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
