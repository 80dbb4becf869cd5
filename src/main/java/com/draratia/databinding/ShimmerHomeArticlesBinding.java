/*
 * Inflates or wraps the home-articles shimmer placeholder layout and exposes its root
 * ShimmerFrameLayout and two child placeholder views as fields. Both inflate overloads lead into
 * bind. bind looks up each required child by id and throws if one is absent, so a binding returned
 * from bind holds non-null views. The one-argument overload inflates detached, while the
 * three-argument overload can add the result to a parent afterwards.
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

public final class ShimmerHomeArticlesBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View view_image;

  @NonNull
  public final View view_title;

  public ShimmerHomeArticlesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View view_image, @NonNull View view_title) {
    this.rootView = rootView;
    this.view_image = view_image;
    this.view_title = view_title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; adding the
    // view below means bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.shimmer_home_articles, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeArticlesBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // so one error path serves every check.
    missingId: {
      id = R.id.view_image;
      View view_image = ViewBindings.findChildViewById(rootView, id);
      if (view_image == null) {
        break missingId;
      }

      id = R.id.view_title;
      View view_title = ViewBindings.findChildViewById(rootView, id);
      if (view_title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShimmerFrameLayout; any other root type throws
      // ClassCastException.
      return new ShimmerHomeArticlesBinding((ShimmerFrameLayout) rootView, view_image, view_title);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
