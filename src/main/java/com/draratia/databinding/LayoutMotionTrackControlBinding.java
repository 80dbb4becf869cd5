/*
 * Holds typed references to the views of the layout_motion_track_control layout: a
 * ConstraintLayout root with image views, text views, a MusicAssemblyView, a CircleProgressView
 * and a ViewStub. Callers either inflate the layout through one of the two inflate methods, which
 * pass the new root to bind, or give an already inflated root to bind directly. bind looks up each
 * required id below the root in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException. Once built, the fields never change.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.activity.track.view.MusicAssemblyView;
import com.draratia.ui.widget.CircleProgressView;

/**
 * Every field is final and, when the binding comes from bind, non-null, so callers can use the
 * views without checks; all of them belong to the hierarchy returned by getRoot.
 */
public final class LayoutMotionTrackControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLockBg;

  @NonNull
  public final AppCompatImageView ivLockMask;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final AppCompatImageView ivResume;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSetting2;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivSwitchMode;

  @NonNull
  public final AppCompatTextView tvLockTip;

  @NonNull
  public final AppCompatImageView tvPause;

  @NonNull
  public final AppCompatTextView tvResume;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final MusicAssemblyView viewMusic;

  @NonNull
  public final CircleProgressView viewUnlockPro;

  /**
   * A ViewStub is only a placeholder, and this field keeps pointing at the stub; a view the stub
   * inflates later is not held here.
   */
  @NonNull
  public final ViewStub vsLockTips;

  /**
   * Stores the given views as they are, with no lookups or null checks; bind calls it only after
   * confirming that each view was found.
   */
  public LayoutMotionTrackControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLock, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivLockBg, @NonNull AppCompatImageView ivLockMask,
      @NonNull AppCompatImageView ivMask, @NonNull AppCompatImageView ivResume,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSetting2,
      @NonNull AppCompatImageView ivStop, @NonNull AppCompatImageView ivSwitchMode,
      @NonNull AppCompatTextView tvLockTip, @NonNull AppCompatImageView tvPause,
      @NonNull AppCompatTextView tvResume, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvStop, @NonNull MusicAssemblyView viewMusic,
      @NonNull CircleProgressView viewUnlockPro, @NonNull ViewStub vsLockTips) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.ivLock = ivLock;
    this.ivLockBg = ivLockBg;
    this.ivLockMask = ivLockMask;
    this.ivMask = ivMask;
    this.ivResume = ivResume;
    this.ivSetting = ivSetting;
    this.ivSetting2 = ivSetting2;
    this.ivStop = ivStop;
    this.ivSwitchMode = ivSwitchMode;
    this.tvLockTip = tvLockTip;
    this.tvPause = tvPause;
    this.tvResume = tvResume;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.viewMusic = viewMusic;
    this.viewUnlockPro = viewUnlockPro;
    this.vsLockTips = vsLockTips;
  }

  @Override
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static LayoutMotionTrackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionTrackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; parent, when given, only supplies the layout params for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_motion_track_control, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMotionTrackControlBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still naming that
    // view, which skips the constructor call. For example, if iv_lock_bg is absent, cl_lock and
    // iv_lock pass, id is then set to R.id.iv_lock_bg, and the exception below names it.
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      AppCompatImageView ivLockBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_lock_mask;
      AppCompatImageView ivLockMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLockMask == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      AppCompatImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_setting2;
      AppCompatImageView ivSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting2 == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_switch_mode;
      AppCompatImageView ivSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchMode == null) {
        break missingId;
      }

      id = R.id.tv_lock_tip;
      AppCompatTextView tvLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTip == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      AppCompatImageView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      AppCompatTextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.view_music;
      MusicAssemblyView viewMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewMusic == null) {
        break missingId;
      }

      id = R.id.view_unlock_pro;
      CircleProgressView viewUnlockPro = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockPro == null) {
        break missingId;
      }

      id = R.id.vs_lock_tips;
      ViewStub vsLockTips = ViewBindings.findChildViewById(rootView, id);
      if (vsLockTips == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after every child was found.
      return new LayoutMotionTrackControlBinding((ConstraintLayout) rootView, clLock, ivLock,
          ivLockBg, ivLockMask, ivMask, ivResume, ivSetting, ivSetting2, ivStop, ivSwitchMode,
          tvLockTip, tvPause, tvResume, tvStart, tvStop, viewMusic, viewUnlockPro, vsLockTips);
    }
    // Reached only through a break, so id holds the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
