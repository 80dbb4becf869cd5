/*
 * Holds typed references to the views of the activity_train_fitness_ready layout, so callers need
 * no findViewById calls. inflate creates the view tree and passes its root to bind. bind looks up
 * each required child by id, builds nested bindings for the two included layouts and hands
 * everything to the constructor. If a required child cannot be found, bind throws an exception
 * naming that child's resource id. The constructor also fills llBottom and vp by its own lookups
 * in the root, and getRoot returns the ConstraintLayout at the top.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All fields are public and final and are set once in the constructor, so a binding keeps the view
 * references it was built with for its whole life and holds no other state.
 */
public final class ActivityTrainFitnessReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTrainData;

  /**
   * This is the binding of an included layout rather than a View; its own fields reach the views
   * inside the include, and bind builds it from the view found under R.id.ic_train_data.
   */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivWarmUp;

  @NonNull
  public final LinearLayout llHealthPer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWarmUp;

  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final TextView tvKcalValue1;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimeValue1;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Built the same way as icTrainData, from the view that bind finds under R.id.viewAd.
   */
  @NonNull
  public final LayoutNative1BgC56PlaceholderBinding viewAd;

  /**
   * Looked up under R.id.vp, the same id the vp field uses, so in a binding made by bind both
   * fields name one pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A ViewStub stays an empty placeholder until it is inflated; then the stub leaves the view tree
   * and the inflated layout takes its place, so this field keeps pointing at the removed stub.
   */
  @NonNull
  public final ViewStub perGuideStub;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Stores each view as bind found and checked it, then searches rootView's descendants again for
   * ll_bottom and vp; when called from bind, both ids were already found in that same root, so
   * these searches return the same views.
   */
  public ActivityTrainFitnessReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTrainData, @NonNull LayoutTrainDataBinding icTrainData,
      @NonNull AppCompatImageView ivClose, @NonNull CoverImageView ivCover,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivWarmUp,
      @NonNull LinearLayout llHealthPer, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWarmUp, @NonNull MagicIndicator topBar,
      @NonNull AppCompatTextView tvGo, @NonNull TextView tvKcalValue1, @NonNull TextView tvLevel1,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTimeValue1, @NonNull BoldTextView tvTitle,
      @NonNull LayoutNative1BgC56PlaceholderBinding viewAd, @NonNull ViewPager2 viewPager,
      @NonNull ViewStub perGuideStub) {
    this.rootView = rootView;
    this.flTrainData = flTrainData;
    this.icTrainData = icTrainData;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivSetting = ivSetting;
    this.ivWarmUp = ivWarmUp;
    this.llHealthPer = llHealthPer;
    this.llTop = llTop;
    this.llWarmUp = llWarmUp;
    this.topBar = topBar;
    this.tvGo = tvGo;
    this.tvKcalValue1 = tvKcalValue1;
    this.tvLevel1 = tvLevel1;
    this.tvSubTitle = tvSubTitle;
    this.tvTimeValue1 = tvTimeValue1;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewPager = viewPager;
    this.perGuideStub = perGuideStub;
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
    this.vp = ViewBindings.findChildViewById(rootView, R.id.vp);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainFitnessReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainFitnessReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // layout's root; passing the parent still lets the root get layout params suited to it.
    View root = inflater.inflate(R.layout.activity_train_fitness_ready, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps it as the view handed to bind; a true flag requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainFitnessReadyBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, so control
    // skips the return and reaches the throw. The checks run in the order written, so if both
    // tv_go and tv_title are missing, only tv_go is reported.
    missingId: {
      id = R.id.fl_train_data;
      FrameLayout flTrainData = ViewBindings.findChildViewById(rootView, id);
      if (flTrainData == null) {
        break missingId;
      }

      id = R.id.ic_train_data;
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // The include's root view is passed to the nested binding class, which looks up the views
      // inside the included layout.
      LayoutTrainDataBinding binding_icTrainData = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivKcal1;
      AppCompatImageView ivKcal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal1 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTime1;
      AppCompatImageView ivTime1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTime1 == null) {
        break missingId;
      }

      id = R.id.iv_warm_up;
      AppCompatImageView ivWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmUp == null) {
        break missingId;
      }

      // Required here, so a layout without ll_bottom fails in bind; the constructor then looks it
      // up again for its own field.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_day_plan;
      LinearLayout llDayPlan = ViewBindings.findChildViewById(rootView, id);
      if (llDayPlan == null) {
        break missingId;
      }

      id = R.id.ll_health_per;
      LinearLayout llHealthPer = ViewBindings.findChildViewById(rootView, id);
      if (llHealthPer == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_warm_up;
      LinearLayout llWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (llWarmUp == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvKcalValue1;
      TextView tvKcalValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue1 == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeValue1;
      TextView tvTimeValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAd;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1BgC56PlaceholderBinding binding_viewAd = LayoutNative1BgC56PlaceholderBinding.bind(viewAd);

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vs_per_guide;
      ViewStub perGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (perGuideStub == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityTrainFitnessReadyBinding((ConstraintLayout) rootView, flTrainData,
          binding_icTrainData, ivClose, ivCover, ivSetting, ivWarmUp, llHealthPer, llTop, llWarmUp,
          topBar, tvGo, tvKcalValue1, tvLevel1, tvSubTitle, tvTimeValue1, tvTitle, binding_viewAd,
          viewPager, perGuideStub);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tv_go is
    // reported by a name ending in id/tv_go instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
