/*
 * Binds the notify_ad_retention_normal_31 layout, whose LinearLayout root holds an icon and two
 * texts. bind checks iv_icon, tv_confirm and tv_type_name in that order and throws on the first
 * one absent. The constructor takes only the root and fills ivIcon and tvConfirm by searching it
 * again.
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

public final class NotifyAdRetentionNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Both fields come from lookups in rootView, so they are non-null only when the root holds both
   * views, as bind checks before calling.
   */
  public NotifyAdRetentionNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAdRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAdRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; adding it happens only for attachToParent true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_ad_retention_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAdRetentionNormal31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The typed assignment throws ClassCastException if the view with id iv_icon is not an
      // ImageView.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast follows the icon lookup, so a missing iv_icon is reported even when the root is
      // not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyAdRetentionNormal31Binding(rootLayout);
    }
    // If tv_confirm is the first view absent, id holds R.id.tv_confirm and the message ends with
    // package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
