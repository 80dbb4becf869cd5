/*
 * Gives typed access to the views of the fragment_motion_track layout. Callers either use inflate,
 * which creates the layout and hands its root to bind, or pass an already inflated root straight
 * to bind. bind searches for every required child by id in a fixed order and wraps each included
 * sub-layout in that sub-layout's own binding class. Only when all of them are found does it call
 * the constructor. The fields are final, so they keep the views found at bind time, and getRoot
 * returns the root ConstraintLayout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

/**
 * Holds one reference per bound view. Instances normally come from bind or inflate, because the
 * public constructor stores its arguments as given and checks none of them.
 */
public final class FragmentMotionTrackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flPreStart;

  @NonNull
  public final Group groupPermission;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final AppCompatImageView ivLocationMap;

  @NonNull
  public final AppCompatImageView ivMapMask;

  @NonNull
  public final AppCompatImageView ivSelectTips;

  @NonNull
  public final AppCompatTextView tvMove;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final RelativeLayout viewBanner;

  /**
   * Holds the binding of the included view_control sub-layout rather than a plain view. The other
   * Layout...Binding fields below work the same way, each wrapping the view bind found under its
   * include id.
   */
  @NonNull
  public final LayoutMotionTrackControlBinding viewControl;

  @NonNull
  public final LayoutMotionHealthDevicesBinding viewDevice;

  @NonNull
  public final LayoutBackgroundLocationBinding viewGudieBackgroundLocation;

  @NonNull
  public final LayoutMotionTypeSelectBinding viewMotionType;

  @NonNull
  public final LayoutMotionSimpleModeBinding viewSimpleMode;

  @NonNull
  public final ImageView viewStatusBar;

  @NonNull
  public final LayoutMotionTrackTitleBinding viewTitle;

  @NonNull
  public final LayoutMotionWarmUpBinding viewWarnUp;

  /**
   * A ViewStub creates its layout only when inflated and then takes itself out of the hierarchy,
   * so this field keeps pointing at the stub and not at whatever it inflates.
   */
  @NonNull
  public final ViewStub vsPerGuide;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvPre;

  /**
   * Takes every view except tvPre, which it fetches itself by searching under rootView for
   * R.id.tv_pre. That lookup sees rootView's children as they are at construction time, so a root
   * passed here without that id leaves tvPre null.
   */
  public FragmentMotionTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMap, @NonNull FrameLayout flPreStart, @NonNull Group groupPermission,
      @NonNull Group groupTips, @NonNull AppCompatImageView ivLocationMap,
      @NonNull AppCompatImageView ivMapMask, @NonNull AppCompatImageView ivSelectTips,
      @NonNull AppCompatTextView tvMove, @NonNull TextView tvPermissionTips,
      @NonNull TextView tvSelectTips, @NonNull RelativeLayout viewBanner,
      @NonNull LayoutMotionTrackControlBinding viewControl,
      @NonNull LayoutMotionHealthDevicesBinding viewDevice,
      @NonNull LayoutBackgroundLocationBinding viewGudieBackgroundLocation,
      @NonNull LayoutMotionTypeSelectBinding viewMotionType,
      @NonNull LayoutMotionSimpleModeBinding viewSimpleMode, @NonNull ImageView viewStatusBar,
      @NonNull LayoutMotionTrackTitleBinding viewTitle,
      @NonNull LayoutMotionWarmUpBinding viewWarnUp, @NonNull ViewStub vsPerGuide) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.flPreStart = flPreStart;
    this.groupPermission = groupPermission;
    this.groupTips = groupTips;
    this.ivLocationMap = ivLocationMap;
    this.ivMapMask = ivMapMask;
    this.ivSelectTips = ivSelectTips;
    this.tvMove = tvMove;
    this.tvPermissionTips = tvPermissionTips;
    this.tvSelectTips = tvSelectTips;
    this.viewBanner = viewBanner;
    this.viewControl = viewControl;
    this.viewDevice = viewDevice;
    this.viewGudieBackgroundLocation = viewGudieBackgroundLocation;
    this.viewMotionType = viewMotionType;
    this.viewSimpleMode = viewSimpleMode;
    this.viewStatusBar = viewStatusBar;
    this.viewTitle = viewTitle;
    this.viewWarnUp = viewWarnUp;
    this.vsPerGuide = vsPerGuide;
    this.tvPre = ViewBindings.findChildViewById(rootView, R.id.tv_pre);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotionTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root are not applied
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // parent's type without adding the view. The add happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_motion_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // That skips the return and reaches the exception, so the message names the first missing view
    // in this order. For example, if fl_map is found but fl_pre_start is not, id is
    // R.id.fl_pre_start at the break and that name is reported.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fl_pre_start;
      FrameLayout flPreStart = ViewBindings.findChildViewById(rootView, id);
      if (flPreStart == null) {
        break missingId;
      }

      id = R.id.group_permission;
      Group groupPermission = ViewBindings.findChildViewById(rootView, id);
      if (groupPermission == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.iv_location_map;
      AppCompatImageView ivLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMap == null) {
        break missingId;
      }

      id = R.id.iv_map_mask;
      AppCompatImageView ivMapMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMask == null) {
        break missingId;
      }

      // Must be present for bind to return, even though no constructor parameter takes it; the
      // same holds for view_pre_lottie below.
      id = R.id.iv_permission_tips;
      AppCompatImageView ivPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionTips == null) {
        break missingId;
      }

      id = R.id.iv_select_tips;
      AppCompatImageView ivSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTips == null) {
        break missingId;
      }

      id = R.id.tv_move;
      AppCompatTextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // Checked here so that a layout without tv_pre fails in bind; the constructor then looks up
      // the same id on its own.
      id = R.id.tv_pre;
      AppCompatTextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_select_tips;
      TextView tvSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTips == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_control;
      View viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }
      // The view found under an include id is the sub-layout's root. It is wrapped in that
      // sub-layout's binding class straight away, and only the wrapper, not the raw view, goes to
      // the constructor.
      LayoutMotionTrackControlBinding binding_viewControl = LayoutMotionTrackControlBinding.bind(viewControl);

      id = R.id.viewDevice;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }
      LayoutMotionHealthDevicesBinding binding_viewDevice = LayoutMotionHealthDevicesBinding.bind(viewDevice);

      id = R.id.view_gudie_background_location;
      View viewGudieBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewGudieBackgroundLocation == null) {
        break missingId;
      }
      LayoutBackgroundLocationBinding binding_viewGudieBackgroundLocation = LayoutBackgroundLocationBinding.bind(viewGudieBackgroundLocation);

      id = R.id.view_motion_type;
      View viewMotionType = ViewBindings.findChildViewById(rootView, id);
      if (viewMotionType == null) {
        break missingId;
      }
      LayoutMotionTypeSelectBinding binding_viewMotionType = LayoutMotionTypeSelectBinding.bind(viewMotionType);

      id = R.id.view_pre_lottie;
      LottieAnimationView viewPreLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewPreLottie == null) {
        break missingId;
      }

      id = R.id.view_simple_mode;
      View viewSimpleMode = ViewBindings.findChildViewById(rootView, id);
      if (viewSimpleMode == null) {
        break missingId;
      }
      LayoutMotionSimpleModeBinding binding_viewSimpleMode = LayoutMotionSimpleModeBinding.bind(viewSimpleMode);

      id = R.id.view_status_bar;
      ImageView viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      LayoutMotionTrackTitleBinding binding_viewTitle = LayoutMotionTrackTitleBinding.bind(viewTitle);

      id = R.id.view_warn_up;
      View viewWarnUp = ViewBindings.findChildViewById(rootView, id);
      if (viewWarnUp == null) {
        break missingId;
      }
      LayoutMotionWarmUpBinding binding_viewWarnUp = LayoutMotionWarmUpBinding.bind(viewWarnUp);

      id = R.id.vs_per_guide;
      ViewStub vsPerGuide = ViewBindings.findChildViewById(rootView, id);
      if (vsPerGuide == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentMotionTrackBinding((ConstraintLayout) rootView, flMap, flPreStart,
          groupPermission, groupTips, ivLocationMap, ivMapMask, ivSelectTips, tvMove,
          tvPermissionTips, tvSelectTips, viewBanner, binding_viewControl, binding_viewDevice,
          binding_viewGudieBackgroundLocation, binding_viewMotionType, binding_viewSimpleMode,
          viewStatusBar, binding_viewTitle, binding_viewWarnUp, vsPerGuide);
    }
    // getResourceName turns the integer id into its full package, type and entry name, so the
    // NullPointerException message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
