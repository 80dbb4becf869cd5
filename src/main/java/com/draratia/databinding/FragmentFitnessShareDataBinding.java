/*
 * Binds the fragment_fitness_share_data layout, which holds an inner ConstraintLayout, cover and
 * map images, a data view, date, distance, type and unit texts, a bottom row and two view stubs.
 * bind checks twelve ids in a fixed order and throws on the first missing one, naming it. Only
 * seven views pass to the constructor. It finds fv_data, iv_map, ll_bottom, view_motion_data and
 * view_train_data again by id on the same root, so fvData is the same view as fitnessData.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.FitnessDataView;

public final class FragmentFitnessShareDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found among the root's descendants under cl_root, so it is a separate view from rootView, the
   * layout's own root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FitnessDataView fitnessData;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance1;

  @NonNull
  public final AppCompatTextView tvMotionFunType;

  @NonNull
  public final AppCompatTextView tvUnit;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FitnessDataView fvData;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ViewStub viewMotionData;

  @NonNull
  public final ViewStub viewTrainData;

  /**
   * Seven views arrive as arguments and the other five fields come from id lookups on rootView;
   * those succeed because bind has already checked each of those ids on the same root.
   */
  public FragmentFitnessShareDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FitnessDataView fitnessData,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDistance1, @NonNull AppCompatTextView tvMotionFunType,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fitnessData = fitnessData;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvDistance1 = tvDistance1;
    this.tvMotionFunType = tvMotionFunType;
    this.tvUnit = tvUnit;
    // fv_data is the id bind used for fitnessData, so both fields hold the same FitnessDataView.
    this.fvData = ViewBindings.findChildViewById(rootView, R.id.fv_data);
    this.ivMap = ViewBindings.findChildViewById(rootView, R.id.iv_map);
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
    this.viewMotionData = ViewBindings.findChildViewById(rootView, R.id.view_motion_data);
    this.viewTrainData = ViewBindings.findChildViewById(rootView, R.id.view_train_data);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root and not parent; addView below handles
    // attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_fitness_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessShareDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id behind; a tree lacking
    // tv_unit passes the first nine checks and reports tv_unit.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fv_data;
      // The data view's id is fv_data; the constructor stores it under fitnessData and, by a
      // second lookup, under fvData.
      FitnessDataView fitnessData = ViewBindings.findChildViewById(rootView, id);
      if (fitnessData == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_map;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance_1;
      AppCompatTextView tvDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance1 == null) {
        break missingId;
      }

      id = R.id.tv_motion_fun_type;
      AppCompatTextView tvMotionFunType = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionFunType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_motion_data;
      ViewStub viewMotionData = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionData == null) {
        break missingId;
      }

      id = R.id.view_train_data;
      ViewStub viewTrainData = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainData == null) {
        break missingId;
      }

      // The root cast comes after all twelve checks pass, so a root of another type fails with
      // ClassCastException instead of the named error.
      return new FragmentFitnessShareDataBinding((ConstraintLayout) rootView, clRoot, fitnessData,
          ivCover, tvDate, tvDistance1, tvMotionFunType, tvUnit);
    }
    // The message gives the full resource name of the failing id, ending in id/iv_cover when the
    // cover image is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
