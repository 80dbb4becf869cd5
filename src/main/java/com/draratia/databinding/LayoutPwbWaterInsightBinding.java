/*
 * Binds the water insight layout. Its bind step checks seventeen child ids: two ConstraintLayout
 * cards; average, highest and lowest texts with their cups and tips; highest and lowest dates; a
 * title; two dividers; and a PwbReportLineChartView. Either inflate method ends in bind, which
 * stops at the first missing id and throws with its resource name. The constructor takes only the
 * root and the two dividers, and finds the five text views that the fields expose by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.PwbReportLineChartView;

public final class LayoutPwbWaterInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvHighestCpus;

  @NonNull
  public final AppCompatTextView tvHighestDate;

  @NonNull
  public final AppCompatTextView tvLowestCups;

  @NonNull
  public final AppCompatTextView tvLowestDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutPwbWaterInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    // These five lookups assume rootView holds the ids. bind checks each one before it calls here,
    // but a direct call on another view may leave them null.
    this.tvHighestCpus = ViewBindings.findChildViewById(rootView, R.id.tv_highest_cpus);
    this.tvHighestDate = ViewBindings.findChildViewById(rootView, R.id.tv_highest_date);
    this.tvLowestCups = ViewBindings.findChildViewById(rootView, R.id.tv_lowest_cups);
    this.tvLowestDate = ViewBindings.findChildViewById(rootView, R.id.tv_lowest_date);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwbWaterInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwbWaterInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, which keeps the returned binding rooted
    // at the layout itself. attachToParent true with a null parent is not valid, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_pwb_water_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwbWaterInsightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // The order of checks decides the message. If both tv_lowest and view_linechart are absent,
    // the break happens at tv_lowest and only that name is reported.
    missingId: {
      id = R.id.cl_best;
      ConstraintLayout clBest = ViewBindings.findChildViewById(rootView, id);
      if (clBest == null) {
        break missingId;
      }

      id = R.id.cl_lowest;
      ConstraintLayout clLowest = ViewBindings.findChildViewById(rootView, id);
      if (clLowest == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_first_divider;
      View viewFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstDivider == null) {
        break missingId;
      }

      // The assignment casts the found view to PwbReportLineChartView, so a different widget under
      // view_linechart throws ClassCastException instead of taking the break.
      id = R.id.view_linechart;
      PwbReportLineChartView viewLinechart = ViewBindings.findChildViewById(rootView, id);
      if (viewLinechart == null) {
        break missingId;
      }

      id = R.id.view_second_divider;
      View viewSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDivider == null) {
        break missingId;
      }

      // Only the two dividers go to the constructor, and the cast of the root to ConstraintLayout
      // must succeed.
      return new LayoutPwbWaterInsightBinding((ConstraintLayout) rootView, viewFirstDivider,
          viewSecondDivider);
    }
    // Reached only by a break. getResourceName yields the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
