/*
 * Binds the dialog_achieve_get layout, which also holds a nested layout under view_ad. inflate
 * builds the tree and passes it to bind. bind checks eleven child ids in order, binds the view_ad
 * child through LayoutNative111PlaceholderBinding, and passes nine of the found views plus that
 * nested binding to the constructor. The constructor stores them under one set of field names,
 * then looks most of the same ids up again into a second set of id-named fields. As a result, most
 * views are reachable under two names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogAchieveGetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView iconBgImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final BoldTextView levelText;

  @NonNull
  public final AppCompatTextView levelDescText;

  /**
   * Holds the nested binding that bind makes from the view_ad child.
   */
  @NonNull
  public final LayoutNative111PlaceholderBinding adPlaceholder;

  /**
   * Comes from view_lottie and has no counterpart among the id-named fields below.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView shareText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBg;

  /**
   * Filled only by the constructor's own lookup of tv_1; bind checks that id but does not pass the
   * view in.
   */
  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final BoldTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelDesc;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Comes from a separate bind call on the view_ad child, made in the constructor apart from the
   * adPlaceholder passed in.
   */
  @NonNull
  public final LayoutNative111PlaceholderBinding viewAd;

  /**
   * Arguments are positional and several share a type. For example, iconImage and iconBgImage are
   * both AppCompatImageView, so swapping them at a call site still compiles but crosses the
   * fields.
   */
  public DialogAchieveGetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout adLayout,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView iconBgImage, @NonNull BoldTextView levelText,
      @NonNull AppCompatTextView levelDescText, @NonNull AppCompatTextView shareText,
      @NonNull LayoutNative111PlaceholderBinding adPlaceholder,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.iconBgImage = iconBgImage;
    this.iconImage = iconImage;
    this.levelText = levelText;
    this.levelDescText = levelDescText;
    this.adPlaceholder = adPlaceholder;
    this.lottieView = lottieView;
    this.shareText = shareText;
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.flAd = ViewBindings.findChildViewById(rootView, R.id.fl_ad);
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.ivIconBg = ViewBindings.findChildViewById(rootView, R.id.iv_icon_bg);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    this.tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
    this.tvLevelDesc = ViewBindings.findChildViewById(rootView, R.id.tv_level_desc);
    this.tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
    // The lookup result goes straight into the nested bind call, so view_ad must exist under
    // rootView here, which bind checks before calling.
    this.viewAd = LayoutNative111PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchieveGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchieveGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params at inflation; the addView below attaches the tree when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_achieve_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchieveGetBinding bind(@NonNull View rootView) {
    // id holds the view being checked, so a missing one can be reported by name.
    int id;
    // Each check sets id and breaks out of this block on a null lookup. For example, with tv_share
    // and view_lottie both absent, the exception names tv_share, the earlier of the two.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      AppCompatImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      BoldTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      AppCompatTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Taken as a plain View because it is handed to the nested binding's bind rather than used
      // as a widget here.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is built before view_lottie is checked, so a missing view_lottie
      // reaches the error path only after this call.
      LayoutNative111PlaceholderBinding binding_viewAd = LayoutNative111PlaceholderBinding.bind(viewAd);

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters, not the field order:
      // contentLayout comes before adLayout, and iconImage before iconBgImage.
      return new DialogAchieveGetBinding((ConstraintLayout) rootView, clContent, flAd, ivClose,
          ivIcon, ivIconBg, tvLevel, tvLevelDesc, tvShare, binding_viewAd,
          viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
