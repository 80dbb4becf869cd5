/*
 * Gives typed references to the views of the activity_main layout so callers can reach them
 * without their own findViewById calls. inflate builds the view tree from R.layout.activity_main
 * and hands its root to bind. bind looks up each required child in a fixed order, wraps the
 * stub_motion_pre subtree in its own binding, and passes the results to the constructor. The
 * constructor then fills tvGuide and vipBanner itself by searching beneath the root again. A
 * missing required child stops bind with a NullPointerException that names that id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final MagicIndicator bottomBar;

  @NonNull
  public final ConstraintLayout clMotionGuide;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ShapeableImageView ivStepRed;

  @NonNull
  public final ViewPager2 navHostContainer;

  /**
   * Holds a binding object that LayoutMotionTrackPreBinding.bind builds over the stub_motion_pre
   * view, not the view itself.
   */
  @NonNull
  public final LayoutMotionTrackPreBinding stubMotionPre;

  @NonNull
  public final ShimmerFrameLayout viewAdPlaceholder;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvGuide;

  /** The subscription banner, shown while the user has no active VIP status. */
  @NonNull
  public final View vipBanner;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bannerAd,
      @NonNull MagicIndicator bottomBar, @NonNull ConstraintLayout clMotionGuide,
      @NonNull FrameLayout flAdd, @NonNull FrameLayout flCalendar, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBg, @NonNull ShapeableImageView ivStepRed,
      @NonNull ViewPager2 navHostContainer, @NonNull LayoutMotionTrackPreBinding stubMotionPre,
      @NonNull ShimmerFrameLayout viewAdPlaceholder) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomBar = bottomBar;
    this.clMotionGuide = clMotionGuide;
    this.flAdd = flAdd;
    this.flCalendar = flCalendar;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivStepRed = ivStepRed;
    this.navHostContainer = navHostContainer;
    this.stubMotionPre = stubMotionPre;
    this.viewAdPlaceholder = viewAdPlaceholder;
    // These two are not constructor parameters but are found here by id beneath rootView; bind
    // confirms tv_guide exists before this runs, while vip_banner is looked up only here.
    this.tvGuide = ViewBindings.findChildViewById(rootView, R.id.tv_guide);
    this.vipBanner = ViewBindings.findChildViewById(rootView, R.id.vip_banner);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only for LayoutParams and returns
    // the layout root itself; attaching is done by hand below, so bind always receives that root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still set to the id that failed;
    // the return at its end is reached only when every lookup succeeded.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      MagicIndicator bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cl_motion_guide;
      ConstraintLayout clMotionGuide = ViewBindings.findChildViewById(rootView, id);
      if (clMotionGuide == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivStepRed;
      ShapeableImageView ivStepRed = ViewBindings.findChildViewById(rootView, id);
      if (ivStepRed == null) {
        break missingId;
      }

      // iv_widget_arrow_down and layout_new_user_guid_btn must be present for bind to succeed,
      // even though the binding stores no reference to either.
      id = R.id.iv_widget_arrow_down;
      AppCompatImageView ivWidgetArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetArrowDown == null) {
        break missingId;
      }

      id = R.id.layout_new_user_guid_btn;
      ViewStub layoutNewUserGuidBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewUserGuidBtn == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.stub_motion_pre;
      // Fetched as a plain View, because the stored field is a binding for this subtree rather
      // than the view.
      View stubMotionPre = ViewBindings.findChildViewById(rootView, id);
      if (stubMotionPre == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; it runs before the
      // tv_guide and view_ad_placeholder checks.
      LayoutMotionTrackPreBinding binding_stubMotionPre = LayoutMotionTrackPreBinding.bind(stubMotionPre);

      id = R.id.tv_guide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.view_ad_placeholder;
      ShimmerFrameLayout viewAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAdPlaceholder == null) {
        break missingId;
      }

      // The cast is not checked first: a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerAd, bottomBar,
          clMotionGuide, flAdd, flCalendar, ivAdd, ivBg, ivStepRed, navHostContainer,
          binding_stubMotionPre, viewAdPlaceholder);
    }
    // getResourceName turns the int into its package:type/entry name for the message; if both
    // bottom_bar and iv_bg are absent, only bottom_bar is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
