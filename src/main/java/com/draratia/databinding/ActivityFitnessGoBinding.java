/*
 * Binds the activity_fitness_go layout to typed fields. These cover the normal content group, the
 * fitness control, data and progress views, a loading overlay with its animation, the header icons
 * and texts, a banner container and a map stub. inflate builds the tree and passes its root to
 * bind, which looks up eighteen ids in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Sixteen of the found views go to the constructor together
 * with the root. The constructor looks up ivBg and tvTitle again under the root instead of taking
 * them as arguments.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;
import com.draratia.ui.view.FitnessControlView;
import com.draratia.ui.view.FitnessDataView;
import com.draratia.ui.view.FitnessProgressView;

public final class ActivityFitnessGoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final FitnessControlView fitControl;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FitnessDataView fvDataNormal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final FitnessProgressView proFitness;

  @NonNull
  public final TextView tvBarName;

  @NonNull
  public final NumberTextView tvBarTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final RelativeLayout viewBanner;

  /**
   * Holds the ViewStub itself, a placeholder that Android replaces with its own layout when
   * inflate is called on it. Whatever that stub later inflates is not bound by this class.
   */
  @NonNull
  public final ViewStub vsMap;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind. The four AppCompatImageView parameters are
   * adjacent, so swapping two of them would still compile but would bind the wrong views.
   */
  public ActivityFitnessGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNormal, @NonNull FitnessControlView fitControl,
      @NonNull FrameLayout flLoading, @NonNull FitnessDataView fvDataNormal,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivSet,
      @NonNull LottieAnimationView lavLoading, @NonNull FitnessProgressView proFitness,
      @NonNull TextView tvBarName, @NonNull NumberTextView tvBarTime, @NonNull TextView tvHint,
      @NonNull TextView tvRemainTime, @NonNull RelativeLayout viewBanner,
      @NonNull ViewStub vsMap) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.fitControl = fitControl;
    this.flLoading = flLoading;
    this.fvDataNormal = fvDataNormal;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivSet = ivSet;
    this.lavLoading = lavLoading;
    this.proFitness = proFitness;
    this.tvBarName = tvBarName;
    this.tvBarTime = tvBarTime;
    this.tvHint = tvHint;
    this.tvRemainTime = tvRemainTime;
    this.viewBanner = viewBanner;
    this.vsMap = vsMap;
    // ivBg and tvTitle are found here rather than passed in. bind has checked both ids before this
    // runs, but a direct call with another root can leave them null.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. When attachToParent is true, a
    // non-null parent is required for the addView that follows.
    View root = inflater.inflate(R.layout.activity_fitness_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessGoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if the first eleven lookups succeed and tv_bar_name is absent, id stays at
    // R.id.tv_bar_name and the message names that resource.
    missingId: {
      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.fit_control;
      FitnessControlView fitControl = ViewBindings.findChildViewById(rootView, id);
      if (fitControl == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fv_data_normal;
      FitnessDataView fvDataNormal = ViewBindings.findChildViewById(rootView, id);
      if (fvDataNormal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_bg is checked here even though the constructor receives no argument for it, because the
      // constructor's own lookup of iv_bg depends on this check.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.pro_fitness;
      FitnessProgressView proFitness = ViewBindings.findChildViewById(rootView, id);
      if (proFitness == null) {
        break missingId;
      }

      id = R.id.tv_bar_name;
      TextView tvBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarName == null) {
        break missingId;
      }

      id = R.id.tv_bar_time;
      NumberTextView tvBarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // The same applies to tv_title, which the constructor also finds by itself.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs. After a ViewStub is inflated, Android
      // removes it from its parent, so it can no longer be found under the root.
      id = R.id.vs_map;
      ViewStub vsMap = ViewBindings.findChildViewById(rootView, id);
      if (vsMap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityFitnessGoBinding((ConstraintLayout) rootView, clNormal, fitControl,
          flLoading, fvDataNormal, ivBack, ivClose, ivNext, ivSet, lavLoading, proFitness,
          tvBarName, tvBarTime, tvHint, tvRemainTime, viewBanner, vsMap);
    }
    // getResourceName gives the full package:type/entry name of the first missing id, and that
    // name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
