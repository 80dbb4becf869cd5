/*
 * Binds the activity_calculate_need_step layout. inflate creates the tree, bind resolves six ids
 * in a fixed order and stops at the first absent one, and the constructor stores what bind found.
 * The view_result subtree is wrapped in its own LayoutCalculateStepResultBinding, exposed as
 * resultBinding. tvDesc is not among the constructor's parameters, so the constructor fetches it
 * itself from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class ActivityCalculateNeedStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupCalculating;

  @NonNull
  public final ContentLoadingProgressBar proCalculate;

  @NonNull
  public final NumberTextView tvPro;

  @NonNull
  public final LottieAnimationView viewGender;

  @NonNull
  public final LayoutCalculateStepResultBinding resultBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Stores the given views without checks; only bind verifies they come from this layout, so
   * building the binding directly skips the presence checks.
   */
  public ActivityCalculateNeedStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCalculating, @NonNull ContentLoadingProgressBar proCalculate,
      @NonNull NumberTextView tvPro, @NonNull LottieAnimationView viewGender,
      @NonNull LayoutCalculateStepResultBinding resultBinding) {
    this.rootView = rootView;
    this.groupCalculating = groupCalculating;
    this.proCalculate = proCalculate;
    this.tvPro = tvPro;
    this.viewGender = viewGender;
    this.resultBinding = resultBinding;
    // This is the same lookup bind made for tv_desc on the same root, so through bind it yields
    // the view bind already verified.
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateNeedStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateNeedStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root, not parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_calculate_need_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateNeedStepBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break carries the failing id out: if every view through
    // view_gender exists but view_result does not, the message names view_result.
    missingId: {
      id = R.id.group_calculating;
      Group groupCalculating = ViewBindings.findChildViewById(rootView, id);
      if (groupCalculating == null) {
        break missingId;
      }

      id = R.id.pro_calculate;
      ContentLoadingProgressBar proCalculate = ViewBindings.findChildViewById(rootView, id);
      if (proCalculate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      NumberTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.view_gender;
      LottieAnimationView viewGender = ViewBindings.findChildViewById(rootView, id);
      if (viewGender == null) {
        break missingId;
      }

      id = R.id.view_result;
      // Fetched as a plain View and handed to LayoutCalculateStepResultBinding.bind, whose result
      // becomes resultBinding.
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }
      LayoutCalculateStepResultBinding resultBinding = LayoutCalculateStepResultBinding.bind(viewResult);

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityCalculateNeedStepBinding((ConstraintLayout) rootView, groupCalculating,
          proCalculate, tvPro, viewGender, resultBinding);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
