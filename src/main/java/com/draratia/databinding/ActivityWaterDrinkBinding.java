/*
 * Binds the water drink layout, with a water ball FrameLayout and Lottie animation, drink and
 * guide images, a TouchListenerView, a value readout, a VerticalRulerView and a nested ad
 * placeholder binding. inflate builds the tree from activity_water_drink, and bind confirms each
 * id it looks up in order. bind then builds the nested placeholder binding and passes the views to
 * the constructor. If any lookup fails, bind throws with that id's resource name instead of
 * returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.TouchListenerView;
import com.draratia.ui.widget.VerticalRulerView;

/**
 * Every public field is final and non-null once construction through bind succeeds.
 */
public final class ActivityWaterDrinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWaterBall;

  @NonNull
  public final AppCompatImageView ivDrink;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivGuideHand;

  @NonNull
  public final TouchListenerView ivTouch;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  @NonNull
  public final BoldTextView tvValue;

  /**
   * This field holds the binding of the included placeholder rather than the view itself. It is
   * created in bind from the view found under view_ad.
   */
  @NonNull
  public final LayoutNative2PlaceholderBinding viewAd;

  @NonNull
  public final VerticalRulerView viewRuler;

  public ActivityWaterDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWaterBall, @NonNull AppCompatImageView ivDrink,
      @NonNull AppCompatImageView ivGuide, @NonNull AppCompatImageView ivGuideHand,
      @NonNull TouchListenerView ivTouch, @NonNull LottieAnimationView lvWaterBall,
      @NonNull BoldTextView tvValue, @NonNull LayoutNative2PlaceholderBinding viewAd,
      @NonNull VerticalRulerView viewRuler) {
    this.rootView = rootView;
    this.flWaterBall = flWaterBall;
    this.ivDrink = ivDrink;
    this.ivGuide = ivGuide;
    this.ivGuideHand = ivGuideHand;
    this.ivTouch = ivTouch;
    this.lvWaterBall = lvWaterBall;
    this.tvValue = tvValue;
    this.viewAd = viewAd;
    this.viewRuler = viewRuler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call yields the layout root itself. The optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_water_drink, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterDrinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_water_ball;
      FrameLayout flWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (flWaterBall == null) {
        break missingId;
      }

      id = R.id.iv_drink;
      AppCompatImageView ivDrink = ViewBindings.findChildViewById(rootView, id);
      if (ivDrink == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      AppCompatImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.iv_touch;
      TouchListenerView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      id = R.id.ll_value;
      // ll_value must be present for bind to succeed, even though the constructor takes no
      // LinearLayout.
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // view_ad is found as a generic View, because it is the root of the included placeholder,
      // and is wrapped into LayoutNative2PlaceholderBinding just below.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is created before view_ruler is checked, so any exception from this
      // call is thrown before that lookup.
      LayoutNative2PlaceholderBinding binding_viewAd = LayoutNative2PlaceholderBinding.bind(viewAd);

      id = R.id.view_ruler;
      VerticalRulerView viewRuler = ViewBindings.findChildViewById(rootView, id);
      if (viewRuler == null) {
        break missingId;
      }

      // The arguments go to the constructor by position, so their order must match its parameter
      // list exactly.
      return new ActivityWaterDrinkBinding((ConstraintLayout) rootView, flWaterBall, ivDrink, ivGuide,
          ivGuideHand, ivTouch, lvWaterBall, tvValue, binding_viewAd, viewRuler);
    }
    // For example, if every view before view_ruler is found but view_ruler is not, id is
    // R.id.view_ruler and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
