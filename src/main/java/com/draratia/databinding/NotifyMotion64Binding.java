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

/**
 * NotifyMotion64Binding implements ViewBinding for the layout R.layout.notify_motion_64.
 * <p>
 * This class provides convenient access to views within the layout and ensures type safety.
 * </p>
 */
public final class NotifyMotion64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Inflates the layout and returns the root view binding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The NotifyMotion64Binding instance.
   */
  @NonNull
  public static NotifyMotion64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent view group.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The NotifyMotion64Binding instance.
   */
  @NonNull
  public static NotifyMotion64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the view is always returned as is; the parent is only
    // used to build layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.notify_motion_64, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView motionType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  public NotifyMotion64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.motionType = ViewBindings.findChildViewById(rootView, R.id.motion_type);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    this.tvDistanceUnit = ViewBindings.findChildViewById(rootView, R.id.tv_distance_unit);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an existing root view to a NotifyMotion64Binding instance.
   *
   * @param rootView The existing root view of the layout.
   * @return The NotifyMotion64Binding instance.
   */
  @NonNull
  public static NotifyMotion64Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was missing. With six required children, only the first missing one in this order is
    // reported.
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

      // The root type is only checked here, after all six children are found, so a wrong root type
      // throws ClassCastException.
      return new NotifyMotion64Binding((LinearLayout) rootView);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
