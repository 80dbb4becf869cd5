/*
 * Binds the layout_train_detail_header layout: a ConstraintLayout root with a cover image, a
 * title, a subtitle, a frame for training data and two included layouts. The views found under
 * ic_train_data and view_ad are not kept as plain views. Each is passed to its own binding's bind,
 * so this binding nests a LayoutTrainDataBinding and a LayoutNative11PlaceholderBinding. inflate
 * passes the inflated root to bind, which checks the required ids in order and calls the
 * constructor. The constructor stores its arguments, then looks the same ids up again into a
 * second set of fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class LayoutTrainDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout trainDataLayout;

  @NonNull
  public final LayoutTrainDataBinding trainDataBinding;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final LayoutNative11PlaceholderBinding adBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final LayoutNative11PlaceholderBinding viewAd;

  public LayoutTrainDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout trainDataLayout, @NonNull LayoutTrainDataBinding trainDataBinding,
      @NonNull CoverImageView coverImage, @NonNull TextView subTitle, @NonNull BoldTextView title,
      @NonNull LayoutNative11PlaceholderBinding adBinding) {
    this.rootView = rootView;
    this.trainDataLayout = trainDataLayout;
    this.trainDataBinding = trainDataBinding;
    this.coverImage = coverImage;
    this.subTitle = subTitle;
    this.title = title;
    this.adBinding = adBinding;
    // Calls LayoutTrainDataBinding.bind again on the ic_train_data view. icTrainData and
    // trainDataBinding are therefore two separate binding objects that wrap the same child views,
    // and a change made through either shows in the same views.
    this.icTrainData = LayoutTrainDataBinding.bind(ViewBindings.findChildViewById(rootView, R.id.ic_train_data));
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    // Likewise, this builds a second placeholder binding over the same view_ad child that
    // adBinding wraps.
    this.viewAd = LayoutNative11PlaceholderBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_ad));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the layout root itself; the parent,
    // if given, only provides layout params.
    View root = inflater.inflate(R.layout.layout_train_detail_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainDetailHeaderBinding bind(@NonNull View rootView) {
    // Checks the required children in order and reports the first missing id.
    int id;
    // Required ids are checked in this order: fl_train_data, ic_train_data, iv_cover,
    // tv_sub_title, tv_title, view_ad. Breaking out leaves id set to the first one not found.
    missingId: {
      id = R.id.fl_train_data;
      FrameLayout trainDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDataLayout == null) {
        break missingId;
      }

      id = R.id.ic_train_data;
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining checks. If the included layout lacks one of its
      // own children, that bind's exception names the inner id and leaves this method before
      // iv_cover is checked.
      LayoutTrainDataBinding trainDataBinding = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_cover;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The ad placeholder is bound only after every plain view has been found, so a missing title
      // is reported before any problem inside view_ad.
      LayoutNative11PlaceholderBinding adBinding = LayoutNative11PlaceholderBinding.bind(viewAd);

      // The root is cast only here, at the end. A root of another ViewGroup type that has all its
      // children fails with ClassCastException rather than with a missing-id message.
      return new LayoutTrainDetailHeaderBinding((ConstraintLayout) rootView, trainDataLayout,
          trainDataBinding, coverImage, subTitle, title, adBinding);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
