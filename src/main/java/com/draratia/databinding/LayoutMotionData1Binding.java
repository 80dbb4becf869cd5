/*
 * Wraps the layout_motion_data1 view tree in typed fields: a distance value, its unit label and a
 * nested report section. Both inflate overloads end in bind, which looks up each required child by
 * id, binds the report subtree through LayoutMotionReportBinding.bind and only then builds the
 * instance; a missing child aborts with an exception naming its id.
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
import com.project.baseres.widget.NumberTextView;

public final class LayoutMotionData1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvKmUnit;

  @NonNull
  public final NumberTextView tvKmValue;

  @NonNull
  public final LayoutMotionReportBinding viewReport;

  public LayoutMotionData1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvKmUnit, @NonNull NumberTextView tvKmValue,
      @NonNull LayoutMotionReportBinding viewReport) {
    this.rootView = rootView;
    this.tvKmUnit = tvKmUnit;
    this.tvKmValue = tvKmValue;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionData1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionData1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only lends layout parameters; the addView below does
    // the attaching, and with attachToParent true a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_motion_data1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionData1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one error path; since id keeps the last id tried, the
    // message names the first missing view in the order tv_km_unit, tv_km_value, view_report.
    missingId: {
      id = R.id.tv_km_unit;
      AppCompatTextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_km_value;
      NumberTextView tvKmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKmValue == null) {
        break missingId;
      }

      id = R.id.view_report;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }
      LayoutMotionReportBinding binding_viewReport = LayoutMotionReportBinding.bind(viewReport);

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LayoutMotionData1Binding((ConstraintLayout) rootView, tvKmUnit, tvKmValue,
          binding_viewReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
