/*
 * Wraps the dialog_ad_or_vip_guide layout in a binding that exposes its close icon, two
 * LinearLayout rows, a price text and two further text views. The inflate overloads create the
 * root and delegate to bind, which requires eight children by id. Two of them, iv_vip_bg and
 * tv_price_type, are checked but not passed to the constructor. The first missing child ends
 * binding with a NullPointerException naming that id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class DialogAdOrVipGuideBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated root to ConstraintLayout only after all
   * lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermOfService;

  public DialogAdOrVipGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOpenVip, @NonNull LinearLayout llWatchAd,
      @NonNull TextView tvPriceValue, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTermOfService) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llOpenVip = llOpenVip;
    this.llWatchAd = llWatchAd;
    this.tvPriceValue = tvPriceValue;
    this.tvPrivacy = tvPrivacy;
    this.tvTermOfService = tvTermOfService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdOrVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdOrVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root itself rather than the parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_or_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdOrVipGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup jumps past the return to the throw, with id set to the missing view's id.
    // Lookups search below the root, so a root that is not a ViewGroup fails at the first id,
    // iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Must be present for bind to succeed, yet no field keeps it; the same holds for
      // tv_price_type below.
      id = R.id.iv_vip_bg;
      ShapeableImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_watch_ad;
      LinearLayout llWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAd == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_term_of_service;
      TextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }

      // The six found views that have fields reach the constructor, in its parameter order.
      return new DialogAdOrVipGuideBinding((ConstraintLayout) rootView, ivClose, llOpenVip,
          llWatchAd, tvPriceValue, tvPrivacy, tvTermOfService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
