/*
 * Binds a shimmer image placeholder whose layout is a single ShimmerFrameLayout with no required
 * children. bind simply casts the root, and both fields reference that same object.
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

public final class ShimmerImageBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout view;

  public ShimmerImageBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps root as the inflated view, which bind expects.
    View root = inflater.inflate(R.layout.shimmer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerImageBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout view = (ShimmerFrameLayout) rootView;

    // The same view fills both fields, so rootView and view are one object.
    return new ShimmerImageBinding(view, view);
  }
}
