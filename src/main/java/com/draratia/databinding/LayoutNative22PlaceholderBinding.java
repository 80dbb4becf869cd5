/*
 * Binds the views of layout_native_22_placeholder, whose root is a ConstraintLayout. Both inflate
 * overloads create the tree and send its root to bind. bind confirms cl_ad, iv_1 to iv_4, iv_icon,
 * placeholderAd and rl_ad exist in that order, throwing for the first one absent. It then builds
 * the instance from the root alone, and the constructor finds iv_1, iv_icon, placeholderAd and
 * rl_ad on its own.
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

public final class LayoutNative22PlaceholderBinding implements ViewBinding {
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
   * Every child field is found here from the root. Through bind, each id has already been checked,
   * so each lookup finds a view.
   */
  public LayoutNative22PlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iv1 = ViewBindings.findChildViewById(rootView, R.id.iv_1);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.placeholderAd = ViewBindings.findChildViewById(rootView, R.id.placeholderAd);
    this.rlAd = ViewBindings.findChildViewById(rootView, R.id.rl_ad);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative22PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative22PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.layout_native_22_placeholder, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative22PlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cl_ad is checked first, so it is reported whenever it is missing, whatever else is absent.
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

      // iv_3 is cast to ShapeableImageView, while iv_1, iv_2 and iv_4 use AppCompatImageView. A
      // view of a different class under one of these ids throws a ClassCastException.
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

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException only
      // after all eight ids have been found.
      return new LayoutNative22PlaceholderBinding((ConstraintLayout) rootView);
    }
    // For example, with only iv_4 missing, the block is left at the iv_4 step with id equal to
    // R.id.iv_4. That name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
