/*
 * Wraps the layout_bmi_chart layout in typed view fields. The inflate methods inflate the layout
 * and hand its root to bind. bind checks four child ids in a fixed order and throws on the first
 * one absent. Otherwise it builds the binding, whose constructor stores the three views it is
 * given and looks tvTitle up again under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class LayoutBmiChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chartBmi;

  @NonNull
  public final LinearLayout llCalculate;

  @NonNull
  public final NumberTextView tvWeight;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  public LayoutBmiChartBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chartBmi,
      @NonNull LinearLayout llCalculate, @NonNull NumberTextView tvWeight) {
    this.rootView = rootView;
    this.chartBmi = chartBmi;
    this.llCalculate = llCalculate;
    this.tvWeight = tvWeight;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params, while attaching
    // is done separately below and only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_bmi_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first missing view.
    // With chart_bmi present but ll_calculate absent, the message names ll_calculate and the later
    // ids go unchecked.
    missingId: {
      id = R.id.chart_bmi;
      LineChart chartBmi = ViewBindings.findChildViewById(rootView, id);
      if (chartBmi == null) {
        break missingId;
      }

      id = R.id.ll_calculate;
      LinearLayout llCalculate = ViewBindings.findChildViewById(rootView, id);
      if (llCalculate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      NumberTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new LayoutBmiChartBinding((ConstraintLayout) rootView, chartBmi, llCalculate,
          tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
