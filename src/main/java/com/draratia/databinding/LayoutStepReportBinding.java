/*
 * Binds the step report layout to typed fields. `inflate` builds the view tree and defers to
 * `bind`. `bind` confirms eleven children by id, in order, and builds the binding from the root
 * alone. The constructor then finds five of those children, the three `ll_` containers plus
 * `tv_distance` and `tvKcal`, again by id and stores them as public fields. The first absent id
 * ends `bind` with a `NullPointerException` carrying that id's resource name, so a layout change
 * that removes any checked view fails at bind time.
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
 * Holds one root `ConstraintLayout` and five views found beneath it. The fields are final and set
 * once, so an instance is tied to a single view tree.
 */
public final class LayoutStepReportBinding implements ViewBinding {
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
   * Does its own lookups from the root. Through `bind`, each of these ids is known to exist first.
   * A direct call on a tree without one of them leaves that field null.
   */
  public LayoutStepReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.llKcal = ViewBindings.findChildViewById(rootView, R.id.ll_kcal);
    this.llKm = ViewBindings.findChildViewById(rootView, R.id.ll_km);
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    // The id `tvKcal` is camelCase while its neighbours are snake_case, and it must match the
    // layout exactly.
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tvKcal);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent. The parent
    // is passed only so that matching layout params are built.
    View root = inflater.inflate(R.layout.layout_step_report, parent, false);
    if (attachToParent) {
      // Needs a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepReportBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a `ConstraintLayout` throws `ClassCastException`
    // before any id is checked.
    ConstraintLayout _rootView = (ConstraintLayout) rootView;
    int id;
    // Each lookup first records its id in `id`. Breaking out leaves the first missing id there for
    // the message after the block. Image and text views checked here but not stored still have to
    // exist.
    missingId: {
      id = R.id.iv_duration;
      AppCompatImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      // This layout uses the lowercase id `iv_kcal`. Resource ids are case-sensitive, so it is a
      // different id from `iv_Kcal`.
      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_km;
      AppCompatImageView ivKm = ViewBindings.findChildViewById(rootView, id);
      if (ivKm == null) {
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

      // Reached only when all eleven lookups have found a view.
      return new LayoutStepReportBinding(_rootView);
    }
    // `getResourceName` maps the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
