/*
 * Binds the simple-mode layout of distance, duration, calories and speed texts with their unit
 * labels. bind checks eight ids in order and passes seven text views to the constructor, which
 * stores them as given. Unlike the sibling bindings, the constructor makes no lookups of its own,
 * so every field is exactly a view that bind found.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMotionSimpleModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final AppCompatTextView distanceUnit;

  @NonNull
  public final BoldTextView durationText;

  @NonNull
  public final TextView kcalText;

  @NonNull
  public final AppCompatTextView kcalUnit;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final AppCompatTextView speedUnit;

  /**
   * Stores its arguments without checks, so a direct caller must pass views taken from the tree
   * under rootView.
   */
  public LayoutMotionSimpleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceText, @NonNull AppCompatTextView distanceUnit,
      @NonNull BoldTextView durationText, @NonNull TextView kcalText,
      @NonNull AppCompatTextView kcalUnit, @NonNull TextView speedText,
      @NonNull AppCompatTextView speedUnit) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.distanceUnit = distanceUnit;
    this.durationText = durationText;
    this.kcalText = kcalText;
    this.kcalUnit = kcalUnit;
    this.speedText = speedText;
    this.speedUnit = speedUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, passing parent with attachToRoot false gives the root its layout
    // params, while the manual addView below handles attachment.
    View root = inflater.inflate(R.layout.layout_motion_simple_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionSimpleModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline is checked only for presence; a layout without it fails here before any text
      // view is looked up.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The value views are typed TextView, the units AppCompatTextView and the duration
      // BoldTextView. Each lookup result is cast to its declared type on assignment.
      id = R.id.tv_simple_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_simple_distance_unit;
      AppCompatTextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_simple_duration;
      BoldTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_simple_kcal;
      TextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tv_simple_kcal_unit;
      AppCompatTextView kcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (kcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_simple_speed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tv_simple_speed_unit;
      AppCompatTextView speedUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedUnit == null) {
        break missingId;
      }

      // Reached only after all eight ids resolved; the guideline is not passed on.
      return new LayoutMotionSimpleModeBinding((ConstraintLayout) rootView, distanceText,
          distanceUnit, durationText, kcalText, kcalUnit, speedText, speedUnit);
    }
    // For example, if tv_simple_kcal is absent, the checks for guideline, tv_simple_distance,
    // tv_simple_distance_unit and tv_simple_duration pass. id is left at R.id.tv_simple_kcal, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
