/*
 * Holds typed references to the views of the fragment_me layout so that callers need no lookups of
 * their own. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. When every view is present, bind passes them to the constructor, which stores them in
 * final fields. Included sublayouts are wrapped in their own binding types by calling their bind
 * on the included root, and the layout's root must be a FrameLayout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.step.ui.widget.ReportStepsView;
import com.draratia.ui.achieve.view.AchieveHomeView;
import com.draratia.ui.view.SettingsItemView;
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView;

/**
 * Each field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AchieveHomeView achieveView;

  /**
   * Wraps the view with id view_ad_1 in its own binding, so the views inside that placeholder are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutNativeBig2PlaceholderBinding adPlaceholder;

  @NonNull
  public final SettingsItemView appVersionItem;

  @NonNull
  public final SettingsItemView deleteAccountItem;

  @NonNull
  public final CustomFitnessEntranceView fitnessEntrance;

  @NonNull
  public final SettingsItemView languageItem;

  @NonNull
  public final SettingsItemView logoutItem;

  @NonNull
  public final SettingsItemView myInfoItem;

  @NonNull
  public final SettingsItemView permissionManageItem;

  @NonNull
  public final SettingsItemView privacyPolicyItem;

  @NonNull
  public final SettingsItemView privacyServiceItem;

  @NonNull
  public final SettingsItemView remindSetItem;

  @NonNull
  public final ReportStepsView reportView;

  @NonNull
  public final SettingsItemView scanFoodRecordItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingsItemView stepFaqItem;

  @NonNull
  public final SettingsItemView stepGoalItem;

  @NonNull
  public final ImageView statusImage;

  /**
   * This and the other three Layout…Binding fields come from included layouts; bind finds each
   * include's root by id and builds the nested binding from it.
   */
  @NonNull
  public final LayoutSubscribeEnterBinding subscribeEnter;

  @NonNull
  public final LayoutMeUserTrainBinding trainInclude;

  @NonNull
  public final LayoutMeLoginInfoBinding userInfoInclude;

  @NonNull
  public final SettingsItemView umpItem;

  @NonNull
  public final SettingsItemView widgetItem;

  @NonNull
  public final LayoutMeWidgetBinding widgetInclude;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ReportStepsView viewReport;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final ImageView viewStatus;

  /**
   * Arguments come in roughly the order bind finds the views, with the include bindings last, not
   * in field order. Many neighbouring parameters share the type SettingsItemView, so swapping two
   * of them would still compile; match positions by name rather than by the field list.
   */
  public FragmentMeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFitnessEntranceView fitnessEntrance,
      @NonNull SettingsItemView appVersionItem,
      @NonNull SettingsItemView deleteAccountItem,
      @NonNull SettingsItemView languageItem, @NonNull SettingsItemView logoutItem,
      @NonNull SettingsItemView myInfoItem, @NonNull SettingsItemView permissionManageItem,
      @NonNull SettingsItemView privacyPolicyItem, @NonNull SettingsItemView privacyServiceItem,
      @NonNull SettingsItemView remindSetItem, @NonNull SettingsItemView scanFoodRecordItem,
      @NonNull SettingsItemView stepFaqItem, @NonNull SettingsItemView stepGoalItem,
      @NonNull SettingsItemView stepPerItem, @NonNull SettingsItemView umpItem,
      @NonNull SettingsItemView widgetItem, @NonNull AchieveHomeView achieveView,
      @NonNull LayoutNativeBig2PlaceholderBinding adPlaceholder,
      @NonNull ReportStepsView reportView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView statusImage,
      @NonNull LayoutSubscribeEnterBinding subscribeEnter,
      @NonNull LayoutMeUserTrainBinding trainInclude,
      @NonNull LayoutMeLoginInfoBinding userInfoInclude,
      @NonNull LayoutMeWidgetBinding widgetInclude) {
    // stepPerItem is checked by bind() but not kept.
    this.rootView = rootView;
    this.achieveView = achieveView;
    this.adPlaceholder = adPlaceholder;
    this.appVersionItem = appVersionItem;
    this.deleteAccountItem = deleteAccountItem;
    this.fitnessEntrance = fitnessEntrance;
    this.languageItem = languageItem;
    this.logoutItem = logoutItem;
    this.myInfoItem = myInfoItem;
    this.permissionManageItem = permissionManageItem;
    this.privacyPolicyItem = privacyPolicyItem;
    this.privacyServiceItem = privacyServiceItem;
    this.remindSetItem = remindSetItem;
    this.reportView = reportView;
    this.scanFoodRecordItem = scanFoodRecordItem;
    this.scrollView = scrollView;
    this.stepFaqItem = stepFaqItem;
    this.stepGoalItem = stepGoalItem;
    this.statusImage = statusImage;
    this.subscribeEnter = subscribeEnter;
    this.trainInclude = trainInclude;
    this.userInfoInclude = userInfoInclude;
    this.umpItem = umpItem;
    this.widgetItem = widgetItem;
    this.widgetInclude = widgetInclude;
    // These lookups repeat ids that bind has already checked: viewReport, view_scroll and
    // view_status. When the binding is built through bind, they search the same root and so give
    // the same views as reportView, scrollView and statusImage.
    this.viewReport = ViewBindings.findChildViewById(rootView, R.id.viewReport);
    this.viewScroll = ViewBindings.findChildViewById(rootView, R.id.view_scroll);
    this.viewStatus = ViewBindings.findChildViewById(rootView, R.id.view_status);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root object that bind received, now typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout's own root rather than the parent. A
    // non-null parent is still used by the inflater to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind. A true flag needs
    // a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so when a break leaves the block, id holds the
    // view that was missing. The checks run in a fixed order: if item_language and item_logout
    // were both absent, the message would name item_language, because it is tried first.
    missingId: {
      id = R.id.fitnessEntrance;
      CustomFitnessEntranceView fitnessEntrance = ViewBindings.findChildViewById(rootView, id);
      if (fitnessEntrance == null) {
        break missingId;
      }

      id = R.id.item_app_version;
      SettingsItemView appVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (appVersionItem == null) {
        break missingId;
      }

      id = R.id.item_delete_account;
      SettingsItemView deleteAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountItem == null) {
        break missingId;
      }

      id = R.id.item_language;
      SettingsItemView languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.item_logout;
      SettingsItemView logoutItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutItem == null) {
        break missingId;
      }

      id = R.id.item_my_info;
      SettingsItemView myInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (myInfoItem == null) {
        break missingId;
      }

      id = R.id.item_permission_manage;
      SettingsItemView permissionManageItem = ViewBindings.findChildViewById(rootView, id);
      if (permissionManageItem == null) {
        break missingId;
      }

      id = R.id.item_privacy_policy;
      SettingsItemView privacyPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.item_privacy_service;
      SettingsItemView privacyServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyServiceItem == null) {
        break missingId;
      }

      id = R.id.item_remind_set;
      SettingsItemView remindSetItem = ViewBindings.findChildViewById(rootView, id);
      if (remindSetItem == null) {
        break missingId;
      }

      id = R.id.item_scanfood_record;
      SettingsItemView scanFoodRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (scanFoodRecordItem == null) {
        break missingId;
      }

      id = R.id.item_step_faq;
      SettingsItemView stepFaqItem = ViewBindings.findChildViewById(rootView, id);
      if (stepFaqItem == null) {
        break missingId;
      }

      id = R.id.item_step_goal;
      SettingsItemView stepGoalItem = ViewBindings.findChildViewById(rootView, id);
      if (stepGoalItem == null) {
        break missingId;
      }

      id = R.id.item_step_per;
      SettingsItemView stepPerItem = ViewBindings.findChildViewById(rootView, id);
      if (stepPerItem == null) {
        break missingId;
      }

      id = R.id.item_ump;
      SettingsItemView umpItem = ViewBindings.findChildViewById(rootView, id);
      if (umpItem == null) {
        break missingId;
      }

      id = R.id.item_widget;
      SettingsItemView widgetItem = ViewBindings.findChildViewById(rootView, id);
      if (widgetItem == null) {
        break missingId;
      }

      id = R.id.view_achieve;
      AchieveHomeView achieveView = ViewBindings.findChildViewById(rootView, id);
      if (achieveView == null) {
        break missingId;
      }

      id = R.id.view_ad_1;
      // For an include, the lookup is typed as plain View, because only its root is needed to
      // build the nested binding below.
      View view_ad_1 = ViewBindings.findChildViewById(rootView, id);
      if (view_ad_1 == null) {
        break missingId;
      }
      LayoutNativeBig2PlaceholderBinding adPlaceholder = LayoutNativeBig2PlaceholderBinding.bind(view_ad_1);

      id = R.id.viewReport;
      ReportStepsView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.view_subscribe;
      View view_subscribe = ViewBindings.findChildViewById(rootView, id);
      if (view_subscribe == null) {
        break missingId;
      }
      LayoutSubscribeEnterBinding subscribeEnter = LayoutSubscribeEnterBinding.bind(view_subscribe);

      id = R.id.view_train;
      View view_train = ViewBindings.findChildViewById(rootView, id);
      if (view_train == null) {
        break missingId;
      }
      LayoutMeUserTrainBinding trainInclude = LayoutMeUserTrainBinding.bind(view_train);

      id = R.id.view_user_info;
      View view_user_info = ViewBindings.findChildViewById(rootView, id);
      if (view_user_info == null) {
        break missingId;
      }
      LayoutMeLoginInfoBinding userInfoInclude = LayoutMeLoginInfoBinding.bind(view_user_info);

      id = R.id.view_widget;
      View view_widget = ViewBindings.findChildViewById(rootView, id);
      if (view_widget == null) {
        break missingId;
      }
      LayoutMeWidgetBinding widgetInclude = LayoutMeWidgetBinding.bind(view_widget);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentMeBinding((FrameLayout) rootView, fitnessEntrance, appVersionItem,
          deleteAccountItem, languageItem, logoutItem, myInfoItem, permissionManageItem,
          privacyPolicyItem, privacyServiceItem, remindSetItem, scanFoodRecordItem, stepFaqItem,
          stepGoalItem, stepPerItem, umpItem, widgetItem, achieveView, adPlaceholder, reportView,
          scrollView, statusImage, subscribeEnter, trainInclude, userInfoInclude, widgetInclude);
    }
    // This line is reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
