/*
 * Binds the lock screen variant of the day steps card. It has the same children as
 * LayoutDayStepsInfoBinding plus a date text at tv_date, and it is inflated from its own layout.
 * bind checks ten IDs in a fixed order and throws a NullPointerException naming the first one not
 * found. Seven found views are passed to the constructor, which also looks up five alias fields by
 * ID on the root. inflate creates the tree and then relies on bind for all checks.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class LayoutDayStepsInfoLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final LottieAnimationView levelAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final NumberTextView stepsText;

  @NonNull
  public final View bottomView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * Shares the iv_level ID with levelImage, so both fields hold one view after bind.
   */
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LottieAnimationView lottieLevel;

  /**
   * Shares the tv_date ID with dateText and is filled by the constructor's own lookup, not by a
   * constructor argument.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPer;

  public LayoutDayStepsInfoLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView levelImage, @NonNull LottieAnimationView levelAnimation,
      @NonNull ProgressBar progressBar, @NonNull TextView dateText, @NonNull TextView percentText,
      @NonNull NumberTextView stepsText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.levelImage = levelImage;
    this.levelAnimation = levelAnimation;
    this.progressBar = progressBar;
    this.dateText = dateText;
    this.percentText = percentText;
    this.stepsText = stepsText;
    this.bottomView = bottomView;
    // Each alias ID here was checked by bind before the constructor runs. ivBg is the only field
    // holding the iv_bg view.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
    this.lottieLevel = ViewBindings.findChildViewById(rootView, R.id.lottie_level);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvPer = ViewBindings.findChildViewById(rootView, R.id.tv_per);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayStepsInfoLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStepsInfoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so bind receives it rather than the parent. Attaching
    // afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_day_steps_info_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStepsInfoLockBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // A break leaves id holding the ID that failed. Returning from inside the block skips the
    // error path when all ten are present.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.lottie_level;
      LottieAnimationView levelAnimation = ViewBindings.findChildViewById(rootView, id);
      if (levelAnimation == null) {
        break missingId;
      }

      id = R.id.pro_per;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      // tv_complete and tv_steps_hint are only required to be present. Neither has a field in this
      // binding.
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // tv_date is checked between tv_complete and tv_per, so a tree lacking both tv_date and
      // tv_per reports tv_date.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      NumberTextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.tv_steps_hint;
      TextView tvStepsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsHint == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Any view type is accepted under view_bottom, since the lookup asks only for View.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDayStepsInfoLockBinding((ConstraintLayout) rootView, levelImage,
          levelAnimation, progressBar, dateText, percentText, stepsText, bottomView);
    }
    // Example: if only view_bottom is missing, all nine earlier checks pass and the message names
    // the view_bottom resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
