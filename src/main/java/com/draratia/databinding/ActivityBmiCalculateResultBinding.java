/*
 * Binds the views of the activity_bmi_calculate_result layout to typed, final fields. Inflating
 * builds the tree and passes its root to bind. bind checks thirteen required children by id in a
 * fixed order, wraps five included layouts in their own binding classes, and then calls the
 * constructor. A missing child stops bind with a NullPointerException naming its id. The
 * constructor adds four fields named after their ids, looked up again on the root, each pointing
 * at a view bind has already required.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.TextMoreView;
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView;
import com.draratia.ui.widget.fitness.CustomFitnessProgressView;

public final class ActivityBmiCalculateResultBinding implements ViewBinding {
  /**
   * Root passed to bind, which casts it to ConstraintLayout only once every child is found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLevel;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBf;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final TextMoreView tvTips;

  @NonNull
  public final LayoutNativeBig1PlaceholderBinding adPlaceholder;

  /**
   * Wraps the included layout with id view_bmi_ho; its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutHealthyBmiBinding healthyBmi;

  @NonNull
  public final LayoutBmiValueLevelBinding bmiValueLevel;

  /**
   * Child with id view_custom; for bindings made by bind, viewCustom below is the same view.
   */
  @NonNull
  public final CustomFitnessEntranceView customFitnessEntrance;

  @NonNull
  public final CustomFitnessProgressView customFitnessProgress;

  @NonNull
  public final LayoutBmiMotionBinding motionGuide;

  /**
   * Found under id viewScroll, as is viewScroll below, so bindings made by bind hold one view in
   * both fields.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutHealthyWeightBinding healthyWeight;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutNativeBig1PlaceholderBinding viewAd;

  @NonNull
  public final CustomFitnessEntranceView viewCustom;

  @NonNull
  public final CustomFitnessProgressView viewCustomProgress;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Callers other than bind must pass a root that contains viewAd, view_custom,
   * view_custom_progress and viewScroll, because those four are looked up here rather than passed
   * in.
   */
  public ActivityBmiCalculateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLevel, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvBf, @NonNull AppCompatTextView tvReminder,
      @NonNull TextMoreView tvTips, @NonNull LayoutNativeBig1PlaceholderBinding adPlaceholder,
      @NonNull LayoutHealthyBmiBinding healthyBmi,
      @NonNull LayoutBmiValueLevelBinding bmiValueLevel,
      @NonNull CustomFitnessEntranceView customFitnessEntrance,
      @NonNull CustomFitnessProgressView customFitnessProgress,
      @NonNull LayoutBmiMotionBinding motionGuide, @NonNull NestedScrollView scrollView,
      @NonNull LayoutHealthyWeightBinding healthyWeight) {
    this.rootView = rootView;
    this.recyclerLevel = recyclerLevel;
    this.tvAdd = tvAdd;
    this.tvBf = tvBf;
    this.tvReminder = tvReminder;
    this.tvTips = tvTips;
    this.adPlaceholder = adPlaceholder;
    this.healthyBmi = healthyBmi;
    this.bmiValueLevel = bmiValueLevel;
    this.customFitnessEntrance = customFitnessEntrance;
    this.customFitnessProgress = customFitnessProgress;
    this.motionGuide = motionGuide;
    this.scrollView = scrollView;
    this.healthyWeight = healthyWeight;
    // Builds a placeholder binding from the viewAd child, the same view adPlaceholder wraps when
    // bind made the instance.
    this.viewAd = LayoutNativeBig1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.viewAd));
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
  public static ActivityBmiCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root take layout parameters from parent without
    // being attached; the flag decides attaching afterwards.
    View root = inflater.inflate(R.layout.activity_bmi_calculate_result, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiCalculateResultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported below.
    int id;
    // id is set before each lookup, so on a break it names the child that was not found. With
    // everything through view_chart present but view_custom absent, the block exits holding
    // R.id.view_custom.
    missingId: {
      id = R.id.recycler_level;
      RecyclerView recyclerLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLevel == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bf;
      AppCompatTextView tvBf = ViewBindings.findChildViewById(rootView, id);
      if (tvBf == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextMoreView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewAd;
      // Taken as a plain View and wrapped on the next step, since the included layout's inner
      // views are reached through its own binding.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNativeBig1PlaceholderBinding adPlaceholder = LayoutNativeBig1PlaceholderBinding.bind(viewAd);

      id = R.id.view_bmi_ho;
      View viewBmiHo = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiHo == null) {
        break missingId;
      }
      LayoutHealthyBmiBinding healthyBmi = LayoutHealthyBmiBinding.bind(viewBmiHo);

      id = R.id.view_chart;
      View viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }
      LayoutBmiValueLevelBinding bmiValueLevel = LayoutBmiValueLevelBinding.bind(viewChart);

      id = R.id.view_custom;
      // Declared as the custom view type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view message.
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

      id = R.id.view_weight;
      View viewWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewWeight == null) {
        break missingId;
      }
      LayoutHealthyWeightBinding healthyWeight = LayoutHealthyWeightBinding.bind(viewWeight);

      // Reached only when all thirteen lookups succeed; the root cast can still fail if the root
      // is not a ConstraintLayout.
      return new ActivityBmiCalculateResultBinding((ConstraintLayout) rootView, recyclerLevel, tvAdd,
          tvBf, tvReminder, tvTips, adPlaceholder, healthyBmi, bmiValueLevel, customFitnessEntrance,
          customFitnessProgress, motionGuide, scrollView, healthyWeight);
    }
    // getResourceName gives the full package:type/entry name for the id left by the break, so the
    // message shows the missing view's declared id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
