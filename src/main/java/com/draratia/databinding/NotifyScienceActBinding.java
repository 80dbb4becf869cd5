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

import com.draratia.ui.widget.ImageViewCrop;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * View binding for the health article push screen shown over the lock screen.
 */
public final class NotifyScienceActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageViewCrop ivCover;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatTextView dateToday;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final AppCompatTextView tvViewClose;

  @NonNull
  public final AppCompatTextView tvViewDesc;

  public NotifyScienceActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageViewCrop ivCover, @NonNull AppCompatImageView ivSet, @NonNull AppCompatTextView dateToday, @NonNull AppCompatTextView desc, @NonNull BoldTextView title, @NonNull AppCompatTextView tvViewClose, @NonNull AppCompatTextView tvViewDesc) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSet = ivSet;
    this.dateToday = dateToday;
    this.desc = desc;
    this.title = title;
    this.tvViewClose = tvViewClose;
    this.tvViewDesc = tvViewDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyScienceActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyScienceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_science_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyScienceActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageViewCrop ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.tv_date_today;
      AppCompatTextView dateToday = ViewBindings.findChildViewById(rootView, id);
      if (dateToday == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_view_close;
      AppCompatTextView tvViewClose = ViewBindings.findChildViewById(rootView, id);
      if (tvViewClose == null) {
        break missingId;
      }

      id = R.id.tv_view_desc;
      AppCompatTextView tvViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDesc == null) {
        break missingId;
      }

      return new NotifyScienceActBinding((ConstraintLayout) rootView, ivCover, ivSet, dateToday, desc, title, tvViewClose, tvViewDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
