/*
 * Binds a settings row laid out in a ConstraintLayout, giving typed access to an icon frame, head,
 * footer and custom icons, a red-dot image, title and content text and a placeholder view.
 * Inflation and direct binding both go through bind, which confirms ten child ids in order and
 * throws naming the first one missing. The constructor then stores the views it is passed and
 * looks seven of them up again under id-style names, so pairs like headIcon and ivHeadIcon hold
 * the same view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutPwbSettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final AppCompatImageView customIcon;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatImageView headIcon;

  /**
   * Filled from the iv_red lookup, so it is the same view as ivRed.
   */
  @NonNull
  public final AppCompatImageView redDot;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget under view_placeholder satisfies bind.
   */
  @NonNull
  public final View placeholder;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivCustomIcon;

  @NonNull
  public final AppCompatImageView ivFooterIcon;

  @NonNull
  public final AppCompatImageView ivHeadIcon;

  @NonNull
  public final AppCompatImageView ivRed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceholder;

  public LayoutPwbSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iconFrame, @NonNull AppCompatImageView customIcon,
      @NonNull AppCompatImageView footerIcon, @NonNull AppCompatImageView headIcon,
      @NonNull AppCompatImageView redDot, @NonNull TextView content, @NonNull TextView title,
      @NonNull View placeholder) {
    this.rootView = rootView;
    this.iconFrame = iconFrame;
    this.customIcon = customIcon;
    this.footerIcon = footerIcon;
    this.headIcon = headIcon;
    this.redDot = redDot;
    this.content = content;
    this.title = title;
    this.placeholder = placeholder;
    // Every id looked up here is one that bind confirms, so on that path these fields are never
    // null. A direct constructor call on some other root gives no such guarantee.
    this.ivCustomIcon = ViewBindings.findChildViewById(rootView, R.id.iv_custom_icon);
    this.ivFooterIcon = ViewBindings.findChildViewById(rootView, R.id.iv_footer_icon);
    this.ivHeadIcon = ViewBindings.findChildViewById(rootView, R.id.iv_head_icon);
    this.ivRed = ViewBindings.findChildViewById(rootView, R.id.iv_red);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewPlaceholder = ViewBindings.findChildViewById(rootView, R.id.view_placeholder);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwbSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwbSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is added below instead, so bind
    // always sees the row's own root. Passing true with a null parent is not allowed, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_pwb_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwbSettingsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_custom_icon;
      AppCompatImageView ivCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomIcon == null) {
        break missingId;
      }

      id = R.id.iv_footer_icon;
      AppCompatImageView ivFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      AppCompatImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      AppCompatImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      // The two LinearLayout containers are required as well, so a layout without ll_content or
      // ll_right fails here with that name.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check. If only view_placeholder is missing, the nine earlier lookups pass
      // and the message names view_placeholder.
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is any other type, even
      // though every child was found.
      return new LayoutPwbSettingsItemBinding((ConstraintLayout) rootView, flIcon, ivCustomIcon,
          ivFooterIcon, ivHeadIcon, ivRed, tvContent, tvTitle, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
