/*
 * Binds the splash step report layout to typed fields. `inflate` builds the view tree from the
 * layout resource and hands the root to `bind`. `bind` checks eleven child ids in a fixed order
 * before it builds the binding. The constructor then finds five of those children again by id and
 * keeps them as public fields. If any required id is absent, `bind` throws a
 * `NullPointerException` that names the first missing id, so a layout edit that drops or renames
 * one of these views fails as soon as the layout is bound.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * Holds one root `ConstraintLayout` and five views found beneath it. All fields are final and set
 * once per instance, so a binding stays tied to the single tree it was built from.
 */
public final class LayoutSplashStepReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout llKcal;

  @NonNull
  public final ConstraintLayout llKm;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKcal;

  /**
   * Takes only the root and finds every field by id itself. When reached through `bind`, each of
   * these ids has already been confirmed present. Called directly on a tree that lacks one of the
   * ids, the matching field is null.
   */
  public LayoutSplashStepReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.llKcal = ViewBindings.findChildViewById(rootView, R.id.ll_kcal);
    this.llKm = ViewBindings.findChildViewById(rootView, R.id.ll_km);
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    // This id is spelled `tvKcal`, unlike the snake_case ids around it, and has to match the
    // layout's id exactly.
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tvKcal);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent. Passing the parent still lets the inflater build layout params for
    // that container. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_splash_step_report, parent, false);
    if (attachToParent) {
      // `parent` must be non-null whenever `attachToParent` is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashStepReportBinding bind(@NonNull View rootView) {
    // The cast runs before any id check. A root that is not a `ConstraintLayout` throws
    // `ClassCastException` here rather than the missing-view error.
    ConstraintLayout _rootView = (ConstraintLayout) rootView;
    int id;
    // Each step writes the id it is about to check into `id` before the lookup. A break therefore
    // leaves `id` holding the first id not found, and control jumps past the block. Views checked
    // here but not passed on, such as the image views, are still required for `bind` to succeed.
    missingId: {
      id = R.id.iv_distance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      // The id `iv_Kcal` has a capital K. Resource ids are case-sensitive, so it differs from an
      // `iv_kcal` id.
      id = R.id.iv_Kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.ll_kcal;
      ConstraintLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_km;
      ConstraintLayout llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_walking_duration;
      TextView tvWalkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingDuration == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new LayoutSplashStepReportBinding(_rootView);
    }
    // `getResourceName` turns the numeric id into its full resource name, in package:type/entry
    // form, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
