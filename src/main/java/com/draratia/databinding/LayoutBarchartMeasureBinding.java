/*
 * Wraps the layout_barchart_measure layout: a bar chart with a label text, a spacer view and the
 * same lock overlay views as a plain bar chart layout. inflate creates the tree and calls bind.
 * bind checks nine child ids in a set order and passes five of them to the constructor. The
 * constructor adds id-named fields through its own lookups under the root. The first missing id
 * makes bind throw a NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutBarchartMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final Group maskGroup;

  @NonNull
  public final BoldTextView viewChartLabel;

  @NonNull
  public final LBarChartView chartView;

  /**
   * Typed as plain View, so any view type under view_space passes the check.
   */
  @NonNull
  public final View spaceView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final Group groupMask;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView tvAdDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * lockLayout and clLock both resolve cl_lock, and maskGroup and groupMask both resolve
   * group_mask, so each pair is one view. ivBg, ivLock, tvAdDesc and tvTitle exist only as lookups
   * here, non-null only when those ids are present under the root.
   */
  public LayoutBarchartMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout, @NonNull Group maskGroup,
      @NonNull BoldTextView viewChartLabel, @NonNull LBarChartView chartView,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
    this.maskGroup = maskGroup;
    this.viewChartLabel = viewChartLabel;
    this.chartView = chartView;
    this.spaceView = spaceView;
    this.clLock = ViewBindings.findChildViewById(rootView, R.id.cl_lock);
    this.groupMask = ViewBindings.findChildViewById(rootView, R.id.group_mask);
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
    this.tvAdDesc = ViewBindings.findChildViewById(rootView, R.id.tv_ad_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_barchart_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the first missing id in it. If the first
    // seven checks pass and view_chart is absent, the message names view_chart whether or not
    // view_space exists.
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // iv_lock and tv_ad_desc must be present, yet neither is handed to the constructor. They
      // reach their fields only through the constructor's second lookup.
      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_view_chart is stored as viewChartLabel. No field is named after this id.
      id = R.id.tv_view_chart;
      BoldTextView tvViewChart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChart == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The arguments follow the constructor order: lock layout, mask group, label, chart, spacer.
      // Two views of one type in swapped places would still compile.
      return new LayoutBarchartMeasureBinding((ConstraintLayout) rootView, clLock, groupMask,
          tvViewChart, viewChart, viewSpace);
    }
    // Only a break gets here. getResourceName gives the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
