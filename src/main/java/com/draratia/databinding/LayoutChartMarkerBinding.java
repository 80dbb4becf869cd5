/*
 * Wraps the chart marker layout, a ConstraintLayout with date and weight texts, in typed fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks three ids in
 * turn before it builds the object, and the constructor then finds the two texts again by id.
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

import com.healthapplines.android.stepcounter.R;

public final class LayoutChartMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind checks the ids, so calling this constructor on another root stores whatever the
   * lookups return, null included.
   */
  public LayoutChartMarkerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvWeight = ViewBindings.findChildViewById(rootView, R.id.tv_weight);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params for the root. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartMarkerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break reports the first missing view: with tv_date absent,
    // the message names tv_date.
    int id;
    missingId: {
      id = R.id.ll_content;
      // ll_content must exist, but it is kept in no field.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new LayoutChartMarkerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
