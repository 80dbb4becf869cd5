/*
 * Wraps the inflated fitness map layout so callers reach its root ConstraintLayout and nine child
 * views through typed final fields instead of repeated id lookups. Either inflate overload turns
 * the layout resource into a view tree and hands it to bind. bind looks up each required child in
 * a fixed order and only then calls the constructor with the views it found. A missing child stops
 * bind with a NullPointerException naming that child's resource, so any instance built by bind
 * holds every listed view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;
import com.draratia.ui.view.FitnessDataView;
import com.draratia.ui.view.FitnessProgressView;

public final class LayoutFitnessGoMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FitnessDataView fvDataMap;

  @NonNull
  public final AppCompatImageView ivBackMap;

  @NonNull
  public final AppCompatImageView ivCloseMap;

  @NonNull
  public final AppCompatImageView ivCoverageMap;

  @NonNull
  public final AppCompatImageView ivLocationMap;

  @NonNull
  public final AppCompatImageView ivNextMap;

  @NonNull
  public final FitnessProgressView proFitnessMap;

  @NonNull
  public final NumberTextView tvBarTimeMap;

  /**
   * Stores the views as given without checking them; bind is the path that proves each one exists
   * before calling this.
   */
  public LayoutFitnessGoMapBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMap,
      @NonNull FitnessDataView fvDataMap, @NonNull AppCompatImageView ivBackMap,
      @NonNull AppCompatImageView ivCloseMap, @NonNull AppCompatImageView ivCoverageMap,
      @NonNull AppCompatImageView ivLocationMap, @NonNull AppCompatImageView ivNextMap,
      @NonNull FitnessProgressView proFitnessMap, @NonNull NumberTextView tvBarTimeMap) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.fvDataMap = fvDataMap;
    this.ivBackMap = ivBackMap;
    this.ivCloseMap = ivCloseMap;
    this.ivCoverageMap = ivCoverageMap;
    this.ivLocationMap = ivLocationMap;
    this.ivNextMap = ivNextMap;
    this.proFitnessMap = proFitnessMap;
    this.tvBarTimeMap = tvBarTimeMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessGoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessGoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so a passed parent
    // still lends its layout params. When attachToParent is true the parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_fitness_go_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessGoMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // cl_data_map is required here even though no field keeps it, so a layout without it fails
      // to bind.
      id = R.id.cl_data_map;
      ConstraintLayout clDataMap = ViewBindings.findChildViewById(rootView, id);
      if (clDataMap == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fv_data_map;
      FitnessDataView fvDataMap = ViewBindings.findChildViewById(rootView, id);
      if (fvDataMap == null) {
        break missingId;
      }

      id = R.id.iv_back_map;
      AppCompatImageView ivBackMap = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMap == null) {
        break missingId;
      }

      id = R.id.iv_close_map;
      AppCompatImageView ivCloseMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMap == null) {
        break missingId;
      }

      id = R.id.iv_coverage_map;
      AppCompatImageView ivCoverageMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverageMap == null) {
        break missingId;
      }

      id = R.id.iv_location_map;
      AppCompatImageView ivLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMap == null) {
        break missingId;
      }

      id = R.id.iv_next_map;
      AppCompatImageView ivNextMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMap == null) {
        break missingId;
      }

      id = R.id.pro_fitness_map;
      FitnessProgressView proFitnessMap = ViewBindings.findChildViewById(rootView, id);
      if (proFitnessMap == null) {
        break missingId;
      }

      id = R.id.tv_bar_time_map;
      NumberTextView tvBarTimeMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTimeMap == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException after all child checks pass.
      return new LayoutFitnessGoMapBinding((ConstraintLayout) rootView, flMap, fvDataMap, ivBackMap,
          ivCloseMap, ivCoverageMap, ivLocationMap, ivNextMap, proFitnessMap, tvBarTimeMap);
    }
    // id still holds the value set just before the failed lookup. For example, if fl_map is absent
    // the break leaves id at R.id.fl_map, and getResourceName expands it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
