/*
 * Gives typed access to the views of R.layout.activity_lan_select: inflate builds the tree, and
 * bind checks iv_back, iv_confirm, recycler_lan, tv_title and view_ad in that order. bind throws
 * an exception naming the first of these that is missing. The ad view is bound twice: bind creates
 * a LayoutNative1PlaceholderBinding for it and discards the result, and the constructor creates
 * the one kept in viewAd from a fresh lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityLanSelectBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView recyclerLan;

  @NonNull
  public final TextView tvTitle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  /**
   * viewAd is not a parameter. It is built here from the view_ad child of rootView, so a direct
   * caller must pass a root that contains view_ad.
   */
  public ActivityLanSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivConfirm,
      @NonNull RecyclerView recyclerLan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.recyclerLan = recyclerLan;
    this.tvTitle = tvTitle;
    this.viewAd = LayoutNative1PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.activity_lan_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view; for example, if
    // recycler_lan is absent, iv_back and iv_confirm pass and the message names recycler_lan.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_lan;
      RecyclerView recyclerLan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_ad is required here. The binding made below is not kept; the constructor makes
      // another from the same root.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding.bind(viewAd);

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown after all
      // checks have passed.
      return new ActivityLanSelectBinding((ConstraintLayout) rootView, ivBack, ivConfirm,
          recyclerLan, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
