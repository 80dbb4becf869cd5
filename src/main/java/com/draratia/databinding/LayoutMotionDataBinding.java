/*
 * Binds the layout_motion_data view tree, giving callers typed access to a distance number, its
 * unit text and an embedded report section that has its own binding. inflate creates the views and
 * passes the root to bind; bind resolves the three children by id, wraps the report child via
 * LayoutMotionReportBinding.bind, and constructs the binding only when all three are found.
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

public final class LayoutMotionDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvKmUnit;

  @NonNull
  public final NumberTextView tvKmValue;

  @NonNull
  public final LayoutMotionReportBinding viewReport;

  public LayoutMotionDataBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMotionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent false, so the returned root is detached and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the inflated root as the view
    // handed to bind, whatever attachToParent is; inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_motion_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionDataBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves the block with id still set to the failing id, which
    // becomes a resource name for the message, for example the full resource name of tv_km_value
    // when only that child is absent.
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

      return new LayoutMotionDataBinding((ConstraintLayout) rootView, tvKmUnit, tvKmValue,
          binding_viewReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
