/*
 * Binds the layout_report_sports layout under a root ConstraintLayout, including a nested item
 * layout wrapped in its own ItemReportTrainItemBinding. bind checks twelve child ids in a fixed
 * order and throws a NullPointerException naming the first absent one. Only after all are present
 * does it bind the nested item and build the object. The constructor takes just three views plus
 * the nested binding and fetches five more views itself by id from rootView.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class LayoutReportSportsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sportsDetailLayout;

  @NonNull
  public final TextView seeAllText;

  /**
   * Wraps the view found at R.id.view_train; its own children are resolved by
   * ItemReportTrainItemBinding.bind.
   */
  @NonNull
  public final ItemReportTrainItemBinding trainItemBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final TextView tvKmUnit;

  @NonNull
  public final AppCompatTextView tvMotionName;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * tvDate, tvKcal, tvKmUnit, tvMotionName and tvTitle are not parameters. Each is looked up under
   * rootView by its id, so a hand-built binding gets them from whatever tree rootView holds.
   */
  public LayoutReportSportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sportsDetailLayout, @NonNull TextView seeAllText,
      @NonNull ItemReportTrainItemBinding trainItemBinding) {
    this.rootView = rootView;
    this.sportsDetailLayout = sportsDetailLayout;
    this.seeAllText = seeAllText;
    this.trainItemBinding = trainItemBinding;
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvKmUnit = ViewBindings.findChildViewById(rootView, R.id.tv_km_unit);
    this.tvMotionName = ViewBindings.findChildViewById(rootView, R.id.tv_motion_name);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation. The addView below does the attaching and
    // is called on parent, so true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_report_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportSportsBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, and any null breaks out with it. For example, a
    // layout missing tv_kcal fails naming tv_kcal and never reaches tv_km or later ids.
    missingId: {
      id = R.id.cl_sports_detail;
      ConstraintLayout sportsDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportsDetailLayout == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_track;
      ShapeableImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      // Found here and again in the constructor, which stores its own lookups of this id and the
      // kcal, unit, motion name and title ids.
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_km;
      NumberTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      TextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_motion_name;
      AppCompatTextView tvMotionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fetched as a plain View because it becomes the root handed to the nested binding, not a
      // field of this one.
      id = R.id.view_train;
      View viewTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewTrain == null) {
        break missingId;
      }
      // The nested binding is created last, so it is only attempted once every id above was found.
      ItemReportTrainItemBinding trainItemBinding = ItemReportTrainItemBinding.bind(viewTrain);

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutReportSportsBinding((ConstraintLayout) rootView, sportsDetailLayout,
          seeAllText, trainItemBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
