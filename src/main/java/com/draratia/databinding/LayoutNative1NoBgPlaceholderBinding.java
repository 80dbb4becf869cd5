/*
 * Holds typed references to the views of the layout_native_1_no_bg_placeholder layout, whose root
 * is a ConstraintSpringButton. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id, wraps the included placeholder in its own
 * binding, and then either builds the instance or throws, naming the first id it could not find.
 * getRoot returns that root so a caller can place the bound tree in a container.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative1NoBgPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * Binding for the included placeholder layout, made in bind from the view found under the
   * placeholderAd id, not the raw view itself.
   */
  @NonNull
  public final LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative1NoBgPlaceholderBinding(@NonNull ConstraintSpringButton rootView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivBg,
      @NonNull LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd,
      @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is always false. This way the inflater returns the layout's own root, not the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.layout_native_1_no_bg_placeholder, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1NoBgPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root itself must be a ConstraintSpringButton. Any other root type throws a
      // ClassCastException here, after the cl_content check has already passed.
      ConstraintSpringButton view = (ConstraintSpringButton) rootView;

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      LayoutNativeAdPlaceholderNoBgSmallBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field receives a non-null view.
      return new LayoutNative1NoBgPlaceholderBinding(view, clContent,
          ivBg, binding_placeholderAd, rlAd);
    }
    // For example, if only rl_ad is absent, id still holds R.id.rl_ad when the block is left.
    // getResourceName turns it into its full package:id/rl_ad name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
