/*
 * Wraps the layout_native_ad_icon_small view tree, a layout with a ConstraintLayout root and no
 * child views held by the binding. Inflating leads into bind, which checks the root for null and
 * casts it, so the root field always holds that cast view.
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

public final class LayoutNativeAdIconSmallBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public LayoutNativeAdIconSmallBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeAdIconSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdIconSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_icon_small, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdIconSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root element is a ConstraintLayout and throws
    // ClassCastException otherwise.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new LayoutNativeAdIconSmallBinding(constraintLayout);
  }
}
