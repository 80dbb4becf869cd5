/*
 * Binds the fitness progress layout, exposing fourteen image, text, container and circle-progress
 * children of the root ConstraintLayout as typed fields. Unlike bindings that receive their
 * children as arguments, the constructor takes only the root and looks up every child itself. bind
 * first checks all required ids in a fixed order, including a ViewStub that no field keeps, and
 * throws a NullPointerException naming the first missing one. Only after every check passes does
 * it call the constructor, which repeats the lookups.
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
import com.draratia.ui.widget.CircleProgressView;

public final class LayoutFitnessProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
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
  public final AppCompatImageView ivStop;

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
  public final CircleProgressView viewUnlockPro;

  /**
   * The non-null annotations on these fields hold because bind checks each of these ids before it
   * reaches this constructor.
   */
  public LayoutFitnessProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.clLock = ViewBindings.findChildViewById(rootView, R.id.cl_lock);
    this.ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
    this.ivLockBg = ViewBindings.findChildViewById(rootView, R.id.iv_lock_bg);
    this.ivLockMask = ViewBindings.findChildViewById(rootView, R.id.iv_lock_mask);
    this.ivMask = ViewBindings.findChildViewById(rootView, R.id.iv_mask);
    this.ivResume = ViewBindings.findChildViewById(rootView, R.id.iv_resume);
    this.ivSetting = ViewBindings.findChildViewById(rootView, R.id.iv_setting);
    this.ivStop = ViewBindings.findChildViewById(rootView, R.id.iv_stop);
    this.tvLockTip = ViewBindings.findChildViewById(rootView, R.id.tv_lock_tip);
    this.tvPause = ViewBindings.findChildViewById(rootView, R.id.tv_pause);
    this.tvResume = ViewBindings.findChildViewById(rootView, R.id.tv_resume);
    this.tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
    this.tvStop = ViewBindings.findChildViewById(rootView, R.id.tv_stop);
    this.viewUnlockPro = ViewBindings.findChildViewById(rootView, R.id.view_unlock_pro);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The root is added by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fitness_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in the same order as the field list, with vs_lock_tips last, so the reported id
      // is the earliest missing one in that order.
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

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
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

      id = R.id.view_unlock_pro;
      CircleProgressView viewUnlockPro = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockPro == null) {
        break missingId;
      }

      // vs_lock_tips must exist in the layout for binding to succeed, even though the binding
      // keeps no reference to it.
      id = R.id.vs_lock_tips;
      ViewStub vsLockTips = ViewBindings.findChildViewById(rootView, id);
      if (vsLockTips == null) {
        break missingId;
      }

      // Only the root is passed, and the constructor repeats the lookups. The cast to
      // ConstraintLayout throws ClassCastException for a root of another type.
      return new LayoutFitnessProgressBinding((ConstraintLayout) rootView);
    }
    // id still holds the id of the failed lookup. For example, a missing iv_stop leaves
    // R.id.iv_stop, which getResourceName expands into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
