/*
 * Binds the fragment_fitness_share_map layout: an inner ConstraintLayout, a data view, a map
 * image, a bottom row and two view stubs. bind checks seven ids in order, throws naming the first
 * missing one, and otherwise casts the root to ConstraintLayout. The constructor receives six
 * views and looks up fv_data and ll_bottom again on rootView. So fvData and fitnessData are one
 * view, and llBottom is set only because bind already checked its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.FitnessDataView;

public final class FragmentFitnessShareMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A descendant found under cl_root, separate from rootView, which is the layout's own root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FitnessDataView fitnessData;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final ViewStub viewMotionData;

  @NonNull
  public final ViewStub viewTrainData;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FitnessDataView fvData;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Stores six arguments as given, then fills fvData and llBottom by searching rootView; a direct
   * call on a tree lacking those ids leaves them null.
   */
  public FragmentFitnessShareMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FitnessDataView fitnessData,
      @NonNull AppCompatImageView ivMap, @NonNull ViewStub viewMotionData,
      @NonNull ViewStub viewTrainData) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fitnessData = fitnessData;
    this.ivMap = ivMap;
    this.viewMotionData = viewMotionData;
    this.viewTrainData = viewTrainData;
    this.fvData = ViewBindings.findChildViewById(rootView, R.id.fv_data);
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessShareMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessShareMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attaching follows through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fitness_share_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessShareMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go in a fixed order; with a tree lacking ll_bottom, the first four pass and id is
    // R.id.ll_bottom at the break.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fv_data;
      // fv_data feeds fitnessData here and fvData in the constructor, so both name the same view.
      FitnessDataView fitnessData = ViewBindings.findChildViewById(rootView, id);
      if (fitnessData == null) {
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

      // The root cast runs only once all seven ids are found, so a wrong root type fails here
      // rather than at a lookup.
      return new FragmentFitnessShareMapBinding((ConstraintLayout) rootView, clRoot, fitnessData,
          ivMap, viewMotionData, viewTrainData);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
