/*
 * Wraps the view tree inflated from the activity_notice_full_guide layout and exposes its children
 * as typed fields. inflate builds the tree and passes its root to bind. bind checks each required
 * child in a fixed order and fails with a NullPointerException that names the first missing id.
 * Four checked children are passed to the constructor, and the constructor finds the remaining
 * stored views again by id from the same root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeFullGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the root that the constructor's lookups search.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the view with id cl_top, so through bind it is the same view that the constructor also
   * stores as clTop.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * This is the view with id tv_enable, also reachable as tvEnable.
   */
  @NonNull
  public final BoldTextView enableView;

  /**
   * This is the view with id tv_skip, also reachable as tvSkip.
   */
  @NonNull
  public final TextView skipView;

  /**
   * This is the view with id view_open, also reachable as viewOpen.
   */
  @NonNull
  public final View openStripView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final BoldTextView tv2;

  @NonNull
  public final BoldTextView tvEnable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewOpen;

  /**
   * The lookups return null for absent ids, so every field here is non-null only when rootView has
   * passed the checks in bind, which cover each id searched.
   */
  public ActivityNoticeFullGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull BoldTextView enableView,
      @NonNull TextView skipView, @NonNull View openStripView) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.enableView = enableView;
    this.skipView = skipView;
    this.openStripView = openStripView;
    this.clOpen = ViewBindings.findChildViewById(rootView, R.id.cl_open);
    this.clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
    this.ivHand = ViewBindings.findChildViewById(rootView, R.id.iv_hand);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.switchView = ViewBindings.findChildViewById(rootView, R.id.switch_view);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
    this.tvEnable = ViewBindings.findChildViewById(rootView, R.id.tv_enable);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvSkip = ViewBindings.findChildViewById(rootView, R.id.tv_skip);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewOpen = ViewBindings.findChildViewById(rootView, R.id.view_open);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static ActivityNoticeFullGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeFullGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens separately below, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_full_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold every id checked below and must itself be a ConstraintLayout, or binding
   * fails.
   */
  @NonNull
  public static ActivityNoticeFullGuideBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this block with id set to that child's id. The return at the end
    // is reached only when all checks pass.
    missingId: {
      // cl_middle, iv_fsi_bg, iv_fsi_bg2, iv_launch and tv_tint are not stored in any field, yet
      // the layout must still contain them.
      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.cl_top;
      // The child with id cl_top is held here under the name topLayout, which is the constructor
      // parameter it fills.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_fsi_bg;
      AppCompatImageView ivFsiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFsiBg == null) {
        break missingId;
      }

      id = R.id.iv_fsi_bg2;
      ShapeableImageView ivFsiBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFsiBg2 == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      AppCompatImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      AppCompatImageView ivLaunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      BoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      BoldTextView enableView = ViewBindings.findChildViewById(rootView, id);
      if (enableView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.tv_tint;
      TextView tvTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_open;
      View openStripView = ViewBindings.findChildViewById(rootView, id);
      if (openStripView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another type. The four views passed in
      // are the ones with ids cl_top, tv_enable, tv_skip and view_open.
      return new ActivityNoticeFullGuideBinding((ConstraintLayout) rootView, topLayout, enableView,
          skipView, openStripView);
    }
    // id still holds the failed lookup. For example, a root without iv_hand reports a name of the
    // form package:id/iv_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
