/*
 * Binds the views of layout_native_2_placeholder, whose root is a ConstraintLayout. inflate builds
 * the tree and hands its root to bind. bind checks, in a fixed order, for eight ids: cl_ad, iv_1
 * to iv_4, iv_icon, placeholderAd and rl_ad. It throws, naming the first one missing. The instance
 * is built from the root, placeholderAd and rl_ad, and the constructor looks up iv_1 and iv_icon
 * itself.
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

public final class LayoutNative2PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ConstraintLayout found under the placeholderAd id and handed in by bind.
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

  public LayoutNative2PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout placeholderAd, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
    // Looked up again from the root rather than passed in. Built through bind, both ids are
    // already confirmed present.
    this.iv1 = ViewBindings.findChildViewById(rootView, R.id.iv_1);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative2PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative2PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root even with a parent given. The parent
    // still supplies layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.layout_native_2_placeholder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative2PlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These checks run in this order, so cl_ad is the id reported if it is absent, even when
      // later ids are absent too.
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

      // The result is cast to ShapeableImageView for iv_3 but to AppCompatImageView for iv_1, iv_2
      // and iv_4. A view of another class under one of these ids throws a ClassCastException.
      id = R.id.iv_3;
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

      // The cast to ConstraintLayout fails with a ClassCastException if the root is another type,
      // after all eight checks pass.
      return new LayoutNative2PlaceholderBinding((ConstraintLayout) rootView, placeholderAd, rlAd);
    }
    // For example, if iv_1 and iv_icon are both missing, id still holds R.id.iv_1 and only iv_1 is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
