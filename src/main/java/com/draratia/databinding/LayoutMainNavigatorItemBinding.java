/*
 * Binds layout_main_navigator_item, a RelativeLayout with an icon, a text label and a
 * ShapeableImageView under iv_red. inflate produces the tree and passes it to bind. bind checks
 * all three children and hands the root, icon and text to the constructor, which looks up ivRed on
 * its own.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainNavigatorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BoldTextView tvText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivRed;

  /**
   * ivRed is not a parameter, so a root passed here directly must contain a ShapeableImageView
   * with id iv_red.
   */
  public LayoutMainNavigatorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull BoldTextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
    // After bind, this lookup repeats one that has already succeeded, so it returns the same view.
    this.ivRed = ViewBindings.findChildViewById(rootView, R.id.iv_red);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainNavigatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainNavigatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag so that root is always the RelativeLayout and never
    // the parent.
    View root = inflater.inflate(R.layout.layout_main_navigator_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainNavigatorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ShapeableImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_text;
      BoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast after all three lookups have passed, so a missing child is reported
      // before a root of the wrong type.
      return new LayoutMainNavigatorItemBinding((RelativeLayout) rootView, ivIcon, tvText);
    }
    // For example, if iv_icon is found but iv_red is not, the message ends in id/iv_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
