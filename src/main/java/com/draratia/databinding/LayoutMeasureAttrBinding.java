/*
 * Binds the layout_measure_attr layout: a ConstraintLayout root with two ImageViews and four
 * BoldTextViews for age, gender, status and time. The inflate methods create the tree and pass it
 * to bind. bind fetches the six children by id and throws a NullPointerException with the resource
 * name of the first absent one. Otherwise it builds the binding through a constructor that stores
 * each view as given.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeasureAttrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusLine;

  @NonNull
  public final ImageView ivTimeLine;

  @NonNull
  public final BoldTextView tvAge;

  @NonNull
  public final BoldTextView tvGender;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final BoldTextView tvTime;

  /**
   * Performs no lookups or checks; all six views must already be non-null children of rootView,
   * which bind ensures.
   */
  public LayoutMeasureAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusLine, @NonNull ImageView ivTimeLine, @NonNull BoldTextView tvAge,
      @NonNull BoldTextView tvGender, @NonNull BoldTextView tvStatus,
      @NonNull BoldTextView tvTime) {
    this.rootView = rootView;
    this.ivStatusLine = ivStatusLine;
    this.ivTimeLine = ivTimeLine;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, which bind expects;
    // attachment, if asked for, follows by addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_measure_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureAttrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Each step first records the id it is about to find, so the shared failure path below
      // reports exactly the child whose lookup returned null.
      id = R.id.iv_status_line;
      ImageView ivStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLine == null) {
        break missingId;
      }

      id = R.id.iv_time_line;
      ImageView ivTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_age;
      BoldTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      BoldTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last of six checks; when several children are absent only the first in this order,
      // starting with iv_status_line, is reported.
      id = R.id.tv_time;
      BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new LayoutMeasureAttrBinding((ConstraintLayout) rootView, ivStatusLine, ivTimeLine,
          tvAge, tvGender, tvStatus, tvTime);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
