/*
 * Binds the activity_native_ad_two layout, a ConstraintLayout with a close image, a line image and
 * two ad containers. bind requires all four ids to be present and passes only the root to the
 * constructor. The constructor finds iv_close and rl_ad again and stores them. iv_line and rl_ad2
 * are checked for presence but have no field, so callers reach them through the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityNativeAdTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout rlAd;

  public ActivityNativeAdTwoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // These lookups have no null check and depend on bind having already found the same ids.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.rlAd = ViewBindings.findChildViewById(rootView, R.id.rl_ad);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_native_ad_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_line and rl_ad2 still make bind throw when absent, even though no field exposes them.
      // Removing them from the layout means removing these checks as well.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityNativeAdTwoBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id in check order; with rl_ad and rl_ad2 both
    // absent, the message names rl_ad.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
