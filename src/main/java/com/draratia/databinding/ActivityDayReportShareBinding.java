/*
 * Wraps the day report share screen's ConstraintLayout tree: a cover image, a fitness data view,
 * date, distance and unit texts, a back icon, and a row of share targets (Facebook, Instagram, X,
 * save, more). inflate builds the tree from the layout and calls bind. bind requires sixteen ids
 * in a fixed order and throws on the first that is absent; otherwise it passes twelve of the found
 * views to the constructor. The constructor then fills twelve id-named alias fields by looking
 * them up again under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.FitnessDataView;

public final class ActivityDayReportShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout previousLayout;

  @NonNull
  public final FitnessDataView dataView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout instagramLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout xShareLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final BoldTextView distanceText;

  @NonNull
  public final AppCompatTextView unitText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clPrevious;

  @NonNull
  public final FitnessDataView fvData;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUnit;

  public ActivityDayReportShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout previousLayout, @NonNull FitnessDataView dataView,
      @NonNull AppCompatImageView backIcon, @NonNull ShapeableImageView coverImage,
      @NonNull LinearLayout facebookLayout, @NonNull LinearLayout instagramLayout,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout saveLayout,
      @NonNull LinearLayout xShareLayout, @NonNull AppCompatTextView dateText,
      @NonNull BoldTextView distanceText, @NonNull AppCompatTextView unitText) {
    // Named fields are set straight from the arguments, and the alias fields below are found by id
    // under rootView instead.
    this.rootView = rootView;
    this.previousLayout = previousLayout;
    this.dataView = dataView;
    this.backIcon = backIcon;
    this.coverImage = coverImage;
    this.facebookLayout = facebookLayout;
    this.instagramLayout = instagramLayout;
    this.moreLayout = moreLayout;
    this.saveLayout = saveLayout;
    this.xShareLayout = xShareLayout;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.unitText = unitText;
    // Eleven of these aliases use the same ids bind used for constructor arguments, so after bind
    // each one refers to the same view as its named field; for example, clPrevious is
    // previousLayout and llX is xShareLayout.
    this.clPrevious = ViewBindings.findChildViewById(rootView, R.id.cl_previous);
    this.fvData = ViewBindings.findChildViewById(rootView, R.id.fv_data);
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    // llBottom has no constructor parameter. bind finds ll_bottom but does not pass it on, so this
    // lookup is the only way the binding gets that view.
    this.llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
    this.llFacebook = ViewBindings.findChildViewById(rootView, R.id.ll_facebook);
    this.llInstagram = ViewBindings.findChildViewById(rootView, R.id.ll_instagram);
    this.llMore = ViewBindings.findChildViewById(rootView, R.id.ll_more);
    this.llSave = ViewBindings.findChildViewById(rootView, R.id.ll_save);
    this.llX = ViewBindings.findChildViewById(rootView, R.id.ll_x);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayReportShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayReportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and attached by addView only when requested, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_day_report_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayReportShareBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so the code after the labeled block can report
    // which one was missing.
    int id;
    missingId: {
      // cl_cover, iv_qr_code, tv_motion_fun_type and tv_share_to must exist for bind to succeed,
      // but none of them is kept by the binding.
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      // Each found view is held in a local until the final constructor call; nothing is stored
      // unless all sixteen lookups succeed.
      id = R.id.cl_previous;
      ConstraintLayout previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.fv_data;
      FitnessDataView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.ll_instagram;
      LinearLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.ll_x;
      LinearLayout xShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (xShareLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The view with id tv_distance_1 is a BoldTextView and is stored only as distanceText; no
      // alias field is filled for it.
      id = R.id.tv_distance_1;
      BoldTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_motion_fun_type;
      AppCompatTextView tvMotionFunType = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionFunType == null) {
        break missingId;
      }

      id = R.id.tv_share_to;
      AppCompatTextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast runs only after every required id has
      // resolved, so a wrong root type gives a ClassCastException.
      return new ActivityDayReportShareBinding((ConstraintLayout) rootView, previousLayout,
          dataView, backIcon, coverImage, facebookLayout, instagramLayout, moreLayout, saveLayout,
          xShareLayout, dateText, distanceText, unitText);
    }
    // Reports the first missing id in lookup order. For example, if ll_facebook and tv_unit are
    // both absent, only ll_facebook is named, because the later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
