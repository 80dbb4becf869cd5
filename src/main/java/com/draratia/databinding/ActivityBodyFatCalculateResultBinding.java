/*
 * Binds the views of the activity_body_fat_calculate_result layout to typed, final fields. Either
 * inflate method builds the tree and calls bind. bind requires nine children by id in a fixed
 * order and wraps the two included layouts under viewAd and view_motion_guide in their own binding
 * classes before calling the constructor. A missing child ends bind with a NullPointerException
 * naming its id. The constructor fills four id-named fields by looking them up on the root again,
 * each at a view bind already required.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.BodyFatResultView;
import com.draratia.ui.view.TextMoreView;
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView;
import com.draratia.ui.widget.fitness.CustomFitnessProgressView;

public final class ActivityBodyFatCalculateResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BodyFatResultView bodyFatResult;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvReCalculate;

  @NonNull
  public final TextMoreView tvTips;

  /**
   * Built from the viewAd child with LayoutNative1PlaceholderBinding, the same binding class used
   * for viewAd below.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding adPlaceholder;

  @NonNull
  public final CustomFitnessEntranceView customFitnessEntrance;

  @NonNull
  public final CustomFitnessProgressView customFitnessProgress;

  /**
   * Wraps the included layout with id view_motion_guide.
   */
  @NonNull
  public final LayoutBmiMotionBinding motionGuide;

  @NonNull
  public final NestedScrollView scrollView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final CustomFitnessEntranceView viewCustom;

  @NonNull
  public final CustomFitnessProgressView viewCustomProgress;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Since viewAd, view_custom, view_custom_progress and viewScroll are looked up here, any root
   * passed in directly must contain those ids.
   */
  public ActivityBodyFatCalculateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyFatResultView bodyFatResult, @NonNull AppCompatTextView tvBmi,
      @NonNull AppCompatTextView tvReCalculate, @NonNull TextMoreView tvTips,
      @NonNull LayoutNative1PlaceholderBinding adPlaceholder,
      @NonNull CustomFitnessEntranceView customFitnessEntrance,
      @NonNull CustomFitnessProgressView customFitnessProgress,
      @NonNull LayoutBmiMotionBinding motionGuide, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bodyFatResult = bodyFatResult;
    this.tvBmi = tvBmi;
    this.tvReCalculate = tvReCalculate;
    this.tvTips = tvTips;
    this.adPlaceholder = adPlaceholder;
    this.customFitnessEntrance = customFitnessEntrance;
    this.customFitnessProgress = customFitnessProgress;
    this.motionGuide = motionGuide;
    this.scrollView = scrollView;
    // Wraps the viewAd child again; for instances made by bind this is the view adPlaceholder also
    // wraps.
    this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.viewAd));
    // Same id as customFitnessEntrance, so both fields hold one view when bind built the binding.
    this.viewCustom = ViewBindings.findChildViewById(rootView, R.id.view_custom);
    this.viewCustomProgress = ViewBindings.findChildViewById(rootView, R.id.view_custom_progress);
    this.viewScroll = ViewBindings.findChildViewById(rootView, R.id.viewScroll);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while attaching waits for the flag so that it happens
    // only once.
    View root = inflater.inflate(R.layout.activity_body_fat_calculate_result, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatCalculateResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // Each id is stored before its lookup. If bodyFatResult through tvTips exist but viewAd does
    // not, the block exits with id equal to R.id.viewAd and no binding is built.
    missingId: {
      id = R.id.bodyFatResult;
      BodyFatResultView bodyFatResult = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatResult == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvReCalculate;
      AppCompatTextView tvReCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvReCalculate == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextMoreView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewAd;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding adPlaceholder = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_custom;
      // A view of a different class under view_custom fails this typed assignment with
      // ClassCastException, not the missing-view message.
      CustomFitnessEntranceView customFitnessEntrance = ViewBindings.findChildViewById(rootView, id);
      if (customFitnessEntrance == null) {
        break missingId;
      }

      id = R.id.view_custom_progress;
      CustomFitnessProgressView customFitnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (customFitnessProgress == null) {
        break missingId;
      }

      id = R.id.view_motion_guide;
      View viewMotionGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionGuide == null) {
        break missingId;
      }
      LayoutBmiMotionBinding motionGuide = LayoutBmiMotionBinding.bind(viewMotionGuide);

      id = R.id.viewScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All nine lookups have passed; the remaining failure here is a root that is not a
      // ConstraintLayout.
      return new ActivityBodyFatCalculateResultBinding((ConstraintLayout) rootView, bodyFatResult,
          tvBmi, tvReCalculate, tvTips, adPlaceholder, customFitnessEntrance, customFitnessProgress,
          motionGuide, scrollView);
    }
    // Resolves the id left by the break to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
