/*
 * Binds the water tracking layout, including toolbar icons, a Lottie water ball, several
 * BoldTextView readouts, a scroll container, a ViewStub and a nested binding for an included ad
 * placeholder. inflate creates the tree from activity_water, and bind checks every id it looks up
 * in a fixed order before calling the constructor. If any id is absent, bind throws and names that
 * id. The constructor stores the views it receives and finds ivBg itself from the root. View
 * lookups therefore happen both in bind and in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * The public fields are final and refer to views inside the single tree under rootView.
 */
public final class ActivityWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWaterBall;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivTitleBg;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llWaterRecord;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  @NonNull
  public final BoldTextView tvDateRecord;

  @NonNull
  public final FrameLayout tvDrinking;

  @NonNull
  public final BoldTextView tvDrinkingBtn;

  @NonNull
  public final BoldTextView tvNextTime;

  @NonNull
  public final BoldTextView tvResidue;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final BoldTextView tvTotalWater;

  /**
   * viewAd is not a View but a LayoutNative1PlaceholderBinding, built in bind from the view found
   * under view_ad. The placeholder's children are reached through this nested binding.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this field still points
   * to the stub, which is no longer in the hierarchy, and inflating it a second time throws an
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub vsScience;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  public ActivityWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWaterBall, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivSet, @NonNull AppCompatImageView ivTitleBg,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull LinearLayout llWaterRecord,
      @NonNull LottieAnimationView lvWaterBall, @NonNull BoldTextView tvDateRecord,
      @NonNull FrameLayout tvDrinking, @NonNull BoldTextView tvDrinkingBtn,
      @NonNull BoldTextView tvNextTime, @NonNull BoldTextView tvResidue,
      @NonNull TextView tvToolbarTitle, @NonNull BoldTextView tvTotalWater,
      @NonNull LayoutNative1PlaceholderBinding viewAd, @NonNull NestedScrollView viewScroll,
      @NonNull ViewStub vsScience) {
    this.rootView = rootView;
    this.flWaterBall = flWaterBall;
    this.ivNotification = ivNotification;
    this.ivSet = ivSet;
    this.ivTitleBg = ivTitleBg;
    this.ivToolbarBack = ivToolbarBack;
    this.llWaterRecord = llWaterRecord;
    this.lvWaterBall = lvWaterBall;
    this.tvDateRecord = tvDateRecord;
    this.tvDrinking = tvDrinking;
    this.tvDrinkingBtn = tvDrinkingBtn;
    this.tvNextTime = tvNextTime;
    this.tvResidue = tvResidue;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalWater = tvTotalWater;
    this.viewAd = viewAd;
    this.viewScroll = viewScroll;
    this.vsScience = vsScience;
    // ivBg is not a constructor parameter but is found under the root here. A binding built
    // directly through the constructor therefore gets the view as long as the tree contains iv_bg.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the inflated layout root. Attaching with true
    // would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_water_ball;
      FrameLayout flWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (flWaterBall == null) {
        break missingId;
      }

      // When the binding comes from bind, iv_bg is confirmed present here, so the constructor's
      // own lookup of the same id finds this view.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      AppCompatImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_today_next;
      LinearLayout llTodayNext = ViewBindings.findChildViewById(rootView, id);
      if (llTodayNext == null) {
        break missingId;
      }

      id = R.id.ll_today_residue;
      LinearLayout llTodayResidue = ViewBindings.findChildViewById(rootView, id);
      if (llTodayResidue == null) {
        break missingId;
      }

      id = R.id.ll_water_record;
      LinearLayout llWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (llWaterRecord == null) {
        break missingId;
      }

      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      id = R.id.tv_date_record;
      BoldTextView tvDateRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRecord == null) {
        break missingId;
      }

      id = R.id.tv_drinking;
      FrameLayout tvDrinking = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tv_drinking_btn;
      BoldTextView tvDrinkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingBtn == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      BoldTextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      BoldTextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // view_ad is fetched as a plain View, because it is the root of an included layout. Its type
      // is only fixed by the nested bind call below.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is created before view_scroll and vs_science are checked. Any exception
      // it raises surfaces from this bind call before those checks run.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.vs_science;
      // The stub can be found only while it is still in the tree, so this lookup succeeds on a
      // freshly inflated layout.
      ViewStub vsScience = ViewBindings.findChildViewById(rootView, id);
      if (vsScience == null) {
        break missingId;
      }

      // The arguments are passed by position in constructor order, so adding or reordering a field
      // means changing both the constructor and this call.
      return new ActivityWaterBinding((ConstraintLayout) rootView, flWaterBall, ivNotification,
          ivSet, ivTitleBg, ivToolbarBack, llWaterRecord, lvWaterBall, tvDateRecord, tvDrinking,
          tvDrinkingBtn, tvNextTime, tvResidue, tvToolbarTitle, tvTotalWater, binding_viewAd,
          viewScroll, vsScience);
    }
    // Example: if every id up to tv_residue is found but tv_toolbar_title is missing, id holds
    // R.id.tv_toolbar_title and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
