/*
 * Binds the activity_native_ad_two_open layout, a ConstraintLayout with background, close, goto,
 * icon and line images, two ad containers and two text views. bind checks nine ids in order and
 * passes only the root on. The constructor then looks up iv_close, iv_icon, rl_ad, tv_continue and
 * tv_name again and stores them in fields. The other four ids, iv_bg2, iv_goto, iv_line and
 * rl_ad2, must exist for bind to succeed but are reachable only through the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityNativeAdTwoOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout rlAd;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvName;

  public ActivityNativeAdTwoOpenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // These lookups run on rootView without null checks and depend on bind having already checked
    // the same ids.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.rlAd = ViewBindings.findChildViewById(rootView, R.id.rl_ad);
    this.tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdTwoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdTwoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. A null parent with attachToParent set to true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_native_ad_two_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdTwoOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Check order decides which id is reported when several are missing: with both iv_bg2 and
      // tv_name absent, the message names iv_bg2.
      id = R.id.iv_bg2;
      AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      AppCompatImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The generic lookup result is assigned to ShapeableImageView. A view of another type under
      // iv_icon throws ClassCastException here rather than the missing-id exception.
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      LinearLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_ad2;
      LinearLayout rlAd2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAd2 == null) {
        break missingId;
      }

      // tv_continue and tv_name are checked last, so they are reported only when every earlier id
      // is present.
      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new ActivityNativeAdTwoOpenBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so with only iv_goto absent the message
    // ends in id/iv_goto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
