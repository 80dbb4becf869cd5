/*
 * Binds the layout_month_report layout, a ConstraintLayout root holding image views, two
 * RecyclerViews, several text views, LinearLayouts and a DashedLine. bind verifies nineteen
 * children by id in a fixed order and throws a NullPointerException naming the first absent one.
 * Sixteen of them are passed to the constructor; two more, llStep and llTime, are looked up again
 * by the constructor, and recycler_y is only checked. The inflate methods build the tree and route
 * it through bind, so every field of a binding they return is non-null.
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

public final class LayoutMonthReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfoStep;

  @NonNull
  public final AppCompatImageView ivMonthLeft;

  @NonNull
  public final AppCompatImageView ivMonthRight;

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
  public final RecyclerView recyclerMonth;

  @NonNull
  public final RecyclerView recyclerMonthTime;

  @NonNull
  public final TextView tvAllStep;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvInfoStep;

  @NonNull
  public final TextView tvMonthDate;

  @NonNull
  public final TextView tvStepDate;

  @NonNull
  public final DashedLine viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llStep;

  /**
   * bind requires the view under ll_time to be a TextView, since its generic lookup result is cast
   * to that type at assignment.
   */
  @NonNull
  public final TextView llTime;

  /**
   * Stores the sixteen given views, then searches rootView for ll_step and ll_time itself; those
   * two are null if absent, which only bind rules out.
   */
  public LayoutMonthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInfoStep, @NonNull AppCompatImageView ivMonthLeft,
      @NonNull AppCompatImageView ivMonthRight, @NonNull ImageView ivStepSelect,
      @NonNull AppCompatImageView ivTriangleLeft, @NonNull AppCompatImageView ivTriangleRight,
      @NonNull LinearLayout llStepInfo, @NonNull LinearLayout llY,
      @NonNull RecyclerView recyclerMonth, @NonNull RecyclerView recyclerMonthTime,
      @NonNull TextView tvAllStep, @NonNull TextView tvAverage, @NonNull TextView tvInfoStep,
      @NonNull TextView tvMonthDate, @NonNull TextView tvStepDate, @NonNull DashedLine viewLine) {
    this.rootView = rootView;
    this.ivInfoStep = ivInfoStep;
    this.ivMonthLeft = ivMonthLeft;
    this.ivMonthRight = ivMonthRight;
    this.ivStepSelect = ivStepSelect;
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.llStepInfo = llStepInfo;
    this.llY = llY;
    this.recyclerMonth = recyclerMonth;
    this.recyclerMonthTime = recyclerMonthTime;
    this.tvAllStep = tvAllStep;
    this.tvAverage = tvAverage;
    this.tvInfoStep = tvInfoStep;
    this.tvMonthDate = tvMonthDate;
    this.tvStepDate = tvStepDate;
    this.viewLine = viewLine;
    this.llStep = ViewBindings.findChildViewById(rootView, R.id.ll_step);
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root, which bind casts to
    // ConstraintLayout; when attaching, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthReportBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // at once, unlike the other bindings here, which cast only after every child is found.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the first absent child; e.g. if
      // ll_step and tv_average are both absent, the message names ll_step, which comes earlier.
      id = R.id.iv_info_step;
      AppCompatImageView ivInfoStep = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoStep == null) {
        break missingId;
      }

      id = R.id.iv_month_left;
      AppCompatImageView ivMonthLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthLeft == null) {
        break missingId;
      }

      id = R.id.iv_month_right;
      AppCompatImageView ivMonthRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthRight == null) {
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

      // llStep is only checked here; the constructor finds it again under the same id, so this
      // check is what keeps that field non-null.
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
      TextView llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_y;
      LinearLayout llY = ViewBindings.findChildViewById(rootView, id);
      if (llY == null) {
        break missingId;
      }

      id = R.id.recycler_month;
      RecyclerView recyclerMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMonth == null) {
        break missingId;
      }

      id = R.id.recycler_month_time;
      RecyclerView recyclerMonthTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMonthTime == null) {
        break missingId;
      }

      // recycler_y must exist and be a ConstraintLayout, but the view found is not passed on or
      // stored anywhere in the binding.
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

      id = R.id.tv_info_step;
      TextView tvInfoStep = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStep == null) {
        break missingId;
      }

      id = R.id.tv_month_date;
      TextView tvMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDate == null) {
        break missingId;
      }

      id = R.id.tv_step_date;
      TextView tvStepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDate == null) {
        break missingId;
      }

      // view_line is the last of nineteen checks, so reaching the return means every required
      // child was found.
      id = R.id.view_line;
      DashedLine viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootLayout was cast at the start of bind; llStep, llTime and recyclerY are absent from
      // this argument list.
      return new LayoutMonthReportBinding(rootLayout, ivInfoStep, ivMonthLeft,
          ivMonthRight, ivStepSelect, ivTriangleLeft, ivTriangleRight, llStepInfo, llY,
          recyclerMonth, recyclerMonthTime, tvAllStep, tvAverage, tvInfoStep, tvMonthDate,
          tvStepDate, viewLine);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the child
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
