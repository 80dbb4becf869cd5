/*
 * Binds the top section of the home report to typed references; it has three groups named
 * distance, kcal and steps, each with a container, an icon and a text, plus a header and a
 * time-range label. inflate loads the layout unattached, adds it to the parent if asked, and
 * passes the root to bind. bind checks eleven ids in order and throws a NullPointerException
 * naming the first absent one. The constructor stores only the header and the distance and calorie
 * texts, each found again by id under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeReportTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final BoldTextView tvDistance;

  @NonNull
  public final BoldTextView tvKcal;

  /**
   * Resolves rl_header, tv_distance and tv_kcal by id. The other eight views that bind checks are
   * not kept.
   */
  public LayoutHomeReportTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.rlHeader = ViewBindings.findChildViewById(rootView, R.id.rl_header);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the inflated root. Attaching, when asked, happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_report_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportTopBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // Containers come first, then icons, then the header and texts. When several views are
      // missing, the one earliest in this sequence is reported.
      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_kcal;
      ConstraintLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_steps;
      ConstraintLayout clSteps = ViewBindings.findChildViewById(rootView, id);
      if (clSteps == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      AppCompatImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      BoldTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      BoldTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      // tv_steps must exist, although no field keeps it. Callers can reach only the distance and
      // calorie texts and the header.
      id = R.id.tv_steps;
      BoldTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomeReportTopBinding((ConstraintLayout) rootView);
    }
    // If cl_steps is absent, for example, cl_distance and cl_kcal pass, id is left at cl_steps,
    // and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
