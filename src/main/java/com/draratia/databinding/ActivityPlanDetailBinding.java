/*
 * Holds typed references to the views of the plan detail layout so an activity can reach them
 * without repeated id lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_plan_detail and hands its root to bind, or they call bind directly on a view
 * tree that is already inflated. bind finds each required child by id, stops at the first one it
 * cannot find and throws an exception naming that id, and otherwise passes the found views to the
 * constructor. The constructor stores them and also looks up a few more views by id, so every
 * field is set once and then stays fixed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.PercentageBarView;

/**
 * Implements ViewBinding so code that handles bindings in general can get the root view from any
 * of them through getRoot.
 */
public final class ActivityPlanDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The capitalised name matches the id R.id.ViewPercentageBar that bind looks up.
   */
  @NonNull
  public final PercentageBarView ViewPercentageBar;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final AppCompatImageView ivAttend;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ShapeableImageView ivDesc;

  @NonNull
  public final ShapeableImageView ivRecommend;

  @NonNull
  public final LinearLayout llAttend;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llRest;

  @NonNull
  public final RecyclerView rvArrangeCourse;

  @NonNull
  public final RecyclerView rvArrangePos;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final BoldTextView tvAttend;

  @NonNull
  public final BoldTextView tvCycle;

  @NonNull
  public final BoldTextView tvDesc;

  @NonNull
  public final BoldTextView tvKcal;

  @NonNull
  public final BoldTextView tvMust;

  @NonNull
  public final BoldTextView tvRecommend;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Wraps the view with id viewNoContent in its own binding class, so the included layout's
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutCommonNoContentBinding viewNoContent;

  /**
   * Built the same way as viewNoContent, from the view with id viewNoNetwork.
   */
  @NonNull
  public final LayoutCommonNoNetworkBinding viewNoNetwork;

  @NonNull
  public final NestedScrollView viewScroll;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivGuide;

  /** Shown while the page is scrolled: the bottom bar, the arrange text, the title and its shadow. */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Like bottomLayout, this field and the two below it are filled by the constructor's own
   * lookups, not by views that bind checked.
   */
  @NonNull
  public final TextView arrangeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View shadow;

  /**
   * Takes the views bind verified, in the order bind passes them; ivGuide, bottomLayout,
   * arrangeText, titleText and shadow are not parameters and are found under rootView by their ids
   * instead.
   */
  public ActivityPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PercentageBarView ViewPercentageBar, @NonNull ConstraintLayout clDesc,
      @NonNull ConstraintLayout clRecommend, @NonNull AppCompatImageView ivAttend,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCover,
      @NonNull ShapeableImageView ivDesc, @NonNull ShapeableImageView ivRecommend,
      @NonNull LinearLayout llAttend, @NonNull LinearLayout llBar, @NonNull LinearLayout llRest,
      @NonNull RecyclerView rvArrangeCourse, @NonNull RecyclerView rvArrangePos,
      @NonNull RecyclerView rvItem, @NonNull BoldTextView tvAttend,
      @NonNull BoldTextView tvCycle, @NonNull BoldTextView tvDesc, @NonNull BoldTextView tvKcal,
      @NonNull BoldTextView tvMust, @NonNull BoldTextView tvRecommend,
      @NonNull TextView tvSubTitle, @NonNull BoldTextView tvTitle,
      @NonNull LayoutCommonNoContentBinding viewNoContent,
      @NonNull LayoutCommonNoNetworkBinding viewNoNetwork, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.ViewPercentageBar = ViewPercentageBar;
    this.clDesc = clDesc;
    this.clRecommend = clRecommend;
    this.ivAttend = ivAttend;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivDesc = ivDesc;
    this.ivRecommend = ivRecommend;
    this.llAttend = llAttend;
    this.llBar = llBar;
    this.llRest = llRest;
    this.rvArrangeCourse = rvArrangeCourse;
    this.rvArrangePos = rvArrangePos;
    this.rvItem = rvItem;
    this.tvAttend = tvAttend;
    this.tvCycle = tvCycle;
    this.tvDesc = tvDesc;
    this.tvKcal = tvKcal;
    this.tvMust = tvMust;
    this.tvRecommend = tvRecommend;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewNoContent = viewNoContent;
    this.viewNoNetwork = viewNoNetwork;
    this.viewScroll = viewScroll;
    // bind also found ivGuide, but it does not pass that view in, so the view is looked up again
    // here from rootView.
    this.ivGuide = ViewBindings.findChildViewById(rootView, R.id.ivGuide);
    // bind never checks these four ids, so this constructor is the only place where they are
    // looked up.
    this.bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
    this.arrangeText = ViewBindings.findChildViewById(rootView, R.id.arrangeText);
    this.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    this.shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
  }

  /**
   * Returns the ConstraintLayout given to the constructor, which inflate may already have added to
   * a parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root get layout params that suit that parent. Attach
   * is always false, so the inflater returns the layout's own root, which bind needs to cast to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    // The root is added only after inflating, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and keeps each view it finds in a local. The labelled
   * block lets any failed check jump past the constructor call while id still holds the id that
   * failed. For example, if ivBack is present but ivCover is absent, id holds R.id.ivCover at the
   * break and the message names ivCover, even if later views are missing too.
   */
  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ViewPercentageBar;
      PercentageBarView ViewPercentageBar = ViewBindings.findChildViewById(rootView, id);
      if (ViewPercentageBar == null) {
        break missingId;
      }

      // clArrange, clOverview, tvArrangeTitle, tvCycleHint, tvDescTitle, tvKcalHint, tvMustHint,
      // tvOverviewTitle and tvRecommendTitle must all be present for bind to succeed, but none of
      // them is passed to the constructor.
      id = R.id.clArrange;
      ConstraintLayout clArrange = ViewBindings.findChildViewById(rootView, id);
      if (clArrange == null) {
        break missingId;
      }

      id = R.id.clDesc;
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.clOverview;
      ConstraintLayout clOverview = ViewBindings.findChildViewById(rootView, id);
      if (clOverview == null) {
        break missingId;
      }

      id = R.id.clRecommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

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

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ShapeableImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ShapeableImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.llAttend;
      LinearLayout llAttend = ViewBindings.findChildViewById(rootView, id);
      if (llAttend == null) {
        break missingId;
      }

      id = R.id.llBar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llRest;
      LinearLayout llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.rvArrangeCourse;
      RecyclerView rvArrangeCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangeCourse == null) {
        break missingId;
      }

      id = R.id.rvArrangePos;
      RecyclerView rvArrangePos = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangePos == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvArrangeTitle;
      BoldTextView tvArrangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrangeTitle == null) {
        break missingId;
      }

      id = R.id.tvAttend;
      BoldTextView tvAttend = ViewBindings.findChildViewById(rootView, id);
      if (tvAttend == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      BoldTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvCycleHint;
      TextView tvCycleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleHint == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      BoldTextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      BoldTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvKcalHint;
      TextView tvKcalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalHint == null) {
        break missingId;
      }

      id = R.id.tvMust;
      BoldTextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tvMustHint;
      TextView tvMustHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMustHint == null) {
        break missingId;
      }

      id = R.id.tvOverviewTitle;
      BoldTextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      BoldTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      BoldTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNoContent;
      // Found as a plain View because only its nested binding is kept; the null check runs first,
      // so the nested bind never gets null.
      View viewNoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContent == null) {
        break missingId;
      }
      LayoutCommonNoContentBinding binding_viewNoContent = LayoutCommonNoContentBinding.bind(viewNoContent);

      id = R.id.viewNoNetwork;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast works only if the view given to bind is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after every lookup has already succeeded.
      return new ActivityPlanDetailBinding((ConstraintLayout) rootView, ViewPercentageBar,
          clDesc, clRecommend, ivAttend, ivBack, ivCover, ivDesc, ivRecommend,
          llAttend, llBar, llRest, rvArrangeCourse, rvArrangePos, rvItem, tvAttend,
          tvCycle, tvDesc, tvKcal, tvMust, tvRecommend, tvSubTitle, tvTitle, binding_viewNoContent,
          binding_viewNoNetwork, viewScroll);
    }
    // Reached only through a break. getResourceName turns the int id that failed into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
