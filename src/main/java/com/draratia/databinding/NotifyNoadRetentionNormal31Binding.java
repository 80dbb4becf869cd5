/*
 * Wraps the notify_noad_retention_normal_31 layout, whose root is a LinearLayout. Both inflate
 * overloads hand the root to bind. bind requires iv_icon, tv_confirm and tv_type_name in that
 * order and reports the first one missing. The constructor keeps the root and fetches iv_icon and
 * tv_confirm again into public fields. tv_type_name must be present for bind to succeed, but the
 * binding does not keep it.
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

public final class NotifyNoadRetentionNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static NotifyNoadRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNoadRetentionNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; adding to parent happens next and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_noad_retention_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNoadRetentionNormal31Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the id it tried; for example, with
    // iv_icon and tv_confirm found but tv_type_name absent, id is R.id.tv_type_name and the
    // message names it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits after the iv_icon check, so a root without iv_icon reports that missing view
      // whatever its type; past this point a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLs = (LinearLayout) rootView;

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

      // Built only after all three ids are found, using the root cast above.
      return new NotifyNoadRetentionNormal31Binding(rootLs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  public NotifyNoadRetentionNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These are the same ids and root that bind searched, so a bound root yields the views bind
    // found.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root stored by the constructor.
    return rootView;
  }
}
