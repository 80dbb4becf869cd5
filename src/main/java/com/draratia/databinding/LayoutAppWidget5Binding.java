/*
 * Binds the fifth app-widget layout. inflate routes the new root into bind, which checks ten ids
 * in order: iv_icon, pro_1 through pro_7, tv_steps and tv_title. If any is missing it throws, and
 * otherwise it gives the RelativeLayout root to the constructor. The constructor keeps only
 * iv_icon and tv_title as fields. The seven pro views and tv_steps must exist but are not
 * reachable through this binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

// Binding for layout/layout_app_widget_5.xml
public final class LayoutAppWidget5Binding implements ViewBinding {
  public final RelativeLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final View tvTitle;

  public LayoutAppWidget5Binding(RelativeLayout rootView) {
    this.rootView = rootView;
    // These repeat bind's first and last checks, so both fields are set when built through bind.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidget5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidget5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is attached below, and only on request.
    View root = inflater.inflate(R.layout.layout_app_widget_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidget5Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The seven pro ids are checked one by one in numeric order. If, say, pro_4 is missing,
      // pro_5 to pro_7 are never tested.
      id = R.id.pro_1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_5;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_6;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_7;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This cast runs after all seven pro checks pass. A root that is not a RelativeLayout throws
      // ClassCastException before tv_steps is looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_steps;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new LayoutAppWidget5Binding(rlRoot);
    }
    // id is the last one assigned before the break. With everything through pro_6 found and pro_7
    // missing, the message names pro_7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
