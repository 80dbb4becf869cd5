/*
 * Gives typed access to the views of the weekly report layout and builds that access from an
 * inflated view tree. inflate turns fragment_report_week into views and passes the root to bind.
 * bind finds each required child by id in a fixed order, from the navigation icons, the date and
 * value texts and the year, through the two ad include roots, the line charts and the training
 * view, to the science stub and the week view. It throws a NullPointerException naming the first
 * id it cannot find. Each child is kept under its layout name and under an alias, and the root
 * scroll view is also kept as bounceScrollView.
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
import com.draratia.ui.fragment.home.report.ReportWeekCaloriesLineView;
import com.draratia.ui.fragment.home.report.ReportWeekDistanceLineView;
import com.draratia.ui.fragment.home.report.ReportWeekDurationLineView;
import com.draratia.ui.fragment.home.report.ReportWeekStepLineView;
import com.draratia.ui.fragment.home.report.ReportWeekTrainView;
import com.draratia.ui.widget.BounceScrollView;
import com.draratia.ui.widget.ReportWeekView;

/**
 * All fields are final and set once in the constructor, so each name refers to the same view for
 * the life of the object.
 */
public final class FragmentReportWeekBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to BounceScrollView, so a root of another type throws
   * ClassCastException during binding.
   */
  @NonNull
  public final BounceScrollView rootView;

  @NonNull
  public final ImageView ivNextTime;

  @NonNull
  public final ImageView ivPreviousTime;

  @NonNull
  public final TextView tvMonthAndDay;

  @NonNull
  public final TextView tvValueAndPercent;

  @NonNull
  public final TextView tvYear;

  /**
   * Holds a nested binding built from the view found under view_ad, not a view itself.
   */
  @NonNull
  public final LayoutNativeBig1PlaceholderBinding viewAd;

  /**
   * Nested binding built from the view found under view_ad_1 by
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

  /**
   * When bind builds the object, this is the same object as rootView, because the cast root is
   * passed for both.
   */
  @NonNull
  public final BounceScrollView bounceScrollView;

  @NonNull
  public final ReportWeekStepLineView viewStepLinechart;

  @NonNull
  public final ReportWeekTrainView viewTrain;

  /**
   * Holds the stub, which the framework removes from the tree once it is inflated; bind can only
   * find vs_science while the stub is still in place.
   */
  @NonNull
  public final ViewStub vsScience;

  /**
   * Found last in bind, so it is checked only after every other view has been found.
   */
  @NonNull
  public final ReportWeekView weekView;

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

  /** The name the report code reads for tvMonthAndDay. */
  @NonNull
  public final TextView monthAndDayText;

  /** The name the report code reads for tvValueAndPercent. */
  @NonNull
  public final TextView valueAndPercentText;

  /**
   * Stores the arguments and nothing more; non-null references depend on the caller, which bind
   * ensures by checking each lookup first.
   */
  public FragmentReportWeekBinding(@NonNull BounceScrollView rootView, @NonNull ImageView ivNextTime,
      @NonNull ImageView ivPreviousTime, @NonNull TextView tvMonthAndDay,
      @NonNull TextView tvValueAndPercent, @NonNull TextView tvYear,
      @NonNull LayoutNativeBig1PlaceholderBinding viewAd,
      @NonNull LayoutNative11PlaceholderBinding viewAd1,
      @NonNull ReportWeekCaloriesLineView viewCaloriesLinechart,
      @NonNull ReportWeekDistanceLineView viewDistanceLinechart,
      @NonNull ReportWeekDurationLineView viewDurationLinechart,
      @NonNull BounceScrollView bounceScrollView,
      @NonNull ReportWeekStepLineView viewStepLinechart, @NonNull ReportWeekTrainView viewTrain,
      @NonNull ViewStub vsScience, @NonNull ReportWeekView weekView) {
    this.rootView = rootView;
    this.ivNextTime = ivNextTime;
    this.ivPreviousTime = ivPreviousTime;
    this.tvMonthAndDay = tvMonthAndDay;
    this.tvValueAndPercent = tvValueAndPercent;
    this.tvYear = tvYear;
    this.viewAd = viewAd;
    this.viewAd1 = viewAd1;
    this.viewCaloriesLinechart = viewCaloriesLinechart;
    this.viewDistanceLinechart = viewDistanceLinechart;
    this.viewDurationLinechart = viewDurationLinechart;
    this.bounceScrollView = bounceScrollView;
    this.viewStepLinechart = viewStepLinechart;
    this.viewTrain = viewTrain;
    this.vsScience = vsScience;
    this.weekView = weekView;
    // Each alias takes the same parameter as its source field, so both names always refer to one
    // object.
    this.scrollView = bounceScrollView;
    this.yearText = tvYear;
    this.stepChart = viewStepLinechart;
    this.caloriesChart = viewCaloriesLinechart;
    this.distanceChart = viewDistanceLinechart;
    this.durationChart = viewDurationLinechart;
    this.trainView = viewTrain;
    this.adBanner = viewAd;
    this.adNative = viewAd1;
    this.monthAndDayText = tvMonthAndDay;
    this.valueAndPercentText = tvValueAndPercent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting parent shape its layout
    // params. addView attaches it below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportWeekBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is the missing one if a break occurs.
    int id;
    // Any failed lookup jumps past the return to the error code after this block. For example, if
    // tv_month_and_day is found and tv_value_and_percent is not, the exception names
    // tv_value_and_percent, and no later view is checked.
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

      id = R.id.tv_month_and_day;
      TextView tvMonthAndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAndDay == null) {
        break missingId;
      }

      id = R.id.tv_value_and_percent;
      TextView tvValueAndPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAndPercent == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // A plain View lookup, because the include's root type is set by its own layout; the include
      // binding reads its children.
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

      // Cast here and later passed as bounceScrollView, which makes that field and rootView the
      // same object.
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

      id = R.id.week_view;
      ReportWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as root.
      return new FragmentReportWeekBinding((BounceScrollView) rootView, ivNextTime, ivPreviousTime,
          tvMonthAndDay, tvValueAndPercent, tvYear, viewAdBinding, viewAd1Binding, viewCaloriesLinechart,
          viewDistanceLinechart, viewDurationLinechart, root, viewStepLinechart, viewTrain,
          vsScience, weekView);
    }
    // Maps the remaining id to its resource name, so the message states which layout id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
