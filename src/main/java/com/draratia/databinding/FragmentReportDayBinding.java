/*
 * Binds the fragment_report_day layout, whose root is a BounceScrollView holding a calendar
 * button, two ad placeholder panels, several chart and info views, a ViewStub and a week view.
 * bind resolves twelve ids in a fixed order, wraps each ad panel in its own placeholder binding as
 * soon as it is found, and throws a NullPointerException naming the first id absent. The root
 * itself fills both rootView and scrollView. The constructor looks up iv_show_calendar, view_ad
 * and vs_science again for three alias fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.fragment.home.report.ReportDayBmiView;
import com.draratia.ui.fragment.home.report.ReportDayCaloriesBarView;
import com.draratia.ui.fragment.home.report.ReportDayDistanceBarView;
import com.draratia.ui.fragment.home.report.ReportDayDurationBarView;
import com.draratia.ui.fragment.home.report.ReportDayStepBarView;
import com.draratia.ui.fragment.home.report.ReportDayStepsInfoView;
import com.draratia.ui.fragment.home.report.ReportDayTrainAndRunningView;
import com.draratia.ui.widget.BounceScrollView;
import com.draratia.ui.widget.ReportWeekView;

public final class FragmentReportDayBinding implements ViewBinding {
  @NonNull
  public final BounceScrollView rootView;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final LayoutNativeBig1PlaceholderBinding adBig;

  @NonNull
  public final LayoutNative11PlaceholderBinding ad11;

  @NonNull
  public final ReportDayBmiView bmiChart;

  @NonNull
  public final ReportDayCaloriesBarView caloriesChart;

  @NonNull
  public final ReportDayStepsInfoView dayStepsInfo;

  @NonNull
  public final ReportDayDistanceBarView distanceChart;

  @NonNull
  public final ReportDayDurationBarView durationChart;

  /**
   * Not a child view: bind passes the root itself here, so scrollView and rootView are one object.
   */
  @NonNull
  public final BounceScrollView scrollView;

  @NonNull
  public final ReportDayStepBarView stepChart;

  @NonNull
  public final ReportDayTrainAndRunningView trainAndTrack;

  /**
   * Once a ViewStub is inflated, it replaces itself in the hierarchy with its layout, but this
   * reference keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub scienceStub;

  @NonNull
  public final ReportWeekView weekView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivShowCalendar;

  @NonNull
  public final LayoutNativeBig1PlaceholderBinding viewAd;

  @NonNull
  public final ViewStub vsScience;

  public FragmentReportDayBinding(@NonNull BounceScrollView rootView,
      @NonNull ImageView calendarButton, @NonNull LayoutNativeBig1PlaceholderBinding adBig,
      @NonNull LayoutNative11PlaceholderBinding ad11, @NonNull ReportDayBmiView bmiChart,
      @NonNull ReportDayCaloriesBarView caloriesChart,
      @NonNull ReportDayStepsInfoView dayStepsInfo,
      @NonNull ReportDayDistanceBarView distanceChart,
      @NonNull ReportDayDurationBarView durationChart, @NonNull BounceScrollView scrollView,
      @NonNull ReportDayStepBarView stepChart,
      @NonNull ReportDayTrainAndRunningView trainAndTrack, @NonNull ViewStub scienceStub,
      @NonNull ReportWeekView weekView) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.adBig = adBig;
    this.ad11 = ad11;
    this.bmiChart = bmiChart;
    this.caloriesChart = caloriesChart;
    this.dayStepsInfo = dayStepsInfo;
    this.distanceChart = distanceChart;
    this.durationChart = durationChart;
    this.scrollView = scrollView;
    this.stepChart = stepChart;
    this.trainAndTrack = trainAndTrack;
    this.scienceStub = scienceStub;
    this.weekView = weekView;
    // Uses the same id as calendarButton in bind, so both fields hold one image view; vsScience
    // below likewise matches scienceStub.
    this.ivShowCalendar = ViewBindings.findChildViewById(rootView, R.id.iv_show_calendar);
    // Calls the placeholder bind directly on the lookup result. When built through bind, this
    // wraps the same view_ad view as adBig, but in a second binding object.
    this.viewAd = LayoutNativeBig1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
    this.vsScience = ViewBindings.findChildViewById(rootView, R.id.vs_science);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDayBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve checks below can break out of this block, leaving id on the view that was
    // not found.
    missingId: {
      id = R.id.iv_show_calendar;
      ImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The ad binding is created right after its view is found, before the later checks. If a
      // later id is missing, the binding is discarded along with the exception.
      LayoutNativeBig1PlaceholderBinding binding_viewAd = LayoutNativeBig1PlaceholderBinding.bind(viewAd);

      id = R.id.view_ad_1;
      View viewAd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAd1 == null) {
        break missingId;
      }
      // view_ad_1 uses a different placeholder binding type from view_ad and is stored as ad11.
      LayoutNative11PlaceholderBinding binding_viewAd1 = LayoutNative11PlaceholderBinding.bind(viewAd1);

      id = R.id.view_bmi_linechart;
      ReportDayBmiView bmiChart = ViewBindings.findChildViewById(rootView, id);
      if (bmiChart == null) {
        break missingId;
      }

      id = R.id.view_calories_barchart;
      ReportDayCaloriesBarView caloriesChart = ViewBindings.findChildViewById(rootView, id);
      if (caloriesChart == null) {
        break missingId;
      }

      id = R.id.view_day_step;
      ReportDayStepsInfoView dayStepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (dayStepsInfo == null) {
        break missingId;
      }

      id = R.id.view_distance_barchart;
      ReportDayDistanceBarView distanceChart = ViewBindings.findChildViewById(rootView, id);
      if (distanceChart == null) {
        break missingId;
      }

      id = R.id.view_duration_barchart;
      ReportDayDurationBarView durationChart = ViewBindings.findChildViewById(rootView, id);
      if (durationChart == null) {
        break missingId;
      }

      // No lookup and no break here: the scroll view is the root. This cast, like the one in the
      // return, throws a ClassCastException if the root is another type.
      BounceScrollView scrollView = (BounceScrollView) rootView;

      id = R.id.view_step_barchart;
      ReportDayStepBarView stepChart = ViewBindings.findChildViewById(rootView, id);
      if (stepChart == null) {
        break missingId;
      }

      id = R.id.view_train_and_track;
      ReportDayTrainAndRunningView trainAndTrack = ViewBindings.findChildViewById(rootView, id);
      if (trainAndTrack == null) {
        break missingId;
      }

      // The stub can be found by this id only while it has not been inflated. Binding a root whose
      // stub was already replaced ends in the missing-id exception for vs_science.
      id = R.id.vs_science;
      ViewStub scienceStub = ViewBindings.findChildViewById(rootView, id);
      if (scienceStub == null) {
        break missingId;
      }

      id = R.id.week_view;
      ReportWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      return new FragmentReportDayBinding((BounceScrollView) rootView, calendarButton,
          binding_viewAd, binding_viewAd1, bmiChart, caloriesChart, dayStepsInfo, distanceChart,
          durationChart, scrollView, stepChart, trainAndTrack, scienceStub, weekView);
    }
    // Example: with every chart present but week_view absent, all earlier lookups succeed, id is
    // week_view at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
