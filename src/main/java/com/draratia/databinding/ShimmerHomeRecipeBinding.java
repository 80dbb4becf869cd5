/*
 * Binds the home-recipe shimmer placeholder. inflate produces the layout, and bind checks for its
 * one required child image view before wrapping the root and that child. With a single view to
 * find, bind uses a direct null check instead of a labeled block.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.healthapplines.android.stepcounter.R;

public final class ShimmerHomeRecipeBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View view_image;

  public ShimmerHomeRecipeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View view_image) {
    this.rootView = rootView;
    this.view_image = view_image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is attached only when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_home_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeRecipeBinding bind(@NonNull View rootView) {
    int id = R.id.view_image;
    View view_image = ViewBindings.findChildViewById(rootView, id);
    if (view_image == null) {
      // Resolves the id to its resource name so the exception names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ShimmerFrameLayout, so a layout with another root type fails here.
    return new ShimmerHomeRecipeBinding((ShimmerFrameLayout) rootView, view_image);
  }
}
