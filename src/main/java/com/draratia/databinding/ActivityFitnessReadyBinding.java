/*
 * Gives typed access to the views of the activity_fitness_ready layout: image icons, row
 * containers, a MagicIndicator, a ViewPager2, text labels and a ViewStub. Both inflate overloads
 * funnel into bind, which looks up sixteen ids in a fixed order. It stops at the first missing id
 * and reports that id's resource name in a NullPointerException. Fourteen of the looked-up views
 * become fields; the other two only have to be present.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFitnessReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMusic;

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
  public final BoldTextView tvDaily;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 vp;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated. After that, this field no
   * longer refers to a view that is on screen, and the inflated content must be reached another
   * way.
   */
  @NonNull
  public final ViewStub vsPerGuide;

  /**
   * The parameters are positional and several share a type. Swapping two AppCompatImageView or
   * LinearLayout arguments still compiles but stores the wrong view in a field.
   */
  public ActivityFitnessReadyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMusic,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivWarmUp,
      @NonNull LinearLayout llHealthPer, @NonNull LinearLayout llTop, @NonNull LinearLayout llWarmUp,
      @NonNull MagicIndicator topBar, @NonNull BoldTextView tvDaily, @NonNull AppCompatTextView tvGo,
      @NonNull TextView tvType, @NonNull ViewPager2 vp, @NonNull ViewStub vsPerGuide) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMusic = ivMusic;
    this.ivSetting = ivSetting;
    this.ivWarmUp = ivWarmUp;
    this.llHealthPer = llHealthPer;
    this.llTop = llTop;
    this.llWarmUp = llWarmUp;
    this.topBar = topBar;
    this.tvDaily = tvDaily;
    this.tvGo = tvGo;
    this.tvType = tvType;
    this.vp = vp;
    this.vsPerGuide = vsPerGuide;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the result is the layout's own root, which bind needs for
    // its ConstraintLayout cast, rather than the parent.
    View root = inflater.inflate(R.layout.activity_fitness_ready, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessReadyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out with id still
    // naming it. A layout lacking both iv_music and tv_go therefore reports iv_music.
    missingId: {
      // The barrier and ll_day_plan are checked for presence only and are never handed to the
      // constructor.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_warm_up;
      AppCompatImageView ivWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmUp == null) {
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

      // findChildViewById returns whatever type the assignment asks for. A view under this id of
      // another class therefore fails here with ClassCastException instead of giving null.
      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      BoldTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_go;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vs_per_guide;
      ViewStub vsPerGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsPerGuide == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The cast fails if
      // the layout's root is not a ConstraintLayout.
      return new ActivityFitnessReadyBinding((ConstraintLayout) rootView, ivBg, ivClose, ivMusic,
          ivSetting, ivWarmUp, llHealthPer, llTop, llWarmUp, topBar, tvDaily, tvGo, tvType, vp,
          vsPerGuide);
    }
    // This is reached only through a break, so id always holds a view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
