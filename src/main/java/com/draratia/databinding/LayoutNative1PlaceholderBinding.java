/*
 * Binds the views of layout_native_1_placeholder, a layout whose root is a ConstraintLayout.
 * inflate builds the view tree and hands its root to bind. bind checks, in a fixed order, that
 * eight child ids exist: cl_ad, iv_1 to iv_4, iv_icon, placeholderAd and rl_ad. It throws, naming
 * the first one missing. Only placeholderAd and rl_ad are passed to the constructor, which looks
 * up iv_1 and iv_icon on its own.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutNative1PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View found under the placeholderAd id; here it is a plain ConstraintLayout, not a nested
   * binding.
   */
  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final ShapeableImageView ivIcon;

  public LayoutNative1PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout placeholderAd, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
    // iv_1 and iv_icon are found again from the root rather than passed in. When the object is
    // built through bind, both lookups are already known to succeed.
    this.iv1 = ViewBindings.findChildViewById(rootView, R.id.iv_1);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, not the parent, while
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_native_1_placeholder, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id gets reported when several are missing, and cl_ad is
      // checked first.
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      // iv_3 must be a ShapeableImageView, unlike iv_1, iv_2 and iv_4. The generic lookup result
      // is cast to the local's type, so a view of another class throws a ClassCastException.
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      ConstraintLayout placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The cast works only if the layout root is a ConstraintLayout. Any other root throws a
      // ClassCastException after every id check has passed.
      return new LayoutNative1PlaceholderBinding((ConstraintLayout) rootView, placeholderAd, rlAd);
    }
    // For example, with both iv_2 and rl_ad missing, the block is left at iv_2 and id still holds
    // R.id.iv_2. The message names iv_2, and rl_ad goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
