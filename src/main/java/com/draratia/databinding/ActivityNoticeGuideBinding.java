/*
 * Wraps the view tree inflated from the activity_notice_guide layout and exposes its children as
 * typed fields. inflate builds the tree and passes it to bind. bind requires every listed child in
 * a fixed order and throws a NullPointerException naming the first one missing. Five checked
 * children go to the constructor under names that differ from their ids, and the constructor finds
 * the rest again by id from the same root. Two of those five are different views from the
 * similarly named id fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.ImageViewCrop;

public final class ActivityNoticeGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the root that the constructor's lookups search.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the view with id iv_skip, so through bind it is the same view as ivSkip.
   */
  @NonNull
  public final AppCompatImageView skipIconView;

  /**
   * This is the view with id tv_notice_allow, the same view as tvNoticeAllow when built through
   * bind.
   */
  @NonNull
  public final AppCompatTextView allowTextView;

  /**
   * This is the view with id tv_notice_desc. It is a different view from tvDesc, whose id is
   * tv_desc.
   */
  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * This is the view with id tv_open, also reachable as tvOpen.
   */
  @NonNull
  public final BoldTextView openView;

  /**
   * This is the view with id tv_title2. It is a different view from tvTitle, whose id is tv_title.
   */
  @NonNull
  public final AppCompatTextView titleTextView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivAllowBg;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final ImageViewCrop ivTopBg;

  @NonNull
  public final BoldTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNoticeAllow;

  @NonNull
  public final BoldTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final BoldTextView tvTitle;

  public ActivityNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView skipIconView, @NonNull AppCompatTextView allowTextView,
      @NonNull AppCompatTextView descTextView, @NonNull BoldTextView openView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.skipIconView = skipIconView;
    this.allowTextView = allowTextView;
    this.descTextView = descTextView;
    this.openView = openView;
    this.titleTextView = titleTextView;
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
    this.ivAllowBg = ViewBindings.findChildViewById(rootView, R.id.iv_allow_bg);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.ivSkip = ViewBindings.findChildViewById(rootView, R.id.iv_skip);
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvNoticeAllow = ViewBindings.findChildViewById(rootView, R.id.tv_notice_allow);
    this.tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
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
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching follows separately and calls
    // addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id checked below and must itself be a ConstraintLayout, or binding
   * fails.
   */
  @NonNull
  public static ActivityNoticeGuideBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out with id set to the missing child's id. The return at the end runs
    // only when all seventeen checks pass.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // cl_pro, iv_notice_icon, tv_title3 and view_space are required here even though no field
      // keeps them.
      id = R.id.cl_pro;
      ContentLoadingProgressBar clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_allow_bg;
      AppCompatImageView ivAllowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      AppCompatImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      AppCompatImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageViewCrop ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice_allow;
      AppCompatTextView tvNoticeAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAllow == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      AppCompatTextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout root. The views passed in
      // are, in order, iv_skip, tv_notice_allow, tv_notice_desc, tv_open and tv_title2.
      return new ActivityNoticeGuideBinding((ConstraintLayout) rootView, ivSkip, tvNoticeAllow,
          tvNoticeDesc, tvOpen, tvTitle2);
    }
    // id holds the failed lookup. For example, a root lacking tv_step but holding every earlier id
    // produces a name of the form package:id/tv_step in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
