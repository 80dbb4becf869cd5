/*
 * Inflates layout_notify_report_chart and wraps its ConstraintLayout root, which is the only view
 * the binding holds. bind requires a PwbReportLineChartView with id view_day_linechart somewhere
 * under the root before it builds the binding. If that view is absent, bind throws an exception
 * naming the id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.PwbReportLineChartView;

public final class LayoutNotifyReportChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public LayoutNotifyReportChartBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNotifyReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards, so bind receives
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notify_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyReportChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chart is looked up only to confirm it exists. It is not stored, so it can be reached
      // only by looking it up again under getRoot().
      id = R.id.view_day_linechart;
      PwbReportLineChartView viewDayLinechart = ViewBindings.findChildViewById(rootView, id);
      if (viewDayLinechart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNotifyReportChartBinding((ConstraintLayout) rootView);
    }
    // Runs only after the break, with id still set to the chart's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
