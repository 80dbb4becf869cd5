/*
 * Holds the inflated layout_native_ad_placeholder_no_bg tree through its ConstraintLayout root,
 * the only view this binding keeps. Callers either inflate a new tree, optionally attaching it to
 * a parent, or bind an existing view. Both paths meet in bind, which rejects null and casts the
 * root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class LayoutNativeAdPlaceholderNoBgBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public LayoutNativeAdPlaceholderNoBgBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here so that the same bind call runs whether or not the root is
    // added to parent.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the parameter name as the message, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a ConstraintLayout, the cast throws ClassCastException.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new LayoutNativeAdPlaceholderNoBgBinding(constraintLayout);
  }
}
