/*
 * Turns the speed-result layout into typed fields: a line chart, two NumberTextViews, a title and
 * a data row, all under a ConstraintLayout root. Callers start at inflate, which builds the view
 * tree and passes its root to bind. bind checks five children in a fixed order and calls the
 * constructor only when all are found. The constructor receives four of them and looks up the data
 * row under the same root itself.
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
import com.project.baseres.widget.NumberTextView;

public final class LayoutFitnessResultSpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final NumberTextView tvHigh;

  @NonNull
  public final NumberTextView tvHourSpeedDif;

  @NonNull
  public final TextView tvTitle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llData;

  public LayoutFitnessResultSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull NumberTextView tvHigh,
      @NonNull NumberTextView tvHourSpeedDif, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvHigh = tvHigh;
    this.tvHourSpeedDif = tvHourSpeedDif;
    this.tvTitle = tvTitle;
    // llData is fetched again from rootView rather than passed in. When called from bind, a view
    // with id ll_data has already been found under this root, so the lookup finds it again.
    this.llData = ViewBindings.findChildViewById(rootView, R.id.ll_data);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessResultSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessResultSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container.
    // attachToRoot stays false, so only the next step decides whether the view is attached.
    View root = inflater.inflate(R.layout.layout_fitness_result_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessResultSpeedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found. For
      // example, a layout with chart and ll_data but no tv_high leaves the block with id equal to
      // R.id.tv_high.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_high;
      NumberTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_hour_speed_dif;
      NumberTextView tvHourSpeedDif = ViewBindings.findChildViewById(rootView, id);
      if (tvHourSpeedDif == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFitnessResultSpeedBinding((ConstraintLayout) rootView, chart, tvHigh,
          tvHourSpeedDif, tvTitle);
    }
    // This runs only after a break, because a successful pass returns inside the block.
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
