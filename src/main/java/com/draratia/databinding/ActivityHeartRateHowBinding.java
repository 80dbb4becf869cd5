/*
 * Binds the activity_heart_rate_how layout. bind requires lottie and then tv_know beneath the
 * root, throwing with the first missing id's resource name. It hands only the tv_know view to the
 * constructor, which stores it as knowText and reads both ids again from the root to fill lottie
 * and tvKnow.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityHeartRateHowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView knowText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Same view as knowText when the root came through bind.
   */
  @NonNull
  public final AppCompatTextView tvKnow;

  /**
   * The Lottie view is not a parameter; the lottie field comes only from the id lookup below, and
   * bind is what has checked that it exists.
   */
  public ActivityHeartRateHowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView knowText) {
    this.rootView = rootView;
    this.knowText = knowText;
    this.lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
    this.tvKnow = ViewBindings.findChildViewById(rootView, R.id.tv_know);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_how, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateHowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie;
      // The view found here is not passed on; this lookup only makes the lottie id required.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      // The cast follows the lookups, so a missing id is reported before a wrong root type.
      return new ActivityHeartRateHowBinding((ConstraintLayout) rootView, knowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
