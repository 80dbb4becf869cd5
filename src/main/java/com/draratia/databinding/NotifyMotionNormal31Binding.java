/*
 * Wraps the inflated notify_motion_normal_31 layout, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks six child ids in a fixed
 * order and throws on the first one missing. Only after all six are found does it build the
 * binding. The constructor keeps the root and looks up three of those views again by id into
 * public fields, so callers can reach them without their own findViewById calls.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyMotionNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static NotifyMotionNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyMotionNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; attaching is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notify_motion_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyMotionNormal31Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id just tried,
    // so the message below names the first missing view; for example, if motion_type is found but
    // tv_distance is not, id is R.id.tv_distance and the later ids are never searched.
    missingId: {
      id = R.id.motion_type;
      ImageView motionType = ViewBindings.findChildViewById(rootView, id);
      if (motionType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // Reached only when all six ids are found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new NotifyMotionNormal31Binding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView motionType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  public NotifyMotionNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Repeats lookups bind already made, on the same root and with the same ids, so for a root
    // that went through bind these fields hold the views it found.
    this.motionType = ViewBindings.findChildViewById(rootView, R.id.motion_type);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    this.tvDistanceUnit = ViewBindings.findChildViewById(rootView, R.id.tv_distance_unit);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout given to the constructor, which is the root that was inflated or
    // bound.
    return rootView;
  }
}
