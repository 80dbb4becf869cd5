/*
 * Wraps the layout_native_ad_icon_small_bg view tree, whose root must be a ConstraintLayout, and
 * exposes that root as the binding's only view. Both inflate overloads end in bind, which rejects
 * a null view and casts it before the binding is built.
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

public final class LayoutNativeAdIconSmallBgBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public LayoutNativeAdIconSmallBgBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeAdIconSmallBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdIconSmallBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can size the root from parent's
    // layout params, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.layout_native_ad_icon_small_bg, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdIconSmallBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new LayoutNativeAdIconSmallBgBinding(constraintLayout);
  }
}
