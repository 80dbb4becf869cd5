/*
 * Gives typed access to the views of the monthly report layout and builds that access from an
 * inflated view tree. inflate turns fragment_report_month into views and hands the root to bind.
 * bind looks up each required child by id in a fixed order and wraps the two ad include roots in
 * their own binding classes. It throws a NullPointerException naming the first id it cannot find.
 * Each child is stored under its layout-derived name and under an alias field. When bind builds
 * the object, the root scroll view is stored both as rootView and as bounceScrollView, so every
 * pair refers to the same object.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.fragment.home.report.ReportMonthTargetView;
import com.draratia.ui.fragment.home.report.ReportWeekCaloriesLineView;
import com.draratia.ui.fragment.home.report.ReportWeekDistanceLineView;
import com.draratia.ui.fragment.home.report.ReportWeekDurationLineView;
import com.draratia.ui.fragment.home.report.ReportWeekStepLineView;
import com.draratia.ui.fragment.home.report.ReportWeekTrainView;
import com.draratia.ui.widget.BounceScrollView;

/**
 * Every field is final and is set once in the constructor, so the view each field refers to never
 * changes for the life of the object.
 */
public final class FragmentReportMonthBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the root to
   * BounceScrollView, so binding a root of any other type throws ClassCastException.
   */
  @NonNull
  public final BounceScrollView rootView;

  @NonNull
  public final ImageView ivNextTime;

  @NonNull
  public final ImageView ivPreviousTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Holds the binding of an included layout rather than a view. bind builds it by passing the view
   * found under view_ad to LayoutNativeBig1PlaceholderBinding.bind.
   */
  @NonNull
  public final LayoutNativeBig1PlaceholderBinding viewAd;

  /**
   * Same arrangement as viewAd, built from the view found under view_ad_1 through
   * LayoutNative11PlaceholderBinding.bind.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd1;

  @NonNull
  public final ReportWeekCaloriesLineView viewCaloriesLinechart;

  @NonNull
  public final ReportWeekDistanceLineView viewDistanceLinechart;

  @NonNull
  public final ReportWeekDurationLineView viewDurationLinechart;

  @NonNull
  public final ReportMonthTargetView viewMonthTarget;

  /**
   * When bind builds the object, this is the very object held in rootView, because bind passes the
   * cast root for both parameters.
   */
  @NonNull
  public final BounceScrollView bounceScrollView;

  @NonNull
  public final ReportWeekStepLineView viewStepLinechart;

  @NonNull
  public final ReportWeekTrainView viewTrain;

  /**
   * Keeps the stub object itself. A ViewStub replaces itself in the hierarchy once inflated, so
   * bind only finds vs_science in a tree whose stub has not yet been inflated.
   */
  @NonNull
  public final ViewStub vsScience;

  /** The name the report code reads for bounceScrollView. */
  @NonNull
  public final BounceScrollView scrollView;

  /** The name the report code reads for tvYear. */
  @NonNull
  public final TextView yearText;

  /** The name the report code reads for viewStepLinechart. */
  @NonNull
  public final ReportWeekStepLineView stepChart;

  /** The name the report code reads for viewCaloriesLinechart. */
  @NonNull
  public final ReportWeekCaloriesLineView caloriesChart;

  /** The name the report code reads for viewDistanceLinechart. */
  @NonNull
  public final ReportWeekDistanceLineView distanceChart;

  /** The name the report code reads for viewDurationLinechart. */
  @NonNull
  public final ReportWeekDurationLineView durationChart;

  /** The name the report code reads for viewTrain. */
  @NonNull
  public final ReportWeekTrainView trainView;

  /** The name the report code reads for viewAd. */
  @NonNull
  public final LayoutNativeBig1PlaceholderBinding adBanner;

  /** The name the report code reads for viewAd1. */
  @NonNull
  public final LayoutNative11PlaceholderBinding adNative;

  /** The name the report code reads for viewMonthTarget. */
  @NonNull
  public final ReportMonthTargetView monthTarget;

  /** The name the report code reads for ivNextTime. */
  @NonNull
  public final ImageView nextTimeIcon;

  /** The name the report code reads for ivPreviousTime. */
  @NonNull
  public final ImageView previousTimeIcon;

  /** The name the report code reads for vsScience. */
  @NonNull
  public final ViewStub scienceViewStub;

  public FragmentReportMonthBinding(@NonNull BounceScrollView rootView, @NonNull ImageView ivNextTime,
      @NonNull ImageView ivPreviousTime, @NonNull TextView tvYear,
      @NonNull LayoutNativeBig1PlaceholderBinding viewAd,
      @NonNull LayoutNative11PlaceholderBinding viewAd1,
      @NonNull ReportWeekCaloriesLineView viewCaloriesLinechart,
      @NonNull ReportWeekDistanceLineView viewDistanceLinechart,
      @NonNull ReportWeekDurationLineView viewDurationLinechart,
      @NonNull ReportMonthTargetView viewMonthTarget,
      @NonNull BounceScrollView bounceScrollView, @NonNull ReportWeekStepLineView viewStepLinechart,
      @NonNull ReportWeekTrainView viewTrain, @NonNull ViewStub vsScience) {
    this.rootView = rootView;
    this.ivNextTime = ivNextTime;
    this.ivPreviousTime = ivPreviousTime;
    this.tvYear = tvYear;
    this.viewAd = viewAd;
    this.viewAd1 = viewAd1;
    this.viewCaloriesLinechart = viewCaloriesLinechart;
    this.viewDistanceLinechart = viewDistanceLinechart;
    this.viewDurationLinechart = viewDurationLinechart;
    this.viewMonthTarget = viewMonthTarget;
    this.bounceScrollView = bounceScrollView;
    this.viewStepLinechart = viewStepLinechart;
    this.viewTrain = viewTrain;
    this.vsScience = vsScience;
    // Each alias is assigned from the same parameter as its source field, so both names refer to
    // one object and a change made through either is seen through the other.
    this.scrollView = bounceScrollView;
    this.yearText = tvYear;
    this.stepChart = viewStepLinechart;
    this.caloriesChart = viewCaloriesLinechart;
    this.distanceChart = viewDistanceLinechart;
    this.durationChart = viewDurationLinechart;
    this.trainView = viewTrain;
    this.adBanner = viewAd;
    this.adNative = viewAd1;
    this.monthTarget = viewMonthTarget;
    this.nextTimeIcon = ivNextTime;
    this.previousTimeIcon = ivPreviousTime;
    this.scienceViewStub = vsScience;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params; attaching
    // is done by hand below, so both paths end in the same bind call. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMonthBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, and only a
    // full pass reaches the return inside. The lookups run in the order written, so only the first
    // missing view is reported. For example, if iv_next_time is found but iv_previous_time is not,
    // id equals R.id.iv_previous_time when the block exits.
    missingId: {
      id = R.id.iv_next_time;
      ImageView ivNextTime = ViewBindings.findChildViewById(rootView, id);
      if (ivNextTime == null) {
        break missingId;
      }

      id = R.id.iv_previous_time;
      ImageView ivPreviousTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Found as a plain View because its concrete type comes from the included layout; the
      // include's own binding class then reads its children.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNativeBig1PlaceholderBinding viewAdBinding = LayoutNativeBig1PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad_1;
      View viewAd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd1 == null) {
        break missingId;
      }
      LayoutNative11PlaceholderBinding viewAd1Binding = LayoutNative11PlaceholderBinding.bind(viewAd1);

      id = R.id.view_calories_linechart;
      ReportWeekCaloriesLineView viewCaloriesLinechart = ViewBindings.findChildViewById(rootView, id);
      if (viewCaloriesLinechart == null) {
        break missingId;
      }

      id = R.id.view_distance_linechart;
      ReportWeekDistanceLineView viewDistanceLinechart = ViewBindings.findChildViewById(rootView, id);
      if (viewDistanceLinechart == null) {
        break missingId;
      }

      id = R.id.view_duration_linechart;
      ReportWeekDurationLineView viewDurationLinechart = ViewBindings.findChildViewById(rootView, id);
      if (viewDurationLinechart == null) {
        break missingId;
      }

      id = R.id.view_month_target;
      ReportMonthTargetView viewMonthTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthTarget == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, and later passed as the
      // bounceScrollView argument. That is why that field and rootView end up as the same object.
      BounceScrollView root = (BounceScrollView) rootView;

      id = R.id.view_step_linechart;
      ReportWeekStepLineView viewStepLinechart = ViewBindings.findChildViewById(rootView, id);
      if (viewStepLinechart == null) {
        break missingId;
      }

      id = R.id.view_train;
      ReportWeekTrainView viewTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewTrain == null) {
        break missingId;
      }

      id = R.id.vs_science;
      ViewStub vsScience = ViewBindings.findChildViewById(rootView, id);
      if (vsScience == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; both casts act on the same object
      // as root.
      return new FragmentReportMonthBinding((BounceScrollView) rootView, ivNextTime, ivPreviousTime,
          tvYear, viewAdBinding, viewAd1Binding, viewCaloriesLinechart, viewDistanceLinechart,
          viewDurationLinechart, viewMonthTarget, root, viewStepLinechart, viewTrain, vsScience);
    }
    // Turns the numeric id left in id into its resource name, so the exception message names the
    // layout id that was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
