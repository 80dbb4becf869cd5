/*
 * Binds the views of the fragment_step layout to typed fields so callers reach them without their
 * own lookups. Callers get an instance from inflate, which inflates the layout and passes its root
 * to bind, or they call bind directly on a root that is already inflated. bind looks up each
 * required id in a fixed order and wraps the included sub-layouts in their own binding classes; it
 * calls the constructor only after every id is found. A missing id ends the lookups with a
 * NullPointerException that names that id. The constructor stores what bind found and looks up
 * three views a second time by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.activity.weather.widget.WeatherView;
import com.draratia.ui.view.HomeHintView;
import com.draratia.ui.view.HomeStepTopView;
import com.draratia.ui.view.notice.HomeAddWidgetView;
import com.draratia.ui.view.notice.HomeNotifyPerView;
import com.draratia.ui.view.notice.HomeSetGoalView;
import com.draratia.ui.view.notice.HomeStepReportView;
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView;
import com.draratia.ui.widget.fitness.CustomFitnessProgressTaskView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final CustomFitnessEntranceView fitnessEntrance;

  @NonNull
  public final CustomFitnessProgressTaskView fitnessProgressTask;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Found under id view_add_widget.
   */
  @NonNull
  public final HomeAddWidgetView addWidgetView;

  /**
   * Binding for the included layout whose root has id view_battery_per, built by
   * LayoutHomeBatteryBinding.bind on that root.
   */
  @NonNull
  public final LayoutHomeBatteryBinding batteryBinding;

  @NonNull
  public final CoordinatorLayout viewCoordinator;

  /**
   * Binding for the included layout whose root has id view_function.
   */
  @NonNull
  public final LayoutHomeFunctionBinding functionBinding;

  @NonNull
  public final HomeSetGoalView goalTargetView;

  @NonNull
  public final HomeHintView hintView;

  /**
   * Found under id view_line; viewLine holds the result of a second lookup of the same id.
   */
  @NonNull
  public final View lineView;

  /**
   * Binding for the included layout whose root has id view_motion.
   */
  @NonNull
  public final LayoutMotionRecentBinding motionRecentBinding;

  /**
   * Binding for the included layout whose root has id view_motion_fun.
   */
  @NonNull
  public final LayoutMotionFunBinding motionFunBinding;

  @NonNull
  public final HomeNotifyPerView notifyPerView;

  @NonNull
  public final ImageView viewStatus;

  @NonNull
  public final HomeStepTopView stepTopView;

  @NonNull
  public final HomeStepReportView stepReportView;

  /**
   * Found under id vp, the same id the constructor looks up again to fill vp.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final WeatherView weatherView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Looked up by id in the constructor rather than passed in; bind has already required view_line,
   * so on an unchanged tree this lookup finds the same view as lineView.
   */
  @NonNull
  public final View viewLine;

  /**
   * Same pattern as viewLine: on an unchanged tree this holds the view that pager holds.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores views the caller has already located and does not check them itself, so a caller that
   * skips bind must pass views from a fragment_step tree; clTop, viewLine and vp are not
   * parameters and are resolved from rootView at the end.
   */
  public FragmentStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTopContent,
      @NonNull CustomFitnessEntranceView fitnessEntrance,
      @NonNull CustomFitnessProgressTaskView fitnessProgressTask,
      @NonNull AppCompatImageView ivDate,
      @NonNull MagicIndicator topBar, @NonNull AppCompatTextView tvDate,
      @NonNull HomeAddWidgetView addWidgetView, @NonNull LayoutHomeBatteryBinding batteryBinding,
      @NonNull CoordinatorLayout viewCoordinator, @NonNull LayoutHomeFunctionBinding functionBinding,
      @NonNull HomeSetGoalView goalTargetView, @NonNull HomeHintView hintView,
      @NonNull View lineView, @NonNull LayoutMotionRecentBinding motionRecentBinding,
      @NonNull LayoutMotionFunBinding motionFunBinding, @NonNull HomeNotifyPerView notifyPerView,
      @NonNull ImageView viewStatus, @NonNull HomeStepTopView stepTopView,
      @NonNull HomeStepReportView stepReportView, @NonNull ViewPager2 pager,
      @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTopContent = clTopContent;
    this.fitnessEntrance = fitnessEntrance;
    this.fitnessProgressTask = fitnessProgressTask;
    this.ivDate = ivDate;
    this.topBar = topBar;
    this.tvDate = tvDate;
    this.addWidgetView = addWidgetView;
    this.batteryBinding = batteryBinding;
    this.viewCoordinator = viewCoordinator;
    this.functionBinding = functionBinding;
    this.goalTargetView = goalTargetView;
    this.hintView = hintView;
    this.lineView = lineView;
    this.motionRecentBinding = motionRecentBinding;
    this.motionFunBinding = motionFunBinding;
    this.notifyPerView = notifyPerView;
    this.viewStatus = viewStatus;
    this.stepTopView = stepTopView;
    this.stepReportView = stepReportView;
    this.pager = pager;
    this.weatherView = weatherView;
    // bind requires cl_top but does not pass it in, so it is fetched again here; bind has already
    // thrown if cl_top was absent.
    this.clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
    this.vp = ViewBindings.findChildViewById(rootView, R.id.vp);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, because inflating with
    // true would return the parent instead of the layout root that bind needs; a non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id holding
    // the first missing id in the order below, and no later lookup runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // cl_top must be present here but is not passed to the constructor, which looks it up again.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clTopContent;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.fitnessEntrance;
      CustomFitnessEntranceView fitnessEntrance = ViewBindings.findChildViewById(rootView, id);
      if (fitnessEntrance == null) {
        break missingId;
      }

      id = R.id.fitnessProgressTask;
      CustomFitnessProgressTaskView fitnessProgressTask = ViewBindings.findChildViewById(rootView, id);
      if (fitnessProgressTask == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      // ll_more_fun must be present for binding to succeed, but no field keeps it.
      id = R.id.ll_more_fun;
      LinearLayout llMoreFun = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFun == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_add_widget;
      HomeAddWidgetView addWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetView == null) {
        break missingId;
      }

      id = R.id.view_battery_per;
      View viewBatteryPer = ViewBindings.findChildViewById(rootView, id);
      if (viewBatteryPer == null) {
        break missingId;
      }
      // view_battery_per is the root of an included layout, and its own binding class resolves the
      // views inside it; any exception from that bind passes straight out of this method.
      LayoutHomeBatteryBinding batteryBinding = LayoutHomeBatteryBinding.bind(viewBatteryPer);

      id = R.id.viewCoordinator;
      CoordinatorLayout viewCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinator == null) {
        break missingId;
      }

      id = R.id.view_function;
      View viewFunction = ViewBindings.findChildViewById(rootView, id);
      if (viewFunction == null) {
        break missingId;
      }
      LayoutHomeFunctionBinding functionBinding = LayoutHomeFunctionBinding.bind(viewFunction);

      id = R.id.view_goal_target;
      HomeSetGoalView goalTargetView = ViewBindings.findChildViewById(rootView, id);
      if (goalTargetView == null) {
        break missingId;
      }

      id = R.id.view_hint;
      HomeHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_motion;
      View viewMotion = ViewBindings.findChildViewById(rootView, id);
      if (viewMotion == null) {
        break missingId;
      }
      LayoutMotionRecentBinding motionRecentBinding = LayoutMotionRecentBinding.bind(viewMotion);

      id = R.id.view_motion_fun;
      View viewMotionFun = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionFun == null) {
        break missingId;
      }
      LayoutMotionFunBinding motionFunBinding = LayoutMotionFunBinding.bind(viewMotionFun);

      id = R.id.view_notify_per;
      HomeNotifyPerView notifyPerView = ViewBindings.findChildViewById(rootView, id);
      if (notifyPerView == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      ImageView viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_step;
      HomeStepTopView stepTopView = ViewBindings.findChildViewById(rootView, id);
      if (stepTopView == null) {
        break missingId;
      }

      id = R.id.view_step_report;
      HomeStepReportView stepReportView = ViewBindings.findChildViewById(rootView, id);
      if (stepReportView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.weather_view;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a fragment_step root of another type fails here
      // with a ClassCastException, after all ids have been found.
      return new FragmentStepBinding((ConstraintLayout) rootView, appBarLayout, clTopContent,
          fitnessEntrance, fitnessProgressTask, ivDate, topBar, tvDate, addWidgetView,
          batteryBinding, viewCoordinator, functionBinding, goalTargetView, hintView, lineView,
          motionRecentBinding, motionFunBinding, notifyPerView, viewStatus, stepTopView,
          stepReportView, pager, weatherView);
    }
    // Turns the id left by the break into a resource name. For example, a missing view_hint gives
    // "Missing required view with ID: <package>:id/view_hint", and none of the lookups after
    // view_hint run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
