/*
 * Wraps the science-item shimmer layout, whose root ShimmerFrameLayout is the only view exposed.
 * inflate creates the layout and bind casts its root, with no children to look up. bind therefore
 * fails only for a null root or one that is not a ShimmerFrameLayout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.healthapplines.android.stepcounter.R;

public final class ShimmerScienceItemBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerScienceItemFrame;

  public ShimmerScienceItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerScienceItemFrame) {
    this.rootView = rootView;
    this.shimmerScienceItemFrame = shimmerScienceItemFrame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerScienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerScienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_science_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerScienceItemBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerScienceItemFrame = (ShimmerFrameLayout) rootView;

    // rootView and shimmerScienceItemFrame end up as the same instance.
    return new ShimmerScienceItemBinding(shimmerScienceItemFrame, shimmerScienceItemFrame);
  }
}
