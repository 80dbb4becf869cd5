/*
 * Binds the activity_motion_set layout, whose root is a NestedScrollView holding six
 * SettingsItemView rows. bind looks up the rows in a fixed order and passes them to the
 * constructor. The constructor also looks up view_per again and stores it as viewPer, so per and
 * viewPer both come from the view_per id. The inflate overloads create the root detached and
 * optionally add it to a parent before binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.SettingsItemView;

public final class ActivityMotionSetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingsItemView heartRate;

  @NonNull
  public final SettingsItemView per;

  @NonNull
  public final SettingsItemView runningAfter;

  @NonNull
  public final SettingsItemView unit;

  @NonNull
  public final SettingsItemView wake;

  @NonNull
  public final SettingsItemView warmUp;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final SettingsItemView viewPer;

  public ActivityMotionSetBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingsItemView heartRate, @NonNull SettingsItemView per,
      @NonNull SettingsItemView runningAfter, @NonNull SettingsItemView unit,
      @NonNull SettingsItemView wake, @NonNull SettingsItemView warmUp) {
    this.rootView = rootView;
    this.heartRate = heartRate;
    this.per = per;
    this.runningAfter = runningAfter;
    this.unit = unit;
    this.wake = wake;
    this.warmUp = warmUp;
    // This lookup has no null check and relies on view_per being present, which bind has already
    // confirmed before calling the constructor.
    this.viewPer = ViewBindings.findChildViewById(rootView, R.id.view_per);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, not the parent. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_motion_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_heart_rate;
      SettingsItemView heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.view_per;
      SettingsItemView per = ViewBindings.findChildViewById(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.view_running_after;
      SettingsItemView runningAfter = ViewBindings.findChildViewById(rootView, id);
      if (runningAfter == null) {
        break missingId;
      }

      id = R.id.view_unit;
      SettingsItemView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view_wake;
      SettingsItemView wake = ViewBindings.findChildViewById(rootView, id);
      if (wake == null) {
        break missingId;
      }

      // The id looked up here is view_warn_up, and its view is stored in warmUp. Any change to
      // that layout id must be repeated here, or bind will throw for it.
      id = R.id.view_warn_up;
      SettingsItemView warmUp = ViewBindings.findChildViewById(rootView, id);
      if (warmUp == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a different root type throws
      // ClassCastException.
      return new ActivityMotionSetBinding((NestedScrollView) rootView, heartRate, per, runningAfter,
          unit, wake, warmUp);
    }
    // The message names the first id that was not found, so with only view_unit absent it ends in
    // id/view_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
