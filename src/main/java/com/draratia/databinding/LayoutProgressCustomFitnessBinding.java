/*
 * Binds the layout_progress_custom_fitness layout, a ConstraintLayout root that holds a progress
 * view and a fitness view. bind requires both ids, view_cfp and view_cut_fit, and throws naming
 * the first one that is missing. The constructor then stores both views and also looks up
 * view_cut_fit again to fill a second field.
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

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.fitness.CustomFitnessProgressView;
import com.draratia.ui.widget.fitness.CustomFitnessView;

public final class LayoutProgressCustomFitnessBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomFitnessProgressView cfpView;

  public final CustomFitnessView cutFitView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CustomFitnessView viewCutFit;

  public LayoutProgressCustomFitnessBinding(ConstraintLayout rootView,
      CustomFitnessProgressView cfpView, CustomFitnessView cutFitView) {
    this.rootView = rootView;
    this.cfpView = cfpView;
    this.cutFitView = cutFitView;
    // Repeats bind's view_cut_fit lookup against the same root, so in a binding built through
    // bind, viewCutFit and cutFitView refer to the same view.
    this.viewCutFit = ViewBindings.findChildViewById(rootView, R.id.view_cut_fit);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressCustomFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressCustomFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_custom_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressCustomFitnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.view_cfp;
      CustomFitnessProgressView cfpView = ViewBindings.findChildViewById(rootView, id);
      if (cfpView == null) {
        break missingId;
      }

      id = R.id.view_cut_fit;
      CustomFitnessView cutFitView = ViewBindings.findChildViewById(rootView, id);
      if (cutFitView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutProgressCustomFitnessBinding((ConstraintLayout) rootView, cfpView,
          cutFitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
