/*
 * Binds the shareable motion-result layout. bind requires five ids: iv_logo, iv_track, tv_date,
 * tv_name and view_data. It binds the view_data child as a nested LayoutMotionDataBinding. Only
 * the track image, the date text and that nested binding reach the constructor. The constructor
 * repeats the lookups to fill the id-named fields, including a second LayoutMotionDataBinding
 * built over the same view_data child.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.ImageViewCrop;

public final class LayoutMotionResultShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageViewCrop trackCover;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final LayoutMotionDataBinding dataView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final LayoutMotionDataBinding viewData;

  public LayoutMotionResultShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewCrop trackCover, @NonNull AppCompatTextView dateText,
      @NonNull LayoutMotionDataBinding dataView) {
    this.rootView = rootView;
    this.trackCover = trackCover;
    this.dateText = dateText;
    this.dataView = dataView;
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    // This creates a second LayoutMotionDataBinding for the view that bind already bound, so
    // viewData and dataView are separate binding objects over one view tree. The lookup result
    // goes straight into bind, with no check here for an absent id.
    this.viewData = LayoutMotionDataBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_data));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motion_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionResultShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The view under iv_track is assigned as ImageViewCrop, so the layout must declare that type
      // there or the assignment throws ClassCastException.
      id = R.id.iv_track;
      ImageViewCrop trackCover = ViewBindings.findChildViewById(rootView, id);
      if (trackCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // tv_name must exist for bind to succeed, but only the constructor's own lookup stores it.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_data;
      View viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }
      // Runs only after view_data was found. Checks inside the nested bind can still throw out of
      // this call.
      LayoutMotionDataBinding dataView = LayoutMotionDataBinding.bind(viewData);

      return new LayoutMotionResultShareBinding((ConstraintLayout) rootView, trackCover, dateText,
          dataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
