/*
 * Binds the layout_achieve_share layout: a ConstraintLayout with a bottom section, an icon and
 * icon background, a logo, a QR image, and name, level and description texts. bind checks nine
 * required children and throws on the first one absent. Otherwise it passes the icon and the two
 * level texts to the constructor, which also fetches seven views by id for a second set of fields.
 * inflate builds the tree unattached and calls bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutAchieveShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same view as ivIcon when built through bind, which passes the iv_icon view here.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Filled from tv_level, so level and tvLevel name one view; levelDesc likewise pairs with
   * tvLevelDesc.
   */
  @NonNull
  public final BoldTextView level;

  @NonNull
  public final BoldTextView levelDesc;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvLevel;

  @NonNull
  public final BoldTextView tvLevelDesc;

  @NonNull
  public final BoldTextView tvName;

  /**
   * The parameter order is icon, level, level description, and bind supplies iv_icon, tv_level and
   * tv_level_desc in that order.
   */
  public LayoutAchieveShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull BoldTextView level,
      @NonNull BoldTextView levelDesc) {
    this.rootView = rootView;
    this.icon = icon;
    this.level = level;
    this.levelDesc = levelDesc;
    // Each lookup searches the root's children, so through bind these return the views bind
    // already found.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.ivIconBg = ViewBindings.findChildViewById(rootView, R.id.iv_icon_bg);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
    this.tvLevelDesc = ViewBindings.findChildViewById(rootView, R.id.tv_level_desc);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchieveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchieveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without a parent link. attachToParent then adds it, and needs a non-null
    // parent to do so.
    View root = inflater.inflate(R.layout.layout_achieve_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchieveShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_bottom is checked first, so a layout lacking it fails before any image is looked up.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      AppCompatImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      BoldTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine checks pass.
      return new LayoutAchieveShareBinding((ConstraintLayout) rootView, ivIcon, tvLevel,
          tvLevelDesc);
    }
    // id holds the last id tried, so the message names exactly the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
