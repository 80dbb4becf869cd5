/*
 * Wraps the customized progress screen's NestedScrollView tree: an edit icon, a food calorie edit
 * row, a record view, two fitness views, and a nested binding for an included BMI chart layout.
 * inflate builds the tree from the layout and passes it to bind. bind checks the required ids in
 * order and throws on the first missing one; otherwise it builds the binding, whose constructor
 * finds two views again under their id names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.customized.CustomizedRecordView;
import com.draratia.ui.widget.fitness.CustomFitnessProgressView;
import com.draratia.ui.widget.fitness.CustomFitnessSingleView;

public final class ActivityCustomizedProgressBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final LayoutCustomizedBmiBinding chartBinding;

  @NonNull
  public final LinearLayoutCompat foodCalEditLayout;

  @NonNull
  public final CustomizedRecordView recordView;

  @NonNull
  public final CustomFitnessProgressView progressView;

  @NonNull
  public final CustomFitnessSingleView singleView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayoutCompat llyFoodCalEdit;

  public ActivityCustomizedProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView editIcon, @NonNull LayoutCustomizedBmiBinding chartBinding,
      @NonNull LinearLayoutCompat foodCalEditLayout, @NonNull CustomizedRecordView recordView,
      @NonNull CustomFitnessProgressView progressView, @NonNull CustomFitnessSingleView singleView) {
    // The arguments fill the named fields directly, and the two aliases below are looked up again
    // under rootView.
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.chartBinding = chartBinding;
    this.foodCalEditLayout = foodCalEditLayout;
    this.recordView = recordView;
    this.progressView = progressView;
    this.singleView = singleView;
    // This uses the same id bind used for editIcon, so after bind ivEdit and editIcon are the same
    // view, and llyFoodCalEdit likewise matches foodCalEditLayout.
    this.ivEdit = ViewBindings.findChildViewById(rootView, R.id.ivEdit);
    this.llyFoodCalEdit = ViewBindings.findChildViewById(rootView, R.id.llyFoodCalEdit);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches the root afterwards, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customized_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEdit;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // The chart is an included layout, so it is found as a plain View and handed to
      // LayoutCustomizedBmiBinding.bind, which returns its own binding. Any exception from that
      // call propagates directly and is not reported through the missingId path below.
      id = R.id.lbsChart;
      View lbsChart = ViewBindings.findChildViewById(rootView, id);
      if (lbsChart == null) {
        break missingId;
      }
      LayoutCustomizedBmiBinding chartBinding = LayoutCustomizedBmiBinding.bind(lbsChart);

      id = R.id.llyFoodCalEdit;
      LinearLayoutCompat foodCalEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodCalEditLayout == null) {
        break missingId;
      }

      id = R.id.recordView;
      CustomizedRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // tvRecord and tvTodayTrain must both exist for bind to succeed, though the binding stores
      // neither.
      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTodayTrain;
      TextView tvTodayTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTrain == null) {
        break missingId;
      }

      id = R.id.viewCfp;
      CustomFitnessProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.viewCfs;
      CustomFitnessSingleView singleView = ViewBindings.findChildViewById(rootView, id);
      if (singleView == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, and this cast is reached only once every id above has
      // resolved.
      return new ActivityCustomizedProgressBinding((NestedScrollView) rootView, editIcon,
          chartBinding, foodCalEditLayout, recordView, progressView, singleView);
    }
    // Only the first missing id in lookup order is reported. For example, if both recordView and
    // viewCfs are absent, the message names recordView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
