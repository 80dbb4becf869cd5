/*
 * Binds the notify_achieve_head layout in the same way as the other achieve bindings. bind
 * requires fl_btn, iv_icon, tv_btn and tv_content under a LinearLayout root, checked in that
 * order. The instance keeps the button frame and root, and fills ivIcon and tvContent by searching
 * the root again in the constructor.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyAchieveHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * A direct call skips the checks in bind; the two lookups here then return whatever the given
   * root contains.
   */
  public NotifyAchieveHeadBinding(@NonNull FrameLayout buttonLayout,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAchieveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAchieveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true the root is
    // added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.notify_achieve_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAchieveHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first miss ends the block, so only one missing id is
    // ever reported even if several are absent.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing fl_btn or iv_icon raises
      // NullPointerException first, and a wrong root type raises ClassCastException before tv_btn
      // is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new NotifyAchieveHeadBinding(buttonLayout, rootLayout);
    }
    // getResourceName turns the failing id into its full name, for example package:id/tv_btn when
    // tv_btn is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
