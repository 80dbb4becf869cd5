/*
 * Binds the fourth app-widget layout. inflate always passes the new root through bind, which
 * requires iv_icon, tv_steps and tv_title beneath a RelativeLayout root. The constructor repeats
 * the iv_icon and tv_title lookups to fill its fields. tv_steps must be present but stays
 * unreferenced.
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

// Binding for layout/layout_app_widget_4.xml
public final class LayoutAppWidget4Binding implements ViewBinding {
  public final RelativeLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final View tvTitle;

  public LayoutAppWidget4Binding(RelativeLayout rootView) {
    this.rootView = rootView;
    // Both lookups repeat ids bind already verified, so the fields are non-null on the bind path.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidget4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidget4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only guides layout params. Attaching happens separately and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_widget_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidget4Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, after iv_icon passed and
      // before tv_steps is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_steps;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new LayoutAppWidget4Binding(rlRoot);
    }
    // Reached only via break. If iv_icon and tv_steps exist but tv_title does not, id is tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
