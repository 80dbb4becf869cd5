/*
 * Binds the views of the activity_train_result layout to typed fields for callers, including an
 * included layout that gets its own LayoutTrainDataBinding. inflate creates the layout and passes
 * its root to bind, and bind can also take a root that was inflated elsewhere. bind checks the
 * required ids one at a time in a fixed order and throws a NullPointerException naming the first
 * one that is absent. The nested binding is made inside that sequence, and the constructor builds
 * a second one for the same included view under the name icTrainData.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class ActivityTrainResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot returns; bind fills it by casting the view it
   * is given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRemind;

  /**
   * Nested binding for the view found under id ic_train_data; bind creates it before the
   * constructor runs and passes it in.
   */
  @NonNull
  public final LayoutTrainDataBinding trainData;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final LottieAnimationView lavRibbon;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final BoldTextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LayoutTrainDataBinding icTrainData;

  /**
   * Stores the views that bind found. icTrainData is not an argument and is derived from rootView
   * below.
   */
  public ActivityTrainResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRemind, @NonNull LayoutTrainDataBinding trainData,
      @NonNull AppCompatImageView ivBack, @NonNull CoverImageView ivCover,
      @NonNull LottieAnimationView lavRibbon, @NonNull LinearLayout llBar,
      @NonNull LottieAnimationView lottieLike, @NonNull BoldTextView tvContent,
      @NonNull TextView tvDel, @NonNull TextView tvShare, @NonNull BoldTextView tvTitle,
      @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clRemind = clRemind;
    this.trainData = trainData;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.lavRibbon = lavRibbon;
    this.llBar = llBar;
    this.lottieLike = lottieLike;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
    // Finds the ic_train_data view again under rootView and binds it a second time. When bind
    // built this binding, icTrainData and trainData are therefore two separate binding objects
    // over the same included view.
    this.icTrainData = LayoutTrainDataBinding.bind(ViewBindings.findChildViewById(rootView, R.id.ic_train_data));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_train_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every step records its id before searching, so a break leaves id holding the first view
    // missing in this order.
    missingId: {
      id = R.id.cl_remind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      id = R.id.cl_train_info;
      ConstraintLayout clTrainInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTrainInfo == null) {
        break missingId;
      }

      id = R.id.ic_train_data;
      View icTrainData = ViewBindings.findChildViewById(rootView, id);
      if (icTrainData == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before the remaining ids are
      // checked.
      LayoutTrainDataBinding trainData = LayoutTrainDataBinding.bind(icTrainData);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      AppCompatImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.lav_ribbon;
      LottieAnimationView lavRibbon = ViewBindings.findChildViewById(rootView, id);
      if (lavRibbon == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.lottie_like;
      LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_over;
      BoldTextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_remind_sub_title;
      TextView tvRemindSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only once all lookups succeed; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityTrainResultBinding((ConstraintLayout) rootView, clRemind, trainData,
          ivBack, ivCover, lavRibbon, llBar, lottieLike, tvContent, tvDel, tvShare, tvTitle,
          viewLine, viewSpace);
    }
    // For example, if cl_remind and cl_train_info are present but ic_train_data is not, id is
    // R.id.ic_train_data and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
