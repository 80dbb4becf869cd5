/*
 * Binds the notify_achieve_normal layout; its checks match the _31 variant. bind requires fl_btn,
 * iv_bottom, iv_icon, rl_background, tv_btn and tv_content under a LinearLayout root, in that
 * order, and throws on the first absent one. The instance holds the button frame and root, with
 * ivBottom, ivIcon and tvContent found again from the root in the constructor.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyAchieveNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Only buttonLayout and rootView are passed in; the other fields come from searching rootView,
   * so calling this without bind gives no presence check.
   */
  public NotifyAchieveNormalBinding(@NonNull FrameLayout buttonLayout,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAchieveNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAchieveNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_achieve_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAchieveNormalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps one error path for all six lookups: the id of the failed search
    // survives the break and is turned into the message.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_background;
      // A view with id rl_background that is not a RelativeLayout throws ClassCastException here
      // instead of reaching the missing-view error.
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException only after the first four
      // lookups succeed.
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

      return new NotifyAchieveNormalBinding(buttonLayout, rootLayout);
    }
    // For example, a missing tv_btn leaves id as R.id.tv_btn, so the message ends with
    // package:id/tv_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
