/*
 * Binds the layout_native_10_placeholder layout, a ConstraintLayout root whose children include
 * image views, a ShapeableImageView icon, a ConstraintLayout and a RelativeLayout. bind requires
 * eight ids below the root, checked in order, and throws a NullPointerException naming the first
 * one it cannot resolve. On success it passes only the root to the constructor, which looks up the
 * four views it stores by itself.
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

public final class LayoutNative10PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Each stored field comes from a fresh lookup under rootView; bind has already checked those
   * ids, so a binding made through bind has non-null fields.
   */
  public LayoutNative10PlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iv1 = ViewBindings.findChildViewById(rootView, R.id.iv_1);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.placeholderAd = ViewBindings.findChildViewById(rootView, R.id.placeholderAd);
    this.rlAd = ViewBindings.findChildViewById(rootView, R.id.rl_ad);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative10PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative10PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and the attach step is done by
    // hand.
    View root = inflater.inflate(R.layout.layout_native_10_placeholder, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative10PlaceholderBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // All eight ids must resolve, in this order. If rl_ad were the only one missing, the first
    // seven lookups pass and the exception names rl_ad.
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
      // iv_3 and iv_icon must resolve to ShapeableImageView; another view class there ends in
      // ClassCastException at the assignment.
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

      // The root is cast to ConstraintLayout, and none of the looked-up children are passed on.
      return new LayoutNative10PlaceholderBinding((ConstraintLayout) rootView);
    }
    // Resolves id, the last id set before the break, to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
