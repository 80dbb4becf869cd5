/*
 * Binds the notification_button_big_anim layout, whose root is a FrameLayout. bind requires a
 * ViewFlipper with id view_flipper, but it stores only the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotificationButtonBigAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NotificationButtonBigAnimBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationButtonBigAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationButtonBigAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_button_big_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationButtonBigAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_flipper;
      // If a view with this id is not a ViewFlipper, the assignment throws ClassCastException
      // rather than reaching the missing-view message.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new NotificationButtonBigAnimBinding((FrameLayout) rootView);
    }
    // Only view_flipper can be named here, since it is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
