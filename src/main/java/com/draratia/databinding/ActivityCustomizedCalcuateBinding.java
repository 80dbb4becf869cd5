/*
 * Binds the activity_customized_calcuate layout: three views, each wrapped by
 * LayoutCustomizedAiCalculateBinding, plus a LottieAnimationView. bind resolves clCaloricDeficit,
 * clCustomizedTrain, clDailyCalories and lottie in that order, binds each of the three as soon as
 * it is found, and throws on the first missing id. The constructor receives the three nested
 * bindings and looks up lottie itself.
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

public final class ActivityCustomizedCalcuateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCustomizedAiCalculateBinding caloricDeficitBinding;

  @NonNull
  public final LayoutCustomizedAiCalculateBinding customizedTrainBinding;

  @NonNull
  public final LayoutCustomizedAiCalculateBinding dailyCaloriesBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Takes the nested bindings, not their views. lottie is read by id from rootView at the end, the
   * same lookup bind made, so through bind it gets the verified view.
   */
  public ActivityCustomizedCalcuateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomizedAiCalculateBinding caloricDeficitBinding,
      @NonNull LayoutCustomizedAiCalculateBinding customizedTrainBinding,
      @NonNull LayoutCustomizedAiCalculateBinding dailyCaloriesBinding) {
    this.rootView = rootView;
    this.caloricDeficitBinding = caloricDeficitBinding;
    this.customizedTrainBinding = customizedTrainBinding;
    this.dailyCaloriesBinding = dailyCaloriesBinding;
    this.lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedCalcuateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedCalcuateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root, not parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customized_calcuate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedCalcuateBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets the code after the block report the exact failure. For
    // example, with clCaloricDeficit found but clCustomizedTrain absent, caloricDeficitBinding has
    // already been made and is discarded, and the message names clCustomizedTrain.
    missingId: {
      id = R.id.clCaloricDeficit;
      View clCaloricDeficit = ViewBindings.findChildViewById(rootView, id);
      if (clCaloricDeficit == null) {
        break missingId;
      }
      LayoutCustomizedAiCalculateBinding caloricDeficitBinding = LayoutCustomizedAiCalculateBinding.bind(clCaloricDeficit);

      id = R.id.clCustomizedTrain;
      View clCustomizedTrain = ViewBindings.findChildViewById(rootView, id);
      if (clCustomizedTrain == null) {
        break missingId;
      }
      // All three nested fields share one type, so only the id each view came from tells them
      // apart; mixing up the ids here would still compile.
      LayoutCustomizedAiCalculateBinding customizedTrainBinding = LayoutCustomizedAiCalculateBinding.bind(clCustomizedTrain);

      id = R.id.clDailyCalories;
      View clDailyCalories = ViewBindings.findChildViewById(rootView, id);
      if (clDailyCalories == null) {
        break missingId;
      }
      LayoutCustomizedAiCalculateBinding dailyCaloriesBinding = LayoutCustomizedAiCalculateBinding.bind(clDailyCalories);

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityCustomizedCalcuateBinding((ConstraintLayout) rootView,
          caloricDeficitBinding, customizedTrainBinding, dailyCaloriesBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
