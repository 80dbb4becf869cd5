/*
 * Wraps the no-network layout, a FrameLayout with an icon and a description text, in typed fields.
 * Besides its own inflate path, LayoutCustomFitnessBinding.bind calls bind here on its
 * view_no_network child, so a failure here surfaces while that larger layout is being bound.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutCommonNoNetworkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  /**
   * Finds iv_icon and tv_desc again by id; bind has already confirmed both, so through bind they
   * are never null.
   */
  public LayoutCommonNoNetworkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching, so the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException for a root
      // that is not a FrameLayout, including a view_no_network child of another type.
      return new LayoutCommonNoNetworkBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
