/*
 * Wraps the notify_noad_retention_normal layout, whose root is a LinearLayout. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks for iv_icon, tv_confirm
 * and tv_type_name in that order and throws naming the first one it cannot find. The constructor
 * keeps the root and looks iv_icon and tv_confirm up again into public fields, while tv_type_name
 * is required by bind but not stored.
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

public final class NotifyNoadRetentionNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static NotifyNoadRetentionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNoadRetentionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here with false yields layout params from it without attaching; the
    // attach, if requested, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.notify_noad_retention_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNoadRetentionNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed; for example, if iv_icon is found and
    // tv_confirm is not, id is R.id.tv_confirm and tv_type_name is never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast only after iv_icon is confirmed, so a missing iv_icon is reported before the root
      // type is checked; a root that is not a LinearLayout then throws ClassCastException.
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

      // Reached only when all three required ids were found.
      return new NotifyNoadRetentionNormalBinding(rootLs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  public NotifyNoadRetentionNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups repeat bind's on the same root and ids, so after bind they return the same
    // views.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root held by this binding.
    return rootView;
  }
}
