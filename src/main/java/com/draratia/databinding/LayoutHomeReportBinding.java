/*
 * Binds the home report layout to typed references; the layout holds distance and calorie
 * counters, progress bars and titles. inflate loads the layout unattached, adds it to the parent
 * if asked, and hands the root to bind. bind checks eight ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only the distance and calorie number
 * views are kept as fields. The constructor finds those two by id under the root, so it needs
 * nothing but the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutHomeReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final NumberTextView tvDistance;

  @NonNull
  public final NumberTextView tvKcal;

  /**
   * Takes only the root and resolves tv_distance and tv_kcal under it, the same two ids that bind
   * has already confirmed.
   */
  public LayoutHomeReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so both inflate overloads end in the same bind path.
    View root = inflater.inflate(R.layout.layout_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The containers, bars and titles are checked for presence but never stored, yet a missing
      // one still stops the binding.
      id = R.id.cl_kcal;
      ConstraintLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_km;
      ConstraintLayout clKm = ViewBindings.findChildViewById(rootView, id);
      if (clKm == null) {
        break missingId;
      }

      id = R.id.pro_distance;
      ProgressBar proDistance = ViewBindings.findChildViewById(rootView, id);
      if (proDistance == null) {
        break missingId;
      }

      id = R.id.pro_kcal;
      ProgressBar proKcal = ViewBindings.findChildViewById(rootView, id);
      if (proKcal == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      NumberTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      AppCompatTextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      NumberTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      return new LayoutHomeReportBinding((ConstraintLayout) rootView);
    }
    // id still holds the id of the lookup that failed. If cl_km is absent, for example, cl_kcal
    // passes, id stays at cl_km, the message names cl_km, and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
