/*
 * Wraps the item_daily layout: a ConstraintLayout card with a cover image, lock, right, selection
 * and timer icons, daily, timer and type texts, and a nested shimmer layout with its own binding.
 * bind checks ten ids in a fixed order, binds shimmer_image through ShimmerImageBinding, and
 * passes the views and the root to the constructor. The constructor stores those arguments and
 * also fetches six views again by id. Five of the views are therefore reachable under two field
 * names, while iv_timer is required but kept under none.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.CoverImageView;

public final class ItemDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView selectIcon;

  // Same view as rootView
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerImageBinding shimmerImage;

  @NonNull
  public final TextView dailyText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView typeText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoverImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSel;

  @NonNull
  public final TextView tvType;

  /**
   * The ten arguments map in order from bind: ivBg to coverImage, ivLock to lockIcon, ivRight to
   * rightIcon and ivSel to selectIcon, then the root twice, the shimmer binding, tv_daily,
   * tv_timer and tv_type.
   */
  public ItemDailyBinding(@NonNull ConstraintLayout rootView, @NonNull CoverImageView coverImage,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull AppCompatImageView selectIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerImageBinding shimmerImage,
      @NonNull TextView dailyText, @NonNull TextView timerText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.lockIcon = lockIcon;
    this.rightIcon = rightIcon;
    this.selectIcon = selectIcon;
    this.rootLayout = rootLayout;
    this.shimmerImage = shimmerImage;
    this.dailyText = dailyText;
    this.timerText = timerText;
    this.typeText = typeText;
    // bind checks cl_content but does not pass it in, so this lookup is the only source of
    // clContent.
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
    // This id is written ivRight, unlike the snake_case ids around it, so renaming it in the
    // layout means changing both lookups.
    this.ivRight = ViewBindings.findChildViewById(rootView, R.id.ivRight);
    this.ivSel = ViewBindings.findChildViewById(rootView, R.id.iv_sel);
    this.tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      CoverImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      // iv_timer must exist as an AppCompatImageView, but the local is discarded and no field
      // refers to it.
      id = R.id.iv_timer;
      AppCompatImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      // The cast comes after six checks, so a missing earlier id is reported before a wrong root
      // type would throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shimmer_image;
      View shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }
      // shimmer_image has passed its null check before ShimmerImageBinding.bind receives it. An
      // exception from that nested bind is not caught and leaves this method.
      ShimmerImageBinding binding_shimmerImage = ShimmerImageBinding.bind(shimmerImage);

      id = R.id.tv_daily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Swapping ivLock and ivSel would
      // still compile, since both are AppCompatImageView, but would attach each icon to the wrong
      // field.
      return new ItemDailyBinding(root, ivBg, ivLock, ivRight, ivSel, root,
          binding_shimmerImage, tvDaily, tvTimer, tvType);
    }
    // For example, with tv_daily absent, id holds tv_daily, so the thrown NullPointerException
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
