/*
 * Binds the layout_motion_health_devices view tree, a LinearLayout root that must contain two
 * AppCompatTextView children, tvAddDevice and tvHealthConnect. bind verifies both exist before
 * constructing the binding, whose only field is the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutMotionHealthDevicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutMotionHealthDevicesBinding(@NonNull LinearLayout rootView,
      AppCompatTextView tvAddDevice, AppCompatTextView tvHealthConnect) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionHealthDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionHealthDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the inflated LinearLayout itself, which bind casts;
    // with attachToParent true, addView then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_motion_health_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionHealthDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tvAddDevice then tvHealthConnect; if both are missing the message names
    // tvAddDevice, since the first break leaves id at that value.
    missingId: {
      id = R.id.tvAddDevice;
      AppCompatTextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvHealthConnect;
      AppCompatTextView tvHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthConnect == null) {
        break missingId;
      }

      return new LayoutMotionHealthDevicesBinding((LinearLayout) rootView, tvAddDevice,
          tvHealthConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
