/*
 * Wraps the layout_barchart layout: a bar chart view plus a lock overlay made of a layout, a
 * group, a lock icon, an ad description, a background image and a bold title. inflate builds the
 * tree and calls bind. bind checks seven child ids in order and passes five of the views to the
 * constructor. The constructor also fills id-named fields through lookups of its own. A missing id
 * raises a NullPointerException with its name.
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

public final class LayoutBarchartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final Group maskGroup;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView adDesc;

  @NonNull
  public final LBarChartView chartView;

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
   * Several fields come in pairs that resolve to the same view: lockLayout and clLock (cl_lock),
   * maskGroup and groupMask (group_mask), lockIcon and ivLock (iv_lock), adDesc and tvAdDesc
   * (tv_ad_desc). ivBg and tvTitle are only found by lookup, so they are non-null only when the
   * root holds those ids.
   */
  public LayoutBarchartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout, @NonNull Group maskGroup,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatTextView adDesc,
      @NonNull LBarChartView chartView) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
    this.maskGroup = maskGroup;
    this.lockIcon = lockIcon;
    this.adDesc = adDesc;
    this.chartView = chartView;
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
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order listed and id records the current one. If cl_lock and group_mask
    // exist but iv_bg does not, the message names iv_bg even if view_chart is also absent.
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

      // iv_bg must exist but is not passed on. The ivBg field picks it up in the constructor by
      // its own lookup, as tvTitle does for tv_title.
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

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

      // view_chart is checked last. If both tv_title and view_chart are missing, the message names
      // tv_title.
      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The argument order matches the constructor: layout, group, lock icon, description, chart.
      // Swapping two views of the same type would compile but fill the wrong fields.
      return new LayoutBarchartBinding((ConstraintLayout) rootView, clLock, groupMask, ivLock,
          tvAdDesc, viewChart);
    }
    // Only a break reaches this point. The stored id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
