/*
 * Binds the layout_motion_track_title layout: a ConstraintLayout root with two inner
 * ConstraintLayouts, two image views, four NumberTextView values and three unit text views. The
 * inflate overloads create the layout and pass its root to bind. bind looks up all eleven ids in
 * order and constructs the binding only when each one is found. The first id with no matching view
 * stops the lookups and is turned into a NullPointerException that carries its resource name.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutMotionTrackTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final NumberTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final NumberTextView tvDuration;

  @NonNull
  public final NumberTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvKcalUnit;

  @NonNull
  public final NumberTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedUnit;

  /**
   * Assigns the references without lookups or null checks; bind supplies only views it has already
   * found.
   */
  public LayoutMotionTrackTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReport, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSet,
      @NonNull NumberTextView tvDistance, @NonNull AppCompatTextView tvDistanceUnit,
      @NonNull NumberTextView tvDuration, @NonNull NumberTextView tvKcal,
      @NonNull AppCompatTextView tvKcalUnit, @NonNull NumberTextView tvSpeed,
      @NonNull AppCompatTextView tvSpeedUnit) {
    this.rootView = rootView;
    this.clReport = clReport;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivSet = ivSet;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvKcal = tvKcal;
    this.tvKcalUnit = tvKcalUnit;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionTrackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionTrackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach step is done below, and only when asked
    // for.
    View root = inflater.inflate(R.layout.layout_motion_track_title, parent, false);
    // A null parent combined with attachToParent set to true would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionTrackTitleBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the declared order. If both tv_kcal and tv_speed were absent, the exception
    // names tv_kcal, the earlier one.
    missingId: {
      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      // The lookup is generic, so the view found for tv_distance must really be a NumberTextView;
      // otherwise the assignment throws ClassCastException instead of taking the missing-id path.
      id = R.id.tv_distance;
      NumberTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      NumberTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      NumberTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      AppCompatTextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      NumberTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      AppCompatTextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found.
      return new LayoutMotionTrackTitleBinding((ConstraintLayout) rootView, clReport, clTitle,
          ivClose, ivSet, tvDistance, tvDistanceUnit, tvDuration, tvKcal, tvKcalUnit, tvSpeed,
          tvSpeedUnit);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
