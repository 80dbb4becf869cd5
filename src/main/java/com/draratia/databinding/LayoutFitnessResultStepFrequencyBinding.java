/*
 * Binds the step-frequency result layout to typed fields in the same way as its speed counterpart.
 * The fields are a line chart, two NumberTextViews, a title and a data row under a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind requires chart,
 * ll_data, tv_high, tv_step_dif and tv_title in that order, and throws on the first one absent.
 * The constructor takes four of them and finds the data row by id on its own.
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

public final class LayoutFitnessResultStepFrequencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final NumberTextView tvHigh;

  @NonNull
  public final NumberTextView tvStepDif;

  @NonNull
  public final TextView tvTitle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llData;

  public LayoutFitnessResultStepFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull NumberTextView tvHigh, @NonNull NumberTextView tvStepDif,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvHigh = tvHigh;
    this.tvStepDif = tvStepDif;
    this.tvTitle = tvTitle;
    // llData comes from a second lookup under rootView, not from a constructor argument. Through
    // bind, its presence was checked before this constructor is reached.
    this.llData = ViewBindings.findChildViewById(rootView, R.id.ll_data);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessResultStepFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessResultStepFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fitness_result_step_frequency, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessResultStepFrequencyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // tv_step_dif is the fourth check, so it is reported only if chart, ll_data and tv_high were
      // all present. The found view is assigned to a NumberTextView, and a view of another type
      // under that id throws ClassCastException at this point.
      id = R.id.tv_step_dif;
      NumberTextView tvStepDif = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDif == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another type fails
      // with ClassCastException even after every child was found.
      return new LayoutFitnessResultStepFrequencyBinding((ConstraintLayout) rootView, chart, tvHigh,
          tvStepDif, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
