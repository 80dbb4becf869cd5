/*
 * Binds the activity_native_ad layout, a ConstraintLayout with a background image and an ad
 * container. bind verifies that iv_bg and rl_ad exist and passes only the root to the constructor.
 * The constructor finds both views again and stores them as ivBg and rlAd.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityNativeAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout rlAd;

  public ActivityNativeAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // A direct constructor call skips bind's checks, so the root passed in must contain iv_bg and
    // rl_ad for these fields to be set.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.rlAd = ViewBindings.findChildViewById(rootView, R.id.rl_ad);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. A null parent with attachToParent set to true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      LinearLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Only the root is passed on, and the constructor repeats both lookups. The cast requires a
      // ConstraintLayout root.
      return new ActivityNativeAdBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_bg is absent, the message names iv_bg even when rl_ad is missing too, because iv_bg is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
