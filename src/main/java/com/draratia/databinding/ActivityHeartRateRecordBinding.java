/*
 * Wraps a layout whose root is a FrameLayout with no required children. bind only checks for null
 * and casts, so rootView and contentFrame refer to the same object.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class ActivityHeartRateRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  public ActivityHeartRateRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields; here it fails with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: any FrameLayout root binds, and a root of any other type fails with
    // ClassCastException.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new ActivityHeartRateRecordBinding((FrameLayout) rootView, contentFrame);
  }
}
