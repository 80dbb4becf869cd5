/*
 * Binds the home report sports card to typed references. inflate loads the layout unattached, adds
 * it to the parent if asked, and hands the root to bind. bind checks eleven ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent. It then builds the
 * binding from the root alone. The constructor keeps five of those views, finding each again by
 * id, so callers see the date, calorie, unit, name and title texts but not the icons, track image,
 * distance number, speed or see-all label.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class LayoutHomeReportSportsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvKcal;

  /**
   * This field is a plain TextView, the same type that bind requires for tv_km_unit.
   */
  @NonNull
  public final TextView tvKmUnit;

  @NonNull
  public final AppCompatTextView tvMotionName;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only the root comes in. The five fields are resolved by id under it, the same ids that bind
   * has already confirmed.
   */
  public LayoutHomeReportSportsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvKmUnit = ViewBindings.findChildViewById(rootView, R.id.tv_km_unit);
    this.tvMotionName = ViewBindings.findChildViewById(rootView, R.id.tv_motion_name);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params without attaching it,
    // and addView below does the attaching. The parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_home_report_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportSportsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // The detail container, the icons and the track image come first in the order, so a layout
      // missing one of them is reported before any text view is checked.
      id = R.id.cl_sports_detail;
      ConstraintLayout clSportsDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSportsDetail == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_track;
      ShapeableImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      // tv_km and tv_speed must exist, but no field keeps them, while the unit label beside tv_km
      // is kept.
      NumberTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      TextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_motion_name;
      AppCompatTextView tvMotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutHomeReportSportsBinding((ConstraintLayout) rootView);
    }
    // If tv_see_all is absent, for example, the eight lookups before it succeed and the message
    // names tv_see_all; tv_speed and tv_title are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
