/*
 * Gives typed references to the views of the activity_motion_guide layout: image views, text
 * views, two Lottie animation views and their containers. inflate builds the tree and passes its
 * root to bind, which finds eighteen ids beneath it in order. bind passes sixteen of those views,
 * plus the root cast to ConstraintLayout, to the constructor. No subtree here is wrapped in a
 * nested binding and the constructor does no lookups of its own. The first id not found stops bind
 * with a NullPointerException that names it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityMotionGuideBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPreStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivControl;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  /**
   * One of two LottieAnimationView fields, with viewPreLottie; both are required by bind, so
   * neither is absent in a binding it returns.
   */
  @NonNull
  public final LottieAnimationView lavMotion;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvMotionHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A RelativeLayout found under the camel-case id R.id.viewAd; the lookup matches only that
   * resource id.
   */
  @NonNull
  public final RelativeLayout viewAd;

  @NonNull
  public final LottieAnimationView viewPreLottie;

  /**
   * Only stores references and performs no lookups, so a direct call with views built in code
   * skips the presence checks that bind applies.
   */
  public ActivityMotionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPreStart, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivControl, @NonNull AppCompatImageView ivMotion,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPre,
      @NonNull LottieAnimationView lavMotion, @NonNull LinearLayout llTop,
      @NonNull AppCompatTextView tvLoading, @NonNull AppCompatTextView tvMotionHint,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPage,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull RelativeLayout viewAd, @NonNull LottieAnimationView viewPreLottie) {
    this.rootView = rootView;
    this.flPreStart = flPreStart;
    this.ivClose = ivClose;
    this.ivControl = ivControl;
    this.ivMotion = ivMotion;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.lavMotion = lavMotion;
    this.llTop = llTop;
    this.tvLoading = tvLoading;
    this.tvMotionHint = tvMotionHint;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewPreLottie = viewPreLottie;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and uses parent only
    // for LayoutParams; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_motion_guide, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionGuideBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding that id; reaching the return means all
    // eighteen lookups succeeded.
    missingId: {
      // cl_bottom and, further down, ll_info must be present for bind to return, though the
      // binding stores neither.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_pre_start;
      FrameLayout flPreStart = ViewBindings.findChildViewById(rootView, id);
      if (flPreStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_control;
      AppCompatImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_motion;
      AppCompatImageView ivMotion = ViewBindings.findChildViewById(rootView, id);
      if (ivMotion == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.lav_motion;
      LottieAnimationView lavMotion = ViewBindings.findChildViewById(rootView, id);
      if (lavMotion == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_motion_hint;
      AppCompatTextView tvMotionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAd;
      RelativeLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_pre_lottie;
      LottieAnimationView viewPreLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewPreLottie == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here,
      // only after every child was found.
      return new ActivityMotionGuideBinding((ConstraintLayout) rootView, flPreStart, ivClose,
          ivControl, ivMotion, ivNext, ivPre, lavMotion, llTop, tvLoading, tvMotionHint, tvName,
          tvPage, tvTime, tvTitle, viewAd, viewPreLottie);
    }
    // With the checks run in sequence, a layout missing both iv_pre and tv_page reports only
    // iv_pre, the earlier of the two, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
