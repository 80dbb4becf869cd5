/*
 * Gives typed access to the views of the fragment_video layout, so callers need no lookups of
 * their own. Callers either inflate the layout through an inflate overload or pass an existing
 * root to bind, and both paths end in bind. bind looks up all eleven child views in a fixed order
 * and stops at the first one it cannot find. The constructor runs only after every lookup
 * succeeds, so each field of an instance built by bind is non-null and lies under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.EmptyView;
import com.draratia.ui.widget.LoadingLineView;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the root to ConstraintLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivTouchMask;

  @NonNull
  public final LottieAnimationView lavGuide;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LoadingLineView loadingLineView;

  @NonNull
  public final ContentLoadingProgressBar proVideo;

  @NonNull
  public final SeekBar seekVideo;

  @NonNull
  public final BoldTextView tvDur;

  @NonNull
  public final BoldTextView tvTime;

  @NonNull
  public final EmptyView viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given views as they are and checks none of them. It is bind that makes sure each
   * view was actually found under rootView before this runs.
   */
  public FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSetting, @NonNull ImageView ivTouchMask,
      @NonNull LottieAnimationView lavGuide, @NonNull LinearLayout llGuide,
      @NonNull LoadingLineView loadingLineView, @NonNull ContentLoadingProgressBar proVideo,
      @NonNull SeekBar seekVideo, @NonNull BoldTextView tvDur, @NonNull BoldTextView tvTime,
      @NonNull EmptyView viewEmpty, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.ivSetting = ivSetting;
    this.ivTouchMask = ivTouchMask;
    this.lavGuide = lavGuide;
    this.llGuide = llGuide;
    this.loadingLineView = loadingLineView;
    this.proVideo = proVideo;
    this.seekVideo = seekVideo;
    this.tvDur = tvDur;
    this.tvTime = tvTime;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false. This lets the inflater build the root's
    // layout params from the parent, and any attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child still throws even when the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, not after, so it already names the failing lookup
    // whenever control breaks out to the message below.
    missingId: {
      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_touch_mask;
      ImageView ivTouchMask = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchMask == null) {
        break missingId;
      }

      id = R.id.lav_guide;
      LottieAnimationView lavGuide = ViewBindings.findChildViewById(rootView, id);
      if (lavGuide == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.loadingLineView;
      LoadingLineView loadingLineView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLineView == null) {
        break missingId;
      }

      id = R.id.pro_video;
      ContentLoadingProgressBar proVideo = ViewBindings.findChildViewById(rootView, id);
      if (proVideo == null) {
        break missingId;
      }

      id = R.id.seek_video;
      SeekBar seekVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekVideo == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      BoldTextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_empty;
      EmptyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, ivSetting, ivTouchMask, lavGuide,
          llGuide, loadingLineView, proVideo, seekVideo, tvDur, tvTime, viewEmpty, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, with
    // iv_setting found and iv_touch_mask absent, id still holds R.id.iv_touch_mask, so the message
    // ends in id/iv_touch_mask.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause.
    // A layout that no longer matches these fields fails here at bind time, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
