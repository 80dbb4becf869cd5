/*
 * Binds the motion report layout. bind checks eleven ids in a fixed order but passes only four of
 * the views it finds to the constructor. The other seven, the three icons, three containers and
 * the calories text, are required to exist but are not stored. The constructor then looks up
 * ll_kcal, ll_time and tvKcal again to fill the id-named fields, so tvKcal and kcalValue hold the
 * same view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMotionReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView kcalValue;

  @NonNull
  public final BoldTextView speedValue;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final BoldTextView walkingDuration;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout llKcal;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final BoldTextView tvKcal;

  public LayoutMotionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView kcalValue, @NonNull BoldTextView speedValue,
      @NonNull TextView speedUnit, @NonNull BoldTextView walkingDuration) {
    this.rootView = rootView;
    this.kcalValue = kcalValue;
    this.speedValue = speedValue;
    this.speedUnit = speedUnit;
    this.walkingDuration = walkingDuration;
    // These lookups run against the same root as bind, so each field matches the view bind checked
    // for that id.
    this.llKcal = ViewBindings.findChildViewById(rootView, R.id.ll_kcal);
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tvKcal);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionReportBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, unlike the other bindings here. A root that is not a
    // ConstraintLayout therefore fails with ClassCastException even when every id is present, and
    // before a missing id could be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_duration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      AppCompatImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      // ll_kcal is checked here only so that bind fails when it is absent; its field is filled by
      // the constructor's own lookup.
      id = R.id.ll_kcal;
      ConstraintLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      ConstraintLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      // The view found under tvKcal is the one stored as kcalValue.
      id = R.id.tvKcal;
      BoldTextView kcalValue = ViewBindings.findChildViewById(rootView, id);
      if (kcalValue == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      BoldTextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView speedUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedUnit == null) {
        break missingId;
      }

      id = R.id.tv_walking_duration;
      BoldTextView walkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (walkingDuration == null) {
        break missingId;
      }

      // Only the four value and unit views cross into the constructor; the checked containers and
      // icons end with this method.
      return new LayoutMotionReportBinding(rootLayout, kcalValue, speedValue,
          speedUnit, walkingDuration);
    }
    // id holds whichever check failed. For example, if iv_duration, iv_kcal and iv_speed are found
    // but ll_kcal is not, the message names ll_kcal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
