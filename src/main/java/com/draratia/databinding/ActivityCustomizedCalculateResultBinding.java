/*
 * Binds the activity_customized_calculate_result layout to typed fields. inflate builds the tree
 * and passes its root to bind, which checks nineteen ids in a fixed order and throws on the first
 * missing one, naming it. The constructor receives the outer ConstraintLayout and fourteen views;
 * ivNext, tvTip and tvTitle are not parameters, so the constructor finds them by id from the same
 * root bind searched. getRoot returns that outer ConstraintLayout, not the CoordinatorLayout held
 * as rootView0.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.fitness.CustomFitnessView;

public final class ActivityCustomizedCalculateResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHealthFitnessIndicator;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivToolbarBg;

  /**
   * This is the CoordinatorLayout with id root_view inside the layout. It is a different view from
   * rootView, the outer root that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView0;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvLoseWeight;

  @NonNull
  public final TextView tvLoseWeightTips;

  @NonNull
  public final TextView tvRecustomize;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final CustomFitnessView viewCutFit;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned without checks, and only the three trailing lookups touch the view
   * tree, so views given directly here are not verified.
   */
  public ActivityCustomizedCalculateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHealthFitnessIndicator,
      @NonNull FrameLayout flStart, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatImageView ivToolbarBg,
      @NonNull CoordinatorLayout rootView0, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvLoseWeight, @NonNull TextView tvLoseWeightTips,
      @NonNull TextView tvRecustomize, @NonNull AppCompatTextView tvStart,
      @NonNull TextView tvUnit, @NonNull CustomFitnessView viewCutFit) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHealthFitnessIndicator = clHealthFitnessIndicator;
    this.flStart = flStart;
    this.ivBack = ivBack;
    this.ivGender = ivGender;
    this.ivToolbarBg = ivToolbarBg;
    this.rootView0 = rootView0;
    this.toolbar = toolbar;
    this.tvLoseWeight = tvLoseWeight;
    this.tvLoseWeightTips = tvLoseWeightTips;
    this.tvRecustomize = tvRecustomize;
    this.tvStart = tvStart;
    this.tvUnit = tvUnit;
    this.viewCutFit = viewCutFit;
    // These lookups repeat ones bind already made on the same root, so a binding built through
    // bind gets the same verified views here.
    this.ivNext = ViewBindings.findChildViewById(rootView, R.id.ivNext);
    this.tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root, not parent; the explicit addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customized_calculate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedCalculateResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the failing id: with every
    // view through ivGender present and ivNext absent, the message names ivNext.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clHealthFitnessIndicator;
      ConstraintLayout clHealthFitnessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clHealthFitnessIndicator == null) {
        break missingId;
      }

      id = R.id.flStart;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivToolbarBg;
      AppCompatImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      // findChildViewById searches the outer root's children and their descendants, so this id
      // never matches the outer root itself.
      id = R.id.root_view;
      CoordinatorLayout rootView0 = ViewBindings.findChildViewById(rootView, id);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tvGoalsTip, like tvWatch below, is required for bind to succeed; if it is absent, bind
      // ends with this id in the message.
      id = R.id.tvGoalsTip;
      TextView tvGoalsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsTip == null) {
        break missingId;
      }

      id = R.id.tvLoseWeight;
      TextView tvLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseWeight == null) {
        break missingId;
      }

      id = R.id.tvLoseWeightTips;
      TextView tvLoseWeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseWeightTips == null) {
        break missingId;
      }

      id = R.id.tvRecustomize;
      TextView tvRecustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecustomize == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // tvTip and tvTitle are checked here, then looked up again by the constructor from the same
      // root.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.viewCutFit;
      CustomFitnessView viewCutFit = ViewBindings.findChildViewById(rootView, id);
      if (viewCutFit == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The four TextViews, three AppCompatImageViews
      // and two inner ConstraintLayouts share types, so a swap among them would still compile but
      // fill the wrong fields. The cast needs the outer root to be a ConstraintLayout.
      return new ActivityCustomizedCalculateResultBinding((ConstraintLayout) rootView, appBarLayout,
          clHealthFitnessIndicator, flStart, ivBack, ivGender, ivToolbarBg, rootView0, toolbar,
          tvLoseWeight, tvLoseWeightTips, tvRecustomize, tvStart, tvUnit, viewCutFit);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
