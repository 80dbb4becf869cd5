/*
 * Holds typed references to the views of the plan report layout, so callers can use them without
 * looking each one up by id. A binding is made either by inflate, which inflates the layout and
 * hands the root to bind, or by bind on a root that is already inflated. bind looks up each
 * required id in a fixed order and stops at the first one it cannot find, throwing an exception
 * that carries that id's resource name. Only when every lookup succeeds does it call the
 * constructor, which stores the views it receives and looks up ivAttend a second time itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityPlanReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child binding built over the included report layout, so the views inside that layout are
   * reached through it and not through this class.
   */
  @NonNull
  public final LayoutCustomPlanCompleteShapeBinding icReport;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAttend;

  @NonNull
  public final BoldTextView tvAttend;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final NestedScrollView viewScroll;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivAttend;

  public ActivityPlanReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomPlanCompleteShapeBinding icReport, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llAttend,
      @NonNull BoldTextView tvAttend, @NonNull TextView tvContinue,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.icReport = icReport;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llAttend = llAttend;
    this.tvAttend = tvAttend;
    this.tvContinue = tvContinue;
    this.viewScroll = viewScroll;
    // ivAttend is not a constructor argument: it is looked up again beneath rootView, so this
    // field holds whatever that search returns, also for bindings built by calling the constructor
    // directly.
    this.ivAttend = ViewBindings.findChildViewById(rootView, R.id.ivAttend);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still takes layout params from parent but
    // returns the inflated root and not parent; attaching is then done by hand. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_plan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanReportBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.icReport;
      View icReport = ViewBindings.findChildViewById(rootView, id);
      if (icReport == null) {
        break missingId;
      }
      LayoutCustomPlanCompleteShapeBinding binding_icReport = LayoutCustomPlanCompleteShapeBinding.bind(icReport);

      id = R.id.ivAttend;
      AppCompatImageView ivAttend = ViewBindings.findChildViewById(rootView, id);
      if (ivAttend == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivRootBg, like ivAttend above, must be present for bind to succeed, but it is not passed
      // to the constructor.
      id = R.id.ivRootBg;
      AppCompatImageView ivRootBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRootBg == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAttend;
      LinearLayout llAttend = ViewBindings.findChildViewById(rootView, id);
      if (llAttend == null) {
        break missingId;
      }

      id = R.id.tvAttend;
      BoldTextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityPlanReportBinding((ConstraintLayout) rootView, binding_icReport, ivBack,
          ivShare, llAttend, tvAttend, tvContinue, viewScroll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
