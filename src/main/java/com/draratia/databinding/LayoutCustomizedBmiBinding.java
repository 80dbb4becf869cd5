/*
 * Gives typed access to a line chart, a container and two text views under a ConstraintLayout
 * root. inflate creates the tree and defers to bind. bind casts the root first, then requires six
 * ids to be present in a fixed order before building the binding. If any id is missing, it throws
 * a NullPointerException naming the first missing one.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.stepcounter.R;

public final class LayoutCustomizedBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llyRecalculate;

  @NonNull
  public final LineChart quxianView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root already cast by bind and stores each view unchanged.
   */
  public LayoutCustomizedBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llyRecalculate, @NonNull LineChart quxianView,
      @NonNull TextView tvValue, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llyRecalculate = llyRecalculate;
    this.quxianView = quxianView;
    this.tvValue = tvValue;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomizedBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomizedBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added afterwards only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_customized_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomizedBmiBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root that is not a ConstraintLayout throws
    // ClassCastException at once. That happens even if views are also missing, so the missing-view
    // message never appears in that case.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.llyRecalculate;
      LinearLayoutCompat llyRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (llyRecalculate == null) {
        break missingId;
      }

      // The id is quxian_view while the field is quxianView; the names are matched only by this
      // line and the constructor call.
      id = R.id.quxian_view;
      LineChart quxianView = ViewBindings.findChildViewById(rootView, id);
      if (quxianView == null) {
        break missingId;
      }

      id = R.id.tvBMI;
      TextView tvBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvBMI == null) {
        break missingId;
      }

      id = R.id.tvRecalculate;
      TextView tvRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecalculate == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Same pattern: the view is found under tv_year and kept as tvYear.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every argument is non-null.
      return new LayoutCustomizedBmiBinding(root, llyRecalculate, quxianView,
          tvValue, tvYear);
    }
    // Builds the message from whichever id was set last before the break, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
