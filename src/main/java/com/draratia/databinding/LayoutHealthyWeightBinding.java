/*
 * Binds the weight history layout under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind requires six children, beginning with a title row that is not kept, and
 * hands five of them to the constructor. The constructor stores them and also looks up quxianView
 * by id. As a result, the chart field and quxianView both refer to the view with id quxian_view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHealthyWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final BoldTextView tvWeightCap;

  @NonNull
  public final TextView tvWeightMore;

  @NonNull
  public final BoldTextView tvWeightValue;

  @NonNull
  public final TextView tvYear;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LineChart quxianView;

  public LayoutHealthyWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull BoldTextView tvWeightCap, @NonNull TextView tvWeightMore,
      @NonNull BoldTextView tvWeightValue, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvWeightCap = tvWeightCap;
    this.tvWeightMore = tvWeightMore;
    this.tvWeightValue = tvWeightValue;
    this.tvYear = tvYear;
    // This is the same id bind used to find the chart argument. Through bind, quxianView and chart
    // are two names for one LineChart.
    this.quxianView = ViewBindings.findChildViewById(rootView, R.id.quxian_view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is added is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.layout_healthy_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyWeightBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // ll_weight_title is required but not kept. It is the first check, so its absence is
      // reported before any exposed view is looked up.
      id = R.id.ll_weight_title;
      LinearLayout llWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWeightTitle == null) {
        break missingId;
      }

      // The view with id quxian_view is stored in the chart local and becomes the chart field. The
      // layout needs no view with an id named chart.
      id = R.id.quxian_view;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_weight_cap;
      BoldTextView tvWeightCap = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCap == null) {
        break missingId;
      }

      id = R.id.tv_weight_more;
      TextView tvWeightMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMore == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      BoldTextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The five views passed here are the exact objects found above, and the cast requires a
      // ConstraintLayout root.
      return new LayoutHealthyWeightBinding((ConstraintLayout) rootView, chart, tvWeightCap,
          tvWeightMore, tvWeightValue, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
