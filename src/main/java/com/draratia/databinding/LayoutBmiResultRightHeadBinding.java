/*
 * Wraps the layout_bmi_result_right_head layout: a FrameLayout holding a share image, a status row
 * and a Lottie animation view. bind checks the three ids in order and throws naming the first one
 * absent. The constructor stores the share image and the animation, then finds ivShare and
 * llStatus again under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutBmiResultRightHeadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieBell;

  @NonNull
  public final AppCompatImageView shareIcon;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The share image comes before the animation here, the reverse of the field order; built via
   * bind, shareIcon and ivShare end up as the same ivShare view.
   */
  public LayoutBmiResultRightHeadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView shareIcon, @NonNull LottieAnimationView lottieBell) {
    this.rootView = rootView;
    this.lottieBell = lottieBell;
    this.shareIcon = shareIcon;
    this.ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
    this.llStatus = ViewBindings.findChildViewById(rootView, R.id.ll_status);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiResultRightHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiResultRightHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attachment follows only when attachToParent
    // is set.
    View root = inflater.inflate(R.layout.layout_bmi_result_right_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiResultRightHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first missing one. With ivShare
    // present but ll_status absent, the message names ll_status and lottieBell is not checked.
    missingId: {
      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.lottieBell;
      LottieAnimationView lottieBell = ViewBindings.findChildViewById(rootView, id);
      if (lottieBell == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new LayoutBmiResultRightHeadBinding((FrameLayout) rootView, ivShare, lottieBell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
