/*
 * Binds the views of layout_native_21_placeholder, whose root is a ConstraintLayout. inflate
 * builds the tree and passes the root to bind. bind checks, in a fixed order, that eight ids
 * exist: cl_ad, iv_1 to iv_4, iv_icon, placeholderAd and rl_ad. It throws, naming the first
 * missing one. Unlike the constructors that take placeholderAd and rl_ad as arguments, this
 * constructor takes only the root and finds all four of its child fields itself.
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

public final class LayoutNative21PlaceholderBinding implements ViewBinding {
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
   * All four child fields are looked up from the root here. When called from bind, every one of
   * these ids has already been confirmed present.
   */
  public LayoutNative21PlaceholderBinding(@NonNull ConstraintLayout rootView) {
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
  public static LayoutNative21PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative21PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root, which is what
    // bind needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_native_21_placeholder, parent, false);
    if (attachToParent) {
      // Passing a null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative21PlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks fixes which id the exception names when several are missing;
      // cl_ad comes first.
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

      // In this layout both iv_3 and iv_4 are cast to ShapeableImageView, while iv_1 and iv_2 are
      // AppCompatImageView. A view of another class under any of these ids throws a
      // ClassCastException.
      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ShapeableImageView iv4 = ViewBindings.findChildViewById(rootView, id);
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

      // Only the root is passed; a root that is not a ConstraintLayout throws a ClassCastException
      // here after all checks pass.
      return new LayoutNative21PlaceholderBinding((ConstraintLayout) rootView);
    }
    // For example, if placeholderAd is missing but every earlier id is found, id holds
    // R.id.placeholderAd. The message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
