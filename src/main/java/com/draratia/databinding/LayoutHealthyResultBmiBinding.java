/*
 * Binds the BMI history result layout under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind requires five children before calling the constructor. The
 * constructor receives only the root and looks up all three exposed fields, the chart and two text
 * views, by id itself. ll_bmi_title and tv_bmi_cap must be present but are not kept.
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

public final class LayoutHealthyResultBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LineChart quxianView;

  @NonNull
  public final BoldTextView tvBmiValue;

  @NonNull
  public final TextView tvYear;

  public LayoutHealthyResultBmiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Each field is a fresh lookup under rootView. When reached through bind, these ids were
    // already found, so the lookups find the same views again.
    this.quxianView = ViewBindings.findChildViewById(rootView, R.id.quxian_view);
    this.tvBmiValue = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_value);
    this.tvYear = ViewBindings.findChildViewById(rootView, R.id.tv_year);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthyResultBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyResultBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params without attaching it; attaching is left
    // to the following check.
    View root = inflater.inflate(R.layout.layout_healthy_result_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyResultBmiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first check is on a view that the binding never exposes. A layout without ll_bmi_title
      // therefore fails before the chart is even looked up.
      id = R.id.ll_bmi_title;
      LinearLayout llBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBmiTitle == null) {
        break missingId;
      }

      id = R.id.quxian_view;
      LineChart quxianView = ViewBindings.findChildViewById(rootView, id);
      if (quxianView == null) {
        break missingId;
      }

      id = R.id.tv_bmi_cap;
      BoldTextView tvBmiCap = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCap == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      BoldTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The views found above are discarded; only the root is passed on, and the cast requires it
      // to be a ConstraintLayout.
      return new LayoutHealthyResultBmiBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
