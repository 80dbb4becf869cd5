/*
 * Gives typed access to the views of the fitness result detail screen. The `inflate` methods build
 * the layout with `LayoutInflater` and pass its root to `bind`. `bind` finds every required child
 * by id and wraps four included layouts in their own binding classes. It then hands the results to
 * the constructor, whose final fields keep them for the binding's lifetime. If any required view
 * is missing, `bind` throws an exception naming that view's id, so a binding is only returned once
 * every lookup has succeeded.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.FitnessDataView;

/**
 * Implementing `ViewBinding` lets generic screen code call `getRoot` without knowing this layout.
 * Every field is final and set once in the constructor.
 */
public final class ActivityFitnessResultDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCardMap;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FitnessDataView fvData;

  /**
   * `icData` holds the nested binding of the included layout, not a `View`. Its children are
   * reached through it, and its root is the view found under id `ic_data`.
   */
  @NonNull
  public final LayoutFitnessResultDataBinding icData;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivLocationFull;

  @NonNull
  public final ShapeableImageView ivMap;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvMoreIcData;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final LayoutMotionAfterBinding viewAfter;

  @NonNull
  public final LayoutMotionHeartBinding viewHeart;

  /**
   * The `ViewStub` fields keep the stubs as they were at bind time. A stub removes itself from its
   * parent when inflated, so these final fields go on pointing at the stub, not at the content it
   * inflates.
   */
  @NonNull
  public final ViewStub viewMotionData;

  @NonNull
  public final ViewStub viewTrainData;

  @NonNull
  public final ViewStub vsAlt;

  @NonNull
  public final ViewStub vsBarDur;

  @NonNull
  public final ViewStub vsHourSpeed;

  @NonNull
  public final ViewStub vsKmDur;

  @NonNull
  public final ViewStub vsStepFrequency;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Stores the views it is given without checking them; `bind` is the path that guarantees each
   * one was found.
   */
  public ActivityFitnessResultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCardMap, @NonNull FrameLayout flLoading, @NonNull FrameLayout flMap,
      @NonNull FrameLayout flShare, @NonNull FitnessDataView fvData,
      @NonNull LayoutFitnessResultDataBinding icData, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivHistory,
      @NonNull AppCompatImageView ivLocationFull, @NonNull ShapeableImageView ivMap,
      @NonNull LottieAnimationView lavLoading, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvMoreIcData, @NonNull AppCompatTextView tvShare,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull LayoutMotionAfterBinding viewAfter,
      @NonNull LayoutMotionHeartBinding viewHeart, @NonNull ViewStub viewMotionData,
      @NonNull ViewStub viewTrainData, @NonNull ViewStub vsAlt, @NonNull ViewStub vsBarDur,
      @NonNull ViewStub vsHourSpeed, @NonNull ViewStub vsKmDur,
      @NonNull ViewStub vsStepFrequency) {
    this.rootView = rootView;
    this.flCardMap = flCardMap;
    this.flLoading = flLoading;
    this.flMap = flMap;
    this.flShare = flShare;
    this.fvData = fvData;
    this.icData = icData;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivHistory = ivHistory;
    this.ivLocationFull = ivLocationFull;
    this.ivMap = ivMap;
    this.lavLoading = lavLoading;
    this.scrollView = scrollView;
    this.tvMoreIcData = tvMoreIcData;
    this.tvShare = tvShare;
    this.viewAd = viewAd;
    this.viewAfter = viewAfter;
    this.viewHeart = viewHeart;
    this.viewMotionData = viewMotionData;
    this.viewTrainData = viewTrainData;
    this.vsAlt = vsAlt;
    this.vsBarDur = vsBarDur;
    this.vsHourSpeed = vsHourSpeed;
    this.vsKmDur = vsKmDur;
    this.vsStepFrequency = vsStepFrequency;
    // `llTitle` and `tvDate` are not constructor parameters, so they are looked up again under the
    // given root. On the `bind` path both were already required to exist. A direct caller gets
    // whatever `findChildViewById` returns for its own root.
    this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same `RelativeLayout` object that `bind` received as its root.
    return rootView;
  }

  @NonNull
  public static ActivityFitnessResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false makes the inflater return the layout root itself. The
    // parent only supplies layout parameters, and attaching is done by hand so that `bind` always
    // receives that root. Passing `attachToParent` true requires a non-null parent, because
    // `addView` is then called on it.
    View root = inflater.inflate(R.layout.activity_fitness_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessResultDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // `card_map` is required here even though no field keeps it. The layout must contain it or
      // `bind` fails.
      id = R.id.card_map;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.fl_card_map;
      FrameLayout flCardMap = ViewBindings.findChildViewById(rootView, id);
      if (flCardMap == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.fv_data;
      FitnessDataView fvData = ViewBindings.findChildViewById(rootView, id);
      if (fvData == null) {
        break missingId;
      }

      id = R.id.ic_data;
      View icData = ViewBindings.findChildViewById(rootView, id);
      if (icData == null) {
        break missingId;
      }
      // The nested `bind` runs right after its include is found and does its own checks on the
      // included layout. It can therefore throw before the remaining ids here are checked.
      LayoutFitnessResultDataBinding binding_icData = LayoutFitnessResultDataBinding.bind(icData);

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_location_full;
      AppCompatImageView ivLocationFull = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationFull == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ShapeableImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      // Found here only to enforce that it exists; the constructor looks `ll_title` up again to
      // fill `llTitle`.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Like `card_map`, `space2` is only required to exist and is not stored.
      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more_ic_data;
      AppCompatTextView tvMoreIcData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIcData == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_after;
      View viewAfter = ViewBindings.findChildViewById(rootView, id);
      if (viewAfter == null) {
        break missingId;
      }
      LayoutMotionAfterBinding binding_viewAfter = LayoutMotionAfterBinding.bind(viewAfter);

      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      LayoutMotionHeartBinding binding_viewHeart = LayoutMotionHeartBinding.bind(viewHeart);

      // These ids must resolve to `ViewStub` instances still in the tree. This means `bind` has to
      // run before any of these stubs is inflated.
      id = R.id.view_motion_data;
      ViewStub viewMotionData = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionData == null) {
        break missingId;
      }

      id = R.id.view_train_data;
      ViewStub viewTrainData = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainData == null) {
        break missingId;
      }

      id = R.id.vs_alt;
      ViewStub vsAlt = ViewBindings.findChildViewById(rootView, id);
      if (vsAlt == null) {
        break missingId;
      }

      id = R.id.vs_bar_dur;
      ViewStub vsBarDur = ViewBindings.findChildViewById(rootView, id);
      if (vsBarDur == null) {
        break missingId;
      }

      id = R.id.vs_hourSpeed;
      ViewStub vsHourSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vsHourSpeed == null) {
        break missingId;
      }

      id = R.id.vs_km_dur;
      ViewStub vsKmDur = ViewBindings.findChildViewById(rootView, id);
      if (vsKmDur == null) {
        break missingId;
      }

      id = R.id.vs_step_frequency;
      ViewStub vsStepFrequency = ViewBindings.findChildViewById(rootView, id);
      if (vsStepFrequency == null) {
        break missingId;
      }

      // The root is cast only after every lookup passed. A root that is not a `RelativeLayout`
      // ends in a `ClassCastException` rather than the missing-view message.
      return new ActivityFitnessResultDetailBinding((RelativeLayout) rootView, flCardMap, flLoading,
          flMap, flShare, fvData, binding_icData, ivClose, ivDelete, ivHistory, ivLocationFull,
          ivMap, lavLoading, scrollView, tvMoreIcData, tvShare, binding_viewAd, binding_viewAfter,
          binding_viewHeart, viewMotionData, viewTrainData, vsAlt, vsBarDur, vsHourSpeed, vsKmDur,
          vsStepFrequency);
    }
    // Example: if `fl_map` is absent, `card_map`, `fl_card_map` and `fl_loading` are found, then
    // `id` is set to `R.id.fl_map` and the `break` jumps here. `getResourceName` turns that int
    // into its full "package:id/fl_map" form for the message. No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
