/*
 * Wraps the custom fitness progress layout, a ConstraintLayout with a background image, a status
 * icon, a ProgressBar and two texts. bind checks five ids in order, starting with iv_bg, and
 * passes four of the found views to the constructor. The constructor stores them and then finds
 * iv_bg again by id for its ivBg field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutCustomFitnessProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgressStatus;

  @NonNull
  public final ProgressBar proFitness;

  @NonNull
  public final TextView tvFitnessProgress;

  @NonNull
  public final TextView tvProgressStatus;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * ivBg is not a parameter; a lookup at the end fills it, so a direct call on a root without
   * iv_bg leaves it null.
   */
  public LayoutCustomFitnessProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProgressStatus, @NonNull ProgressBar proFitness,
      @NonNull TextView tvFitnessProgress, @NonNull TextView tvProgressStatus) {
    this.rootView = rootView;
    this.ivProgressStatus = ivProgressStatus;
    this.proFitness = proFitness;
    this.tvFitnessProgress = tvFitnessProgress;
    this.tvProgressStatus = tvProgressStatus;
    // When the object is built through bind, this lookup finds the iv_bg that bind checked first.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFitnessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFitnessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_fitness_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFitnessProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First in the order, so if iv_bg and pro_fitness are both absent, the message names iv_bg.
      id = R.id.iv_bg;
      // This ivBg is only a presence check; the field is set by the constructor's own lookup.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_progress_status;
      AppCompatImageView ivProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressStatus == null) {
        break missingId;
      }

      id = R.id.pro_fitness;
      ProgressBar proFitness = ViewBindings.findChildViewById(rootView, id);
      if (proFitness == null) {
        break missingId;
      }

      id = R.id.tv_fitness_progress;
      TextView tvFitnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_status;
      TextView tvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // checks pass.
      return new LayoutCustomFitnessProgressBinding((ConstraintLayout) rootView, ivProgressStatus,
          proFitness, tvFitnessProgress, tvProgressStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
