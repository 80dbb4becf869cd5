/*
 * Wraps the layout_bmi_share layout: date and weight texts, a logo, an iv_qr image and an included
 * view_chart layout. bind checks six ids in a fixed order and throws naming the first one absent.
 * It then wraps the view_chart subtree with LayoutBmiValueLevelBinding.bind, so that subtree is
 * reached as a nested binding. The constructor stores the two texts and that nested binding, and
 * finds clContent and ivLogo again under the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutBmiShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final LayoutBmiValueLevelBinding viewChart;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivLogo;

  public LayoutBmiShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvWeight,
      @NonNull LayoutBmiValueLevelBinding viewChart) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvWeight = tvWeight;
    this.viewChart = viewChart;
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent during inflation, and the root joins it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bmi_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. If cl_content,
    // iv_logo and iv_qr exist but tv_date does not, the message names tv_date and the last two ids
    // are skipped.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_chart;
      // The included view is typed as a plain View here, and its inner views are reached only
      // through the nested binding built from it below.
      View viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }
      LayoutBmiValueLevelBinding binding_viewChart = LayoutBmiValueLevelBinding.bind(viewChart);

      // iv_qr is checked above but stored nowhere; the constructor gets only the two texts and the
      // nested binding, and its root must be a ConstraintLayout.
      return new LayoutBmiShareBinding((ConstraintLayout) rootView, tvDate, tvWeight,
          binding_viewChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
