/*
 * Binds the views of the layout_custom_fitness_progress_task layout to typed final fields, so
 * callers reach its task container, cover and status images, progress bar and text views without
 * doing their own lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id in a fixed order and builds the holder only when every
 * lookup succeeds. If any lookup returns null, bind throws a NullPointerException naming that id's
 * resource, so an instance built through bind never holds a null view.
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
import com.project.baseres.widget.BoldTextView;

/**
 * Each instance is tied to one inflated tree, because every field is final and set once in the
 * constructor.
 */
public final class LayoutCustomFitnessProgressTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivProgressStatus;

  @NonNull
  public final ProgressBar proFitness;

  @NonNull
  public final BoldTextView tvDay;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvFitnessProgress;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvProgressStatus;

  /**
   * Stores the given views as they are, with no lookups or checks of its own; bind is the path
   * that checks each view before calling this.
   */
  public LayoutCustomFitnessProgressTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTask, @NonNull ShapeableImageView ivCover,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivProgressStatus,
      @NonNull ProgressBar proFitness, @NonNull BoldTextView tvDay, @NonNull TextView tvDur,
      @NonNull TextView tvFitnessProgress, @NonNull TextView tvKcal,
      @NonNull TextView tvProgressStatus) {
    this.rootView = rootView;
    this.clTask = clTask;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivProgressStatus = ivProgressStatus;
    this.proFitness = proFitness;
    this.tvDay = tvDay;
    this.tvDur = tvDur;
    this.tvFitnessProgress = tvFitnessProgress;
    this.tvKcal = tvKcal;
    this.tvProgressStatus = tvProgressStatus;
  }

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument, which is the top of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static LayoutCustomFitnessProgressTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFitnessProgressTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params from parent without
    // attaching; attaching is done separately below, so it happens only when asked for.
    View root = inflater.inflate(R.layout.layout_custom_fitness_progress_task, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFitnessProgressTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // missing; for example, if cl_task is found but iv_cover is not, the error names iv_cover.
    missingId: {
      id = R.id.cl_task;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      id = R.id.tv_day;
      BoldTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_fitness_progress;
      TextView tvFitnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessProgress == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      // tv_m must be present for bind to succeed, but the view found here is not stored in a field
      // or passed to the constructor.
      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_progress_status;
      TextView tvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every lookup has succeeded.
      return new LayoutCustomFitnessProgressTaskBinding((ConstraintLayout) rootView, clTask,
          ivCover, ivNext, ivProgressStatus, proFitness, tvDay, tvDur, tvFitnessProgress, tvKcal,
          tvProgressStatus);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
