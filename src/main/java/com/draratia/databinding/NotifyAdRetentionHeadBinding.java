/*
 * Binds the notify_ad_retention_head layout with a LinearLayout root. bind checks that tv_btn and
 * then tv_type_name are present, throws NullPointerException naming the first one missing, and
 * wraps the root, which is the only view kept.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyAdRetentionHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyAdRetentionHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAdRetentionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAdRetentionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's layout params; the later
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.notify_ad_retention_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAdRetentionHeadBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before the lookups, so a wrong root type fails with ClassCastException
    // ahead of any missing-view error.
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyAdRetentionHeadBinding(rootLayout);
    }
    // Only the first failing id is reported: if both texts are absent, the message names tv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
