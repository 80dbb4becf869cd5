/*
 * Wraps the notify_not_permission layout, whose root is a LinearLayout. Both inflate overloads
 * pass the inflated root to bind, which casts it. bind then requires iv_logo, tv_content and
 * tv_start in turn, throwing as soon as one is absent. The constructor keeps the root and finds
 * the same three views again into public fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyNotPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static NotifyNotPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNotPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; attaching is done next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_not_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNotPermissionBinding bind(@NonNull View rootView) {
    // The cast happens before any child check, so a root of another type throws ClassCastException
    // before a missing view can be reported.
    LinearLayout rootLinearl = (LinearLayout) rootView;

    // Each check throws immediately, so the first absent view in the order iv_logo, tv_content,
    // tv_start is the one named; for example, with iv_logo present and tv_content absent, tv_start
    // is never looked up.
    ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    if (ivLogo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
    if (tvStart == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_start);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only the root is passed on; the constructor finds the three views itself.
    return new NotifyNotPermissionBinding(rootLinearl);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStart;

  public NotifyNotPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Uses the same three ids on the same root that bind checked, so these fields hold views bind
    // already found.
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root passed to the constructor.
    return rootView;
  }
}
