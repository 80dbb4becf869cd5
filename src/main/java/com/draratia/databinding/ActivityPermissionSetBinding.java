/*
 * Binds the activity_permission_set layout, whose LinearLayout root holds four PermissionItemView
 * rows. bind verifies that each row exists under its id and throws a NullPointerException naming
 * the first absent one. The binding keeps only the root and exposes no field for the rows.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.PermissionItemView;

public final class ActivityPermissionSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root; the rows that bind checks are not held here.
   */
  public ActivityPermissionSetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The check order is auto start, battery, notify, then step, so with battery and step both
      // absent the message names item_battery.
      id = R.id.item_auto_start;
      PermissionItemView itemAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoStart == null) {
        break missingId;
      }

      id = R.id.item_battery;
      PermissionItemView itemBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemBattery == null) {
        break missingId;
      }

      id = R.id.item_notify;
      PermissionItemView itemNotify = ViewBindings.findChildViewById(rootView, id);
      if (itemNotify == null) {
        break missingId;
      }

      id = R.id.item_step;
      PermissionItemView itemStep = ViewBindings.findChildViewById(rootView, id);
      if (itemStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPermissionSetBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
