/*
 * Binds the views of the dialog_step_report layout: a FrameLayout root with close and emoji
 * images, a step number view, date and report text, and an included section. bind looks up eight
 * ids in order and throws, naming the first missing one. The view found for view_report is handed
 * to LayoutDayStepReportBinding.bind, and the resulting nested binding is stored alongside the
 * direct views.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class DialogStepReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final NumberTextView ivStep;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BoldTextView tvReport;

  /**
   * Built from the view found under view_report; that section's child views are reached through
   * this binding rather than as fields here.
   */
  @NonNull
  public final LayoutDayStepReportBinding viewReport;

  public DialogStepReportBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEmoji, @NonNull NumberTextView ivStep,
      @NonNull TextView tvDate, @NonNull BoldTextView tvReport,
      @NonNull LayoutDayStepReportBinding viewReport) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivStep = ivStep;
    this.tvDate = tvDate;
    this.tvReport = tvReport;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView; inflating
   * against parent without attaching keeps the returned view the root.
   */
  @NonNull
  public static DialogStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_step_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // iv_step_hint and lly_menu count as required too: bind throws if either is absent, though
    // neither becomes a field.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_step;
      NumberTextView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_step_hint;
      TextView ivStepHint = ViewBindings.findChildViewById(rootView, id);
      if (ivStepHint == null) {
        break missingId;
      }

      id = R.id.lly_menu;
      ConstraintLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_report;
      BoldTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_report;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }
      // The nested bind runs only after view_report itself was found, and it works on that view's
      // tree, not on rootView.
      LayoutDayStepReportBinding binding_viewReport = LayoutDayStepReportBinding.bind(viewReport);

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogStepReportBinding((FrameLayout) rootView, ivClose, ivEmoji, ivStep, tvDate,
          tvReport, binding_viewReport);
    }
    // Only a break from the block above reaches here, so id is always one of the eight ids looked
    // up there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
