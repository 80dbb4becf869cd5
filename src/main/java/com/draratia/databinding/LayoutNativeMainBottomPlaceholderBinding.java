/*
 * Binds the layout_native_main_bottom_placeholder tree. bind requires four children, cl_ad,
 * iv_line, placeholderAd and rl_ad, and then passes only the root to the constructor. The
 * constructor looks up placeholderAd and rlAd again by id to fill the public fields. Inflating
 * always ends in bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutNativeMainBottomPlaceholderBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNativeMainBottomPlaceholderBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    // Looked up from root rather than passed in; these are non-null when the binding is created by
    // bind, which has already found both ids.
    this.placeholderAd = ViewBindings.findChildViewById(root, R.id.placeholderAd);
    this.rlAd = ViewBindings.findChildViewById(root, R.id.rl_ad);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNativeMainBottomPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeMainBottomPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_main_bottom_placeholder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeMainBottomPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order, and the first null breaks out with id still set to that view's id.
    // For example, a tree that lacks both iv_line and rl_ad reports only iv_line.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new LayoutNativeMainBottomPlaceholderBinding((ConstraintLayout) rootView);
    }
    // Converts the failed id to its resource name so that the NullPointerException message names
    // the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
