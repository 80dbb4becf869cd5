/*
 * Binds the views of the activity_heart_rate layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind requires sixteen ids in a fixed order and throws on the first
 * absent one, naming it. When all are present, it casts the root to ConstraintLayout and hands
 * eleven of the found views to the constructor. The constructor stores them and reads four more
 * fields from the root by id: rootView2, helpIcon and adLayout thereby get a second name, and the
 * iv_bottom view is reachable only through ivBottom.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.StepProgressBar;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under anim_ripple; rippleAnim2 and animRipple2 come from anim_ripple_2, a different
   * view.
   */
  @NonNull
  public final LottieAnimationView rippleAnim;

  @NonNull
  public final LottieAnimationView rippleAnim2;

  /**
   * Found under camera_layout_area, so the field name does not match the id.
   */
  @NonNull
  public final FrameLayout cameraLayout;

  @NonNull
  public final FrameLayout flyClose;

  @NonNull
  public final FrameLayout flyHeartRatePre;

  @NonNull
  public final AppCompatImageView helpIcon;

  /**
   * Found under ivNotification; unlike ivHelp, it has no field named after its id.
   */
  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final StepProgressBar progressBar;

  /**
   * Looked up under tv_bmp; tv_bmp_unit must also exist, but it gets no field.
   */
  @NonNull
  public final BoldTextView bmpText;

  @NonNull
  public final AppCompatTextView fingerTipText;

  @NonNull
  public final RelativeLayout adLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LottieAnimationView animRipple2;

  /**
   * The only field for iv_bottom: bind finds this view but does not pass it, so the constructor
   * looks it up again from the root.
   */
  @NonNull
  public final ShapeableImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final RelativeLayout viewAd;

  /**
   * Parameters follow bind's lookup order, with the views it checks but does not keep left out.
   */
  public ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView rippleAnim, @NonNull LottieAnimationView rippleAnim2,
      @NonNull FrameLayout cameraLayout, @NonNull FrameLayout flyClose,
      @NonNull FrameLayout flyHeartRatePre, @NonNull AppCompatImageView helpIcon,
      @NonNull AppCompatImageView notificationIcon, @NonNull StepProgressBar progressBar,
      @NonNull BoldTextView bmpText, @NonNull AppCompatTextView fingerTipText,
      @NonNull RelativeLayout adLayout) {
    this.rootView = rootView;
    this.rippleAnim = rippleAnim;
    this.rippleAnim2 = rippleAnim2;
    this.cameraLayout = cameraLayout;
    this.flyClose = flyClose;
    this.flyHeartRatePre = flyHeartRatePre;
    this.helpIcon = helpIcon;
    this.notificationIcon = notificationIcon;
    this.progressBar = progressBar;
    this.bmpText = bmpText;
    this.fingerTipText = fingerTipText;
    this.adLayout = adLayout;
    // When the root came through bind, this is the same view as rippleAnim2, since both come from
    // anim_ripple_2 on the same tree.
    this.animRipple2 = ViewBindings.findChildViewById(rootView, R.id.anim_ripple_2);
    this.ivBottom = ViewBindings.findChildViewById(rootView, R.id.iv_bottom);
    this.ivHelp = ViewBindings.findChildViewById(rootView, R.id.ivHelp);
    this.viewAd = ViewBindings.findChildViewById(rootView, R.id.viewAd);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is attached by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the FAQ detail binding, the ConstraintLayout cast happens only after all lookups, so a
   * missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the id just tried; the code after the block turns
    // it into the error message.
    missingId: {
      id = R.id.anim_ripple;
      LottieAnimationView rippleAnim = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnim == null) {
        break missingId;
      }

      id = R.id.anim_ripple_2;
      LottieAnimationView rippleAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnim2 == null) {
        break missingId;
      }

      id = R.id.camera_layout_area;
      FrameLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      // card_how, iv_heart_rate_pre, tv_bmp_unit and tv_measuring_tip are checked for presence
      // only: a layout lacking any of them fails to bind, even though no field refers to it.
      id = R.id.card_how;
      LinearLayout cardHow = ViewBindings.findChildViewById(rootView, id);
      if (cardHow == null) {
        break missingId;
      }

      id = R.id.fly_close;
      FrameLayout flyClose = ViewBindings.findChildViewById(rootView, id);
      if (flyClose == null) {
        break missingId;
      }

      id = R.id.fly_heart_rate_pre;
      FrameLayout flyHeartRatePre = ViewBindings.findChildViewById(rootView, id);
      if (flyHeartRatePre == null) {
        break missingId;
      }

      // The view found here is dropped after the check; the constructor finds it again for
      // ivBottom.
      id = R.id.iv_bottom;
      ShapeableImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate_pre;
      AppCompatImageView ivHeartRatePre = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRatePre == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      StepProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_bmp;
      BoldTextView bmpText = ViewBindings.findChildViewById(rootView, id);
      if (bmpText == null) {
        break missingId;
      }

      id = R.id.tv_bmp_unit;
      BoldTextView tvBmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpUnit == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      AppCompatTextView fingerTipText = ViewBindings.findChildViewById(rootView, id);
      if (fingerTipText == null) {
        break missingId;
      }

      id = R.id.tv_measuring_tip;
      BoldTextView tvMeasuringTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuringTip == null) {
        break missingId;
      }

      // The last of sixteen lookups; getting past it means every required id is present.
      id = R.id.viewAd;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      return new ActivityHeartRateBinding((ConstraintLayout) rootView, rippleAnim, rippleAnim2,
          cameraLayout, flyClose, flyHeartRatePre, helpIcon, notificationIcon, progressBar,
          bmpText, fingerTipText, adLayout);
    }
    // Example: in a layout with no tv_finger_tip, the first thirteen lookups pass, id is left at
    // R.id.tv_finger_tip, and the message ends with that id's full resource name; tv_measuring_tip
    // and viewAd are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
