/*
 * Gives typed access to a ConstraintLayout-rooted layout of arrow and triangle images, two
 * RecyclerViews, several text views, linear containers and a dashed line. inflate builds the tree
 * and passes its root to bind. bind casts the root first, then searches nineteen ids in order and
 * builds the binding only when all are found. The constructor additionally looks up ll_step and
 * ll_time itself, keeping them under the names llStep and llTime.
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

public final class LayoutDayReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDayLeft;

  @NonNull
  public final AppCompatImageView ivDayRight;

  @NonNull
  public final AppCompatImageView ivInfoStep;

  @NonNull
  public final ImageView ivStepSelect;

  @NonNull
  public final AppCompatImageView ivTriangleLeft;

  @NonNull
  public final AppCompatImageView ivTriangleRight;

  @NonNull
  public final LinearLayout llStepInfo;

  @NonNull
  public final LinearLayout llY;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerDayTime;

  @NonNull
  public final TextView tvAllStep;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvInfoStep;

  @NonNull
  public final TextView tvStepDate;

  @NonNull
  public final DashedLine viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView llTime;

  /**
   * Stores the sixteen views passed in unchanged; the two id-named fields are filled from rootView
   * below instead of from arguments.
   */
  public LayoutDayReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDayLeft, @NonNull AppCompatImageView ivDayRight,
      @NonNull AppCompatImageView ivInfoStep, @NonNull ImageView ivStepSelect,
      @NonNull AppCompatImageView ivTriangleLeft, @NonNull AppCompatImageView ivTriangleRight,
      @NonNull LinearLayout llStepInfo, @NonNull LinearLayout llY,
      @NonNull RecyclerView recyclerDay, @NonNull RecyclerView recyclerDayTime,
      @NonNull TextView tvAllStep, @NonNull TextView tvAverage, @NonNull TextView tvDayDate,
      @NonNull TextView tvInfoStep, @NonNull TextView tvStepDate, @NonNull DashedLine viewLine) {
    this.rootView = rootView;
    this.ivDayLeft = ivDayLeft;
    this.ivDayRight = ivDayRight;
    this.ivInfoStep = ivInfoStep;
    this.ivStepSelect = ivStepSelect;
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.llStepInfo = llStepInfo;
    this.llY = llY;
    this.recyclerDay = recyclerDay;
    this.recyclerDayTime = recyclerDayTime;
    this.tvAllStep = tvAllStep;
    this.tvAverage = tvAverage;
    this.tvDayDate = tvDayDate;
    this.tvInfoStep = tvInfoStep;
    this.tvStepDate = tvStepDate;
    this.viewLine = viewLine;
    // Both searches run on the root's descendants. On the bind path those ids were already found,
    // so the fields get the same views bind checked.
    this.llStep = ViewBindings.findChildViewById(rootView, R.id.ll_step);
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root cast in bind, typed as View.
    return rootView;
  }

  @NonNull
  public static LayoutDayReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_day_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayReportBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // Each step updates id and breaks on the first null, so only the earliest missing view is
    // reported. For example, a tree lacking both ll_y and view_line reports ll_y.
    missingId: {
      id = R.id.iv_day_left;
      AppCompatImageView ivDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDayLeft == null) {
        break missingId;
      }

      id = R.id.iv_day_right;
      AppCompatImageView ivDayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDayRight == null) {
        break missingId;
      }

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

      id = R.id.ll_step;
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
      // llTime is declared as a TextView, so a view of another class under ll_time throws
      // ClassCastException here rather than breaking out.
      TextView llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_y;
      LinearLayout llY = ViewBindings.findChildViewById(rootView, id);
      if (llY == null) {
        break missingId;
      }

      id = R.id.recycler_day;
      RecyclerView recyclerDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDay == null) {
        break missingId;
      }

      id = R.id.recycler_day_time;
      RecyclerView recyclerDayTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDayTime == null) {
        break missingId;
      }

      id = R.id.recycler_y;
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

      id = R.id.tv_day_date;
      TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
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

      id = R.id.view_line;
      DashedLine viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return a view, so every argument is non-null.
      return new LayoutDayReportBinding(root, ivDayLeft, ivDayRight,
          ivInfoStep, ivStepSelect, ivTriangleLeft, ivTriangleRight, llStepInfo, llY, recyclerDay,
          recyclerDayTime, tvAllStep, tvAverage, tvDayDate, tvInfoStep, tvStepDate, viewLine);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
