/*
 * Holds typed references to the views of the activity_train_fitness_ready_new layout, which has a
 * RecyclerView and a panel under clNetError with a tvRefresh text view. inflate creates the tree
 * and passes its root to bind. bind finds each required child by id in a fixed order and either
 * builds the binding or throws an exception naming the first id it could not find. No included
 * layouts are nested here, and the constructor fills llBottom by a second lookup in the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityTrainFitnessReadyNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivWarmUp;

  @NonNull
  public final LinearLayout llHealthPer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWarmUp;

  /**
   * bind attaches no adapter or layout manager, so callers must supply both before the list can
   * show items.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final TextView tvRefresh;

  /**
   * A ViewStub is a placeholder until inflated; after that it leaves the tree, and this field
   * keeps the removed stub rather than the inflated layout.
   */
  @NonNull
  public final ViewStub perGuideStub;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Stores the checked views as given and searches rootView's descendants again for ll_bottom;
   * when called from bind, that id was already found in the same root, so the same view comes
   * back.
   */
  public ActivityTrainFitnessReadyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNetError, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivWarmUp,
      @NonNull LinearLayout llHealthPer, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWarmUp, @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvGo,
      @NonNull TextView tvRefresh, @NonNull ViewStub perGuideStub) {
    this.rootView = rootView;
    this.clNetError = clNetError;
    this.ivClose = ivClose;
    this.ivSetting = ivSetting;
    this.ivWarmUp = ivWarmUp;
    this.llHealthPer = llHealthPer;
    this.llTop = llTop;
    this.llWarmUp = llWarmUp;
    this.rvData = rvData;
    this.tvGo = tvGo;
    this.tvRefresh = tvRefresh;
    this.perGuideStub = perGuideStub;
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainFitnessReadyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainFitnessReadyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not the parent, while
    // the parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.activity_train_fitness_ready_new, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view given to bind; a true flag requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainFitnessReadyNewBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // Each failed lookup breaks out with id holding the id just tried, so control skips the return
    // and reaches the throw; only the first missing id in this order is reported.
    missingId: {
      id = R.id.clNetError;
      ConstraintLayout clNetError = ViewBindings.findChildViewById(rootView, id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNetError;
      AppCompatImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_warm_up;
      AppCompatImageView ivWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmUp == null) {
        break missingId;
      }

      // Required here, so a layout without ll_bottom fails in bind before the constructor repeats
      // the lookup.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_health_per;
      LinearLayout llHealthPer = ViewBindings.findChildViewById(rootView, id);
      if (llHealthPer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_warm_up;
      LinearLayout llWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (llWarmUp == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.vs_per_guide;
      ViewStub perGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (perGuideStub == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException instead of the missing-view error.
      return new ActivityTrainFitnessReadyNewBinding((ConstraintLayout) rootView, clNetError,
          ivClose, ivSetting, ivWarmUp, llHealthPer, llTop, llWarmUp, rvData, tvGo, tvRefresh,
          perGuideStub);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing rv_data is
    // reported by a name ending in id/rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
