/*
 * Binds the layout_native_video_placeholder tree. bind requires eight child ids with matching view
 * types before it wraps the root. The constructor receives only the root and fills four public
 * fields, iv1, ivIcon, placeholderAd and rlAd, by looking up their ids again. The two inflate
 * overloads create the tree, attach it on request, and go through bind.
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

public final class LayoutNativeVideoPlaceholderBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNativeVideoPlaceholderBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    // All four lookups repeat ids that bind has already checked, so the fields are non-null when
    // the binding comes from bind.
    this.iv1 = ViewBindings.findChildViewById(root, R.id.iv_1);
    this.ivIcon = ViewBindings.findChildViewById(root, R.id.iv_icon);
    this.placeholderAd = ViewBindings.findChildViewById(root, R.id.placeholderAd);
    this.rlAd = ViewBindings.findChildViewById(root, R.id.rl_ad);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeVideoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeVideoPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_video_placeholder, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeVideoPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to that view's id, skipping the return. The order
    // below decides which id is reported when several views are missing.
    missingId: {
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
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      // iv_icon must be a ShapeableImageView, as must iv_3, while iv_1, iv_2 and iv_4 must be
      // AppCompatImageView.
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

      // The root is cast to ConstraintLayout only after all eight children are found; a different
      // root type throws ClassCastException.
      return new LayoutNativeVideoPlaceholderBinding((ConstraintLayout) rootView);
    }
    // For example, if placeholderAd is the first view that cannot be found, id is
    // R.id.placeholderAd and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
