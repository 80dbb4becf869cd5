/*
 * Binds the dialog_water_drinking layout: a Lottie animation view plus a view_ad subtree that has
 * a binding class of its own. bind finds lv_water_ball and then view_ad, hands view_ad to
 * LayoutNative1PlaceholderBinding.bind, and stores the resulting nested binding instead of the raw
 * view. If either id is missing, bind throws a NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class DialogWaterDrinkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  /**
   * A nested binding built from the view_ad view, not the view itself.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public DialogWaterDrinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lvWaterBall, @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.lvWaterBall = lvWaterBall;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true it is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_water_drinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterDrinkingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // This nested bind runs only after view_ad has been found, so its own checks apply to the
      // contents of view_ad, not to whether view_ad exists.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The root is cast to ConstraintLayout only after both children are resolved; any other root
      // type throws ClassCastException here.
      return new DialogWaterDrinkingBinding((ConstraintLayout) rootView, lvWaterBall, binding_viewAd);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
