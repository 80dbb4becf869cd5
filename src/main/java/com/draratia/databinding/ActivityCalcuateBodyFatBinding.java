/*
 * Binds the views of the activity_calcuate_body_fat layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind checks each required id in turn, wraps the
 * clCustomizedTrain view in a LayoutCustomizedAiCalculateBinding, and only then calls the
 * constructor. getRoot hands back the same root that bind received.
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

public final class ActivityCalcuateBodyFatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutCustomizedAiCalculateBinding customizedTrainBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LottieAnimationView lottie;

  public ActivityCalcuateBodyFatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomizedAiCalculateBinding customizedTrainBinding) {
    this.rootView = rootView;
    this.customizedTrainBinding = customizedTrainBinding;
    // lottie is not a constructor parameter: it is read by id from the same root bind already
    // searched, so a binding made through bind gets the view bind found.
    this.lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalcuateBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcuateBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, and
    // parent still supplies layout params; the explicit addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_calcuate_body_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalcuateBodyFatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view: with
    // clCustomizedTrain present and lottie absent, id is R.id.lottie.
    missingId: {
      id = R.id.clCustomizedTrain;
      View clCustomizedTrain = ViewBindings.findChildViewById(rootView, id);
      if (clCustomizedTrain == null) {
        break missingId;
      }
      LayoutCustomizedAiCalculateBinding customizedTrainBinding = LayoutCustomizedAiCalculateBinding.bind(clCustomizedTrain);

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityCalcuateBodyFatBinding((ConstraintLayout) rootView, customizedTrainBinding
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
