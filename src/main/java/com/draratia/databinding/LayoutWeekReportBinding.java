/*
 * Gives typed access to the views of the layout_week_report layout under a ConstraintLayout root.
 * inflate creates the tree, and bind checks eighteen child ids in alphabetical order, failing on
 * the first that is absent. Fifteen of the found views go to the constructor as arguments. ll_step
 * and ll_time are searched for again inside the constructor, and recycler_y is checked but kept in
 * no field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.line.DashedLine;

public final class LayoutWeekReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfoStep;

  @NonNull
  public final ImageView ivStepSelect;

  @NonNull
  public final AppCompatImageView ivTriangleLeft;

  @NonNull
  public final AppCompatImageView ivTriangleRight;

  @NonNull
  public final AppCompatImageView ivWeekLeft;

  @NonNull
  public final AppCompatImageView ivWeekRight;

  @NonNull
  public final LinearLayout llStepInfo;

  @NonNull
  public final LinearLayout llY;

  @NonNull
  public final RecyclerView recyclerWeek;

  @NonNull
  public final TextView tvAllStep;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvInfoStep;

  @NonNull
  public final TextView tvStepDate;

  @NonNull
  public final TextView tvWeekDate;

  @NonNull
  public final DashedLine viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView llTime;

  /**
   * The parameters are matched by position to the values in bind. Several share a type, such as
   * the AppCompatImageView and TextView groups, so swapping two of them would still compile but
   * bind the wrong views.
   */
  public LayoutWeekReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInfoStep, @NonNull ImageView ivStepSelect,
      @NonNull AppCompatImageView ivTriangleLeft, @NonNull AppCompatImageView ivTriangleRight,
      @NonNull AppCompatImageView ivWeekLeft, @NonNull AppCompatImageView ivWeekRight,
      @NonNull LinearLayout llStepInfo, @NonNull LinearLayout llY,
      @NonNull RecyclerView recyclerWeek, @NonNull TextView tvAllStep,
      @NonNull TextView tvAverage, @NonNull TextView tvInfoStep, @NonNull TextView tvStepDate,
      @NonNull TextView tvWeekDate, @NonNull DashedLine viewLine) {
    this.rootView = rootView;
    this.ivInfoStep = ivInfoStep;
    this.ivStepSelect = ivStepSelect;
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.ivWeekLeft = ivWeekLeft;
    this.ivWeekRight = ivWeekRight;
    this.llStepInfo = llStepInfo;
    this.llY = llY;
    this.recyclerWeek = recyclerWeek;
    this.tvAllStep = tvAllStep;
    this.tvAverage = tvAverage;
    this.tvInfoStep = tvInfoStep;
    this.tvStepDate = tvStepDate;
    this.tvWeekDate = tvWeekDate;
    this.viewLine = viewLine;
    // These two are found under rootView here instead of being passed in. bind has already
    // confirmed that both exist when it is the caller, and a direct caller gets whatever the root
    // contains.
    this.llStep = ViewBindings.findChildViewById(rootView, R.id.ll_step);
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and attaches through addView only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_week_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekReportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out leaves it naming the first missing view.
    // The order runs iv_info_step, iv_step_select, the triangle and week arrows, the ll ids, the
    // recycler ids, the tv ids, and then view_line.
    missingId: {
      id = R.id.iv_info_step;
      AppCompatImageView ivInfoStep = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoStep == null) {
        break missingId;
      }

      id = R.id.iv_step_select;
      ImageView ivStepSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivStepSelect == null) {
        break missingId;
      }

      id = R.id.iv_triangle_left;
      AppCompatImageView ivTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLeft == null) {
        break missingId;
      }

      id = R.id.iv_triangle_right;
      AppCompatImageView ivTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRight == null) {
        break missingId;
      }

      id = R.id.iv_week_left;
      AppCompatImageView ivWeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekLeft == null) {
        break missingId;
      }

      id = R.id.iv_week_right;
      AppCompatImageView ivWeekRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekRight == null) {
        break missingId;
      }

      id = R.id.ll_step;
      // llStep is checked here but not passed on, and the constructor looks it up again.
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_step_info;
      LinearLayout llStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStepInfo == null) {
        break missingId;
      }

      id = R.id.ll_time;
      TextView llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_y;
      LinearLayout llY = ViewBindings.findChildViewById(rootView, id);
      if (llY == null) {
        break missingId;
      }

      id = R.id.recycler_week;
      RecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeek == null) {
        break missingId;
      }

      id = R.id.recycler_y;
      // recycler_y must exist and is read as a ConstraintLayout, but this value is only a presence
      // check.
      ConstraintLayout recyclerY = ViewBindings.findChildViewById(rootView, id);
      if (recyclerY == null) {
        break missingId;
      }

      id = R.id.tv_all_step;
      TextView tvAllStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStep == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_info_step;
      TextView tvInfoStep = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStep == null) {
        break missingId;
      }

      id = R.id.tv_step_date;
      TextView tvStepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDate == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      TextView tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      // findChildViewById returns whatever type the assignment asks for. If the view with this id
      // is not a DashedLine, the assignment throws ClassCastException instead of reaching the
      // missing-view message.
      DashedLine viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order must match the constructor's
      // parameter list exactly.
      return new LayoutWeekReportBinding((ConstraintLayout) rootView, ivInfoStep, ivStepSelect,
          ivTriangleLeft, ivTriangleRight, ivWeekLeft, ivWeekRight, llStepInfo, llY, recyclerWeek,
          tvAllStep, tvAverage, tvInfoStep, tvStepDate, tvWeekDate, viewLine);
    }
    // getResourceName turns the failed id into its full resource name for the message, for example
    // one ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
