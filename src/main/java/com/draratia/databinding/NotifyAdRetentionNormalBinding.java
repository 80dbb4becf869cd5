/*
 * Binds the notify_ad_retention_normal layout, whose LinearLayout root holds close and icon
 * images, an inner rl_top layout and three texts. bind checks iv_close, iv_icon, rl_top,
 * tv_confirm, tv_logo_name and tv_type_name in that order and throws on the first one absent. The
 * constructor takes only the root and fills ivClose, ivIcon and tvConfirm by searching it again.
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

public final class NotifyAdRetentionNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three fields are found afresh in rootView; their non-null state holds when the instance
   * comes from bind, which found all three.
   */
  public NotifyAdRetentionNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAdRetentionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAdRetentionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.notify_ad_retention_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAdRetentionNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that lookup's id, so the code after the block
    // can name it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rl_top is typed as a LinearLayout, so a view with that id of another class throws
      // ClassCastException here.
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root cast runs after three lookups, so a missing iv_close, iv_icon or rl_top is
      // reported before a wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new NotifyAdRetentionNormalBinding(rootLayout);
    }
    // For example, with only tv_logo_name absent, id is R.id.tv_logo_name and the message ends
    // with package:id/tv_logo_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
