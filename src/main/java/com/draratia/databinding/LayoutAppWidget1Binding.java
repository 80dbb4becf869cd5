/*
 * Binds the first app-widget layout. inflate feeds into bind, which requires six named children
 * under a RelativeLayout root and then passes only the root to the constructor. The constructor
 * looks up iv_icon and tv_title again to fill its two fields. Because bind checked those ids
 * first, both fields are set when the binding comes from bind. The other checked children are not
 * kept.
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

// Binding for layout/layout_app_widget_1.xml
public final class LayoutAppWidget1Binding implements ViewBinding {
  public final RelativeLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final View tvTitle;

  public LayoutAppWidget1Binding(RelativeLayout rootView) {
    this.rootView = rootView;
    // This repeats the lookup bind already made, searching rootView's children in the same way.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidget1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidget1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. The explicit addView below attaches the view
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_widget_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidget1Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_per;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.pro_per_bg;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast sits between the checks. If iv_icon, pro_per and pro_per_bg are found but the
      // root is not a RelativeLayout, ClassCastException is thrown before tv_dial is tested.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_dial;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The constructor receives only the root and finds its two kept children itself.
      return new LayoutAppWidget1Binding(rlRoot);
    }
    // id still holds the id whose check failed. With iv_icon found and pro_per missing, for
    // example, the message carries pro_per's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
