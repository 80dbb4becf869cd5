/*
 * Binds the layout_settings_item layout, a row with head, footer and red-dot images, a switch and
 * two texts. bind verifies the six views in order and passes them to the constructor. The
 * constructor looks five of them up again, so they can also be reached under id-style names; only
 * the switch has no second field. Both inflate overloads end in bind, so each inflated binding has
 * passed the checks.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatImageView headIcon;

  /**
   * Found under iv_red, the same id behind ivRed.
   */
  @NonNull
  public final AppCompatImageView redIcon;

  /**
   * Found under switch_view and exposed only under this name.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /** Views also kept under the names of their ids, which the callers use. */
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

  /**
   * The argument views are stored unchanged. The five id-named fields come from fresh searches
   * below rootView, which match the arguments when the constructor is called from bind.
   */
  public LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView footerIcon, @NonNull AppCompatImageView headIcon,
      @NonNull AppCompatImageView redIcon, @NonNull SwitchCompat switchView,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.headIcon = headIcon;
    this.redIcon = redIcon;
    this.switchView = switchView;
    this.content = content;
    this.title = title;
    this.ivFooterIcon = ViewBindings.findChildViewById(rootView, R.id.iv_footer_icon);
    this.ivHeadIcon = ViewBindings.findChildViewById(rootView, R.id.iv_head_icon);
    this.ivRed = ViewBindings.findChildViewById(rootView, R.id.iv_red);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.layout_settings_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, each recording its id first. A break leaves id naming
    // the first absent view, and the success path returns inside the block, so the throw runs only
    // on a break.
    missingId: {
      id = R.id.iv_footer_icon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      AppCompatImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      AppCompatImageView redIcon = ViewBindings.findChildViewById(rootView, id);
      if (redIcon == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutSettingsItemBinding((ConstraintLayout) rootView, footerIcon, headIcon,
          redIcon, switchView, content, title);
    }
    // For example, a missing switch_view is reported with a message ending in id/switch_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
