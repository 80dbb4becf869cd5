/*
 * Wraps layout_water_insight, a ConstraintLayout with an LBarChartView and image and text views
 * for average, highest and lowest rows. bind requires sixteen children, checked in a fixed order.
 * It passes five text views and the chart to the constructor, which also finds tv_title again by
 * id. inflate builds the tree and goes through bind, so both entry points apply the same checks;
 * getRoot returns the ConstraintLayout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class LayoutWaterInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAverageCups;

  @NonNull
  public final AppCompatTextView tvHighestCpus;

  @NonNull
  public final AppCompatTextView tvHighestDate;

  @NonNull
  public final AppCompatTextView tvLowestCups;

  @NonNull
  public final AppCompatTextView tvLowestDate;

  /**
   * The chart comes from view_chart, the last id that bind checks.
   */
  @NonNull
  public final LBarChartView viewChart;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tv_title is not among the parameters; it is found here by searching rootView's descendants.
   */
  public LayoutWaterInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAverageCups, @NonNull AppCompatTextView tvHighestCpus,
      @NonNull AppCompatTextView tvHighestDate, @NonNull AppCompatTextView tvLowestCups,
      @NonNull AppCompatTextView tvLowestDate, @NonNull LBarChartView viewChart) {
    this.rootView = rootView;
    this.tvAverageCups = tvAverageCups;
    this.tvHighestCpus = tvHighestCpus;
    this.tvHighestDate = tvHighestDate;
    this.tvLowestCups = tvLowestCups;
    this.tvLowestDate = tvLowestDate;
    this.viewChart = viewChart;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root; addView then attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterInsightBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order written, so the first missing id wins: a layout lacking both
    // tv_highest_date and view_chart reports tv_highest_date, because view_chart is searched last.
    missingId: {
      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingId;
      }

      // tv_average and tv_average_cups are separate ids, and each needs its own view in the
      // layout.
      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_cups;
      AppCompatTextView tvAverageCups = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCups == null) {
        break missingId;
      }

      id = R.id.tv_average_cups_tip;
      AppCompatTextView tvAverageCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_cpus;
      AppCompatTextView tvHighestCpus = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpus == null) {
        break missingId;
      }

      id = R.id.tv_highest_cpus_tip;
      AppCompatTextView tvHighestCpusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpusTip == null) {
        break missingId;
      }

      id = R.id.tv_highest_date;
      AppCompatTextView tvHighestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDate == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups;
      AppCompatTextView tvLowestCups = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCups == null) {
        break missingId;
      }

      id = R.id.tv_lowest_cups_tip;
      AppCompatTextView tvLowestCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCupsTip == null) {
        break missingId;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView tvLowestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestDate == null) {
        break missingId;
      }

      // tv_title is required here too, so a binding made by bind has it even though the
      // constructor searches for it a second time.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all sixteen lookups pass, and it throws
      // ClassCastException for any other root type.
      return new LayoutWaterInsightBinding((ConstraintLayout) rootView, tvAverageCups, tvHighestCpus,
          tvHighestDate, tvLowestCups, tvLowestDate, viewChart);
    }
    // This is reached only through a break, with id holding the resource that was just not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
