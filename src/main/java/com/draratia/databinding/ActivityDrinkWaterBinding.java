/*
 * Binds the activity_drink_water layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind checks that each required id is present before it constructs the
 * object. The constructor then receives only the root and looks up its three view fields by id
 * itself. When an id is missing, binding ends with a NullPointerException that names it, so the
 * lookups of an instance from bind or inflate search a root that passed the check.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.TextViewSpringButton;

public final class ActivityDrinkWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LottieAnimationView ivDrink;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final TextViewSpringButton tvOk;

  /**
   * Only the root is passed in, and ivDrink, ivLike and tvOk are found under it here. If this is
   * called directly with a root that lacks these ids, the fields come out null.
   */
  public ActivityDrinkWaterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivDrink = ViewBindings.findChildViewById(rootView, R.id.iv_drink);
    this.ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching happens
    // in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if iv_drink is found and iv_like is absent, the message names iv_like.
    // iv_streamer and ll_complete must also be present for binding to succeed.
    missingId: {
      id = R.id.iv_drink;
      LottieAnimationView ivDrink = ViewBindings.findChildViewById(rootView, id);
      if (ivDrink == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_streamer;
      LottieAnimationView ivStreamer = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamer == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextViewSpringButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDrinkWaterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
