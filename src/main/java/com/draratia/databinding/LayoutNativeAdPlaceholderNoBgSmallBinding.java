/*
 * Gives typed access to the root ConstraintLayout of layout_native_ad_placeholder_no_bg_small,
 * with no child views kept. Inflation creates the tree without attaching it, attaches it to parent
 * only if requested, then hands it to bind, which guards against null and casts the root.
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

public final class LayoutNativeAdPlaceholderNoBgSmallBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public LayoutNativeAdPlaceholderNoBgSmallBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The tree is created unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even though attaching happens below, lets the root's layout attributes
    // resolve against parent's type.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException instead of producing a binding.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new LayoutNativeAdPlaceholderNoBgSmallBinding(constraintLayout);
  }
}
