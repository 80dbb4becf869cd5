/*
 * Binds the activity_step_details layout to typed fields, including two included sub-layouts that
 * get their own bindings. inflate builds the tree and hands it to bind. bind checks each required
 * child in order, binds the ic_science and view_ad subtrees through their binding classes, then
 * passes everything to the constructor. The constructor itself looks up tv_title and tv_history on
 * the root, so those two fields are filled from the tree rather than from arguments. bind throws a
 * NullPointerException naming the first missing id, and the root must be a ConstraintLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.draratia.step.ui.widget.DayStepsCalView;
import com.draratia.step.ui.widget.DayStepsInfoView;
import com.draratia.ui.achieve.view.AchieveHomeView;
import com.draratia.ui.fragment.home.report.ReportWeekTrainView;

public final class ActivityStepDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included ic_science subtree rather than a plain view. Views inside that subtree
   * are reached through this object.
   */
  @NonNull
  public final LayoutHomeScienceBinding icScience;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayoutCompat llyRemind;

  @NonNull
  public final LottieAnimationView lottieBell;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AchieveHomeView viewAchieve;

  /**
   * Binding of the view_ad subtree, built in bind from the view found under that id.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final DayStepsCalView viewStepsCal;

  @NonNull
  public final DayStepsInfoView viewStepsInfo;

  @NonNull
  public final ReportWeekTrainView viewTrain;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHistory;

  /**
   * Takes every required view except tv_title and tv_history, which it fetches itself from
   * rootView. A caller that builds this directly therefore gets those two fields from the same
   * tree.
   */
  public ActivityStepDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHomeScienceBinding icScience, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llNews, @NonNull LinearLayoutCompat llyRemind,
      @NonNull LottieAnimationView lottieBell, @NonNull TextView tvDate, @NonNull TextView tvShare,
      @NonNull AchieveHomeView viewAchieve, @NonNull LayoutNative1PlaceholderBinding viewAd,
      @NonNull NestedScrollView viewScroll, @NonNull DayStepsCalView viewStepsCal,
      @NonNull DayStepsInfoView viewStepsInfo, @NonNull ReportWeekTrainView viewTrain) {
    this.rootView = rootView;
    this.icScience = icScience;
    this.ivBack = ivBack;
    this.llNews = llNews;
    this.llyRemind = llyRemind;
    this.lottieBell = lottieBell;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.viewAchieve = viewAchieve;
    this.viewAd = viewAd;
    this.viewScroll = viewScroll;
    this.viewStepsCal = viewStepsCal;
    this.viewStepsInfo = viewStepsInfo;
    this.viewTrain = viewTrain;
    // Both fields are read from the tree here, so they refer to whatever views carry these ids
    // under the root at construction time.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.tvHistory = ViewBindings.findChildViewById(rootView, R.id.tv_history);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_step_details, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order written. For example, if both ll_news and tv_share are missing, id
    // still holds ll_news when the break fires.
    missingId: {
      id = R.id.ic_science;
      View icScience = ViewBindings.findChildViewById(rootView, id);
      if (icScience == null) {
        break missingId;
      }
      // The included subtree is bound right after its presence check and before the remaining
      // lookups. If LayoutHomeScienceBinding.bind throws for its own missing views, that exception
      // escapes instead of this method's message.
      LayoutHomeScienceBinding binding_icScience = LayoutHomeScienceBinding.bind(icScience);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.llyRemind;
      LinearLayoutCompat llyRemind = ViewBindings.findChildViewById(rootView, id);
      if (llyRemind == null) {
        break missingId;
      }

      id = R.id.lottieBell;
      LottieAnimationView lottieBell = ViewBindings.findChildViewById(rootView, id);
      if (lottieBell == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // tv_title is required here but not passed to the constructor, which looks it up again. If
      // it is missing, bind fails with this id.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_achieve;
      AchieveHomeView viewAchieve = ViewBindings.findChildViewById(rootView, id);
      if (viewAchieve == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Same pattern as ic_science: view_ad is bound through LayoutNative1PlaceholderBinding, and
      // any failure from that binding propagates unchanged.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_steps_cal;
      DayStepsCalView viewStepsCal = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsCal == null) {
        break missingId;
      }

      id = R.id.view_steps_info;
      DayStepsInfoView viewStepsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsInfo == null) {
        break missingId;
      }

      id = R.id.view_train;
      ReportWeekTrainView viewTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewTrain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityStepDetailsBinding((ConstraintLayout) rootView, binding_icScience, ivBack,
          llNews, llyRemind, lottieBell, tvDate, tvShare, viewAchieve, binding_viewAd, viewScroll,
          viewStepsCal, viewStepsInfo, viewTrain);
    }
    // Reached only through a break. getResourceName turns the id into a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
