/*
 * Wraps the view tree inflated from the activity_notice_confirm layout and exposes its children as
 * typed fields. Callers either use inflate, which inflates the layout and hands the root to bind,
 * or call bind on a root they already have. bind checks that every required child exists, in a
 * fixed order, and only then calls the constructor. The constructor stores the three views it is
 * given and looks up the id-named views again from the same root. If any child is missing, bind
 * throws a NullPointerException that names the resource id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the root that every id lookup in the constructor searches.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the view with id iv_skip. The constructor also looks up iv_skip into ivSkip, so when
   * the binding is built through bind, both fields hold the same view.
   */
  @NonNull
  public final TextView skipView;

  /**
   * This is the view with id tv_open, and in the same way it is also reachable as tvOpen.
   */
  @NonNull
  public final BoldTextView openView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView ivSkip;

  @NonNull
  public final ContentLoadingProgressBar proView;

  @NonNull
  public final BoldTextView tv1;

  @NonNull
  public final BoldTextView tv2;

  @NonNull
  public final BoldTextView tv3;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final BoldTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final BoldTextView tvTitle;

  public ActivityNoticeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skipView, @NonNull BoldTextView openView) {
    this.rootView = rootView;
    this.skipView = skipView;
    this.openView = openView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.ivSkip = ViewBindings.findChildViewById(rootView, R.id.iv_skip);
    this.proView = ViewBindings.findChildViewById(rootView, R.id.pro_view);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
    this.tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvOpen = ViewBindings.findChildViewById(rootView, R.id.tv_open);
    this.tvTips = ViewBindings.findChildViewById(rootView, R.id.tvTips);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityNoticeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching it. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_notice_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before building anything, rootView must contain every id checked below and must itself be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityNoticeConfirmBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Reaching the return at the end of the block means every check passed.
    missingId: {
      // clCurrency, cl_head and the other ids that are not handed to the constructor are checked
      // only here. A layout without them still fails to bind.
      id = R.id.clCurrency;
      ConstraintLayout clCurrency = ViewBindings.findChildViewById(rootView, id);
      if (clCurrency == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coupon_desc;
      AppCompatTextView ivCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDesc == null) {
        break missingId;
      }

      id = R.id.iv_coupon_img;
      ImageView ivCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponImg == null) {
        break missingId;
      }

      id = R.id.iv_currency_desc;
      AppCompatTextView ivCurrencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyDesc == null) {
        break missingId;
      }

      id = R.id.iv_currency_img;
      ImageView ivCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      AppCompatImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      TextView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.pro_view;
      ContentLoadingProgressBar proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      BoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      BoldTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      BoldTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      BoldTextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_open;
      BoldTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only iv_skip and tv_open are passed to the constructor, which finds the other stored views
      // again by id. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNoticeConfirmBinding((ConstraintLayout) rootView, ivSkip, tvOpen);
    }
    // Reached only through break. For example, if the root has clCurrency but no cl_head, id is
    // still R.id.cl_head, and getResourceName turns it into a name of the form package:id/cl_head
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
