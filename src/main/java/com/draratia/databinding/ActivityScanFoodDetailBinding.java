/*
 * Holds typed references to the views of the activity_scan_food_detail layout, so callers use
 * fields instead of repeated id lookups. inflate builds the view tree and passes its root to bind.
 * bind looks up every required id in a fixed order. It then either passes the found views to the
 * constructor or throws an exception naming the first id it could not find. The constructor stores
 * what it is given, except tvTitle, which it finds again by id under rootView. All fields are
 * final, so the binding reflects the view tree as it was when bind ran.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityScanFoodDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout and the object getRoot returns; bind gets it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCarbohydrateRatio;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFatRatio;

  @NonNull
  public final ImageView ivProteinRatio;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCarbohydrateValue;

  @NonNull
  public final TextView tvCarbohydrateratio;

  @NonNull
  public final TextView tvFatRatio;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvProteinRatio;

  @NonNull
  public final TextView tvProteinValue;

  @NonNull
  public final TextView tvResetScan;

  @NonNull
  public final TextView tvTotalKcal;

  @NonNull
  public final NestedScrollView viewScroll;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument unchanged and checks none of them, so the non-null contract rests on the
   * caller; for bind, that means every lookup had already succeeded.
   */
  public ActivityScanFoodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCarbohydrateRatio, @NonNull ImageView ivDelete,
      @NonNull ImageView ivFatRatio, @NonNull ImageView ivProteinRatio, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopImg, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llScrollContainer, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvList, @NonNull TextView tvCarbohydrateValue,
      @NonNull TextView tvCarbohydrateratio, @NonNull TextView tvFatRatio,
      @NonNull TextView tvFatValue, @NonNull TextView tvProteinRatio,
      @NonNull TextView tvProteinValue, @NonNull TextView tvResetScan, @NonNull TextView tvTotalKcal,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCarbohydrateRatio = ivCarbohydrateRatio;
    this.ivDelete = ivDelete;
    this.ivFatRatio = ivFatRatio;
    this.ivProteinRatio = ivProteinRatio;
    this.ivShare = ivShare;
    this.ivTopImg = ivTopImg;
    this.llEmpty = llEmpty;
    this.llLock = llLock;
    this.llScrollContainer = llScrollContainer;
    this.rlHeader = rlHeader;
    this.rvList = rvList;
    this.tvCarbohydrateValue = tvCarbohydrateValue;
    this.tvCarbohydrateratio = tvCarbohydrateratio;
    this.tvFatRatio = tvFatRatio;
    this.tvFatValue = tvFatValue;
    this.tvProteinRatio = tvProteinRatio;
    this.tvProteinValue = tvProteinValue;
    this.tvResetScan = tvResetScan;
    this.tvTotalKcal = tvTotalKcal;
    this.viewScroll = viewScroll;
    // tvTitle is not a constructor argument, so it is found here under rootView by the tv_title
    // id; when bind calls this constructor, bind has already confirmed that this id is present.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScanFoodDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_carbohydrate_dot;
      ShapeableImageView ivCarbohydrateDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCarbohydrateDot == null) {
        break missingId;
      }

      id = R.id.iv_carbohydrate_ratio;
      ImageView ivCarbohydrateRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivCarbohydrateRatio == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fat_dot;
      ShapeableImageView ivFatDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFatDot == null) {
        break missingId;
      }

      id = R.id.iv_fat_ratio;
      ImageView ivFatRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivFatRatio == null) {
        break missingId;
      }

      id = R.id.iv_protein_dot;
      ShapeableImageView ivProteinDot = ViewBindings.findChildViewById(rootView, id);
      if (ivProteinDot == null) {
        break missingId;
      }

      id = R.id.iv_protein_ratio;
      ImageView ivProteinRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivProteinRatio == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_scroll_container;
      LinearLayout llScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContainer == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_value;
      TextView tvCarbohydrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateValue == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrateratio;
      TextView tvCarbohydrateratio = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateratio == null) {
        break missingId;
      }

      id = R.id.tv_fat_ratio;
      TextView tvFatRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFatRatio == null) {
        break missingId;
      }

      id = R.id.tv_fat_value;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatValue == null) {
        break missingId;
      }

      id = R.id.tv_protein_ratio;
      TextView tvProteinRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinRatio == null) {
        break missingId;
      }

      id = R.id.tv_protein_value;
      TextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinValue == null) {
        break missingId;
      }

      id = R.id.tv_reset_scan;
      TextView tvResetScan = ViewBindings.findChildViewById(rootView, id);
      if (tvResetScan == null) {
        break missingId;
      }

      // tv_title is required here as well, which is why the constructor's own lookup of it
      // succeeds when called from bind.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_kcal;
      TextView tvTotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKcal == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ActivityScanFoodDetailBinding((ConstraintLayout) rootView, ivBack,
          ivCarbohydrateRatio, ivDelete, ivFatRatio, ivProteinRatio, ivShare, ivTopImg, llEmpty,
          llLock, llScrollContainer, rlHeader, rvList, tvCarbohydrateValue, tvCarbohydrateratio,
          tvFatRatio, tvFatValue, tvProteinRatio, tvProteinValue, tvResetScan, tvTotalKcal,
          viewScroll);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
