/*
 * Binds a layout holding a LineChart, two numeric text views, a title and a linear container under
 * a root ConstraintLayout. bind checks the five children in id order and fails on the first one
 * missing. The constructor receives four of them directly but looks up ll_data again from the root
 * itself.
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

public final class LayoutFitnessResultAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final NumberTextView tvAltDif;

  @NonNull
  public final NumberTextView tvHigh;

  @NonNull
  public final TextView tvTitle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llData;

  /**
   * llData is not a parameter, so its non-null state depends on bind having checked ll_data before
   * calling this.
   */
  public LayoutFitnessResultAltBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull NumberTextView tvAltDif, @NonNull NumberTextView tvHigh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvAltDif = tvAltDif;
    this.tvHigh = tvHigh;
    this.tvTitle = tvTitle;
    this.llData = ViewBindings.findChildViewById(rootView, R.id.ll_data);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessResultAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessResultAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fitness_result_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessResultAltBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_data;
      // ll_data is found and checked here but not passed on; this local serves only as a presence
      // check.
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_alt_dif;
      NumberTextView tvAltDif = ViewBindings.findChildViewById(rootView, id);
      if (tvAltDif == null) {
        break missingId;
      }

      id = R.id.tv_high;
      NumberTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type.
      return new LayoutFitnessResultAltBinding((ConstraintLayout) rootView, chart, tvAltDif, tvHigh,
          tvTitle);
    }
    // id holds the failed step's id. For example, a missing tv_high leaves R.id.tv_high here after
    // chart, ll_data and tv_alt_dif have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
