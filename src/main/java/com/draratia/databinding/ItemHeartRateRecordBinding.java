/*
 * Binds the heart-rate record item. inflate builds R.layout.item_heart_rate_record, and bind
 * requires ten child ids in a fixed order. The constructor keeps the ConstraintLayout root and the
 * line view, then looks up the age, status and time texts again. The inner container, the two
 * icons, the status image and the bpm texts are checked for presence only, so code that needs them
 * must find them from getRoot().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemHeartRateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Stores the line view it is given and does unchecked lookups for the three text fields. Those
   * fields are only sure to be non-null when the root came through bind.
   */
  public ItemHeartRateRecordBinding(@NonNull ConstraintLayout root, @NonNull View viewLine) {
    this.root = root;
    this.viewLine = viewLine;
    this.tvAge = ViewBindings.findChildViewById(root, R.id.tv_age);
    this.tvStatus = ViewBindings.findChildViewById(root, R.id.tv_status);
    this.tvTime = ViewBindings.findChildViewById(root, R.id.tv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateRecordBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    // The ten checks run from cl_item to v_line. For example, a layout without iv_right_pen passes
    // cl_item and iv_heart, leaves the block with id set to R.id.iv_right_pen, and never looks up
    // the later ids.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_right_pen;
      AppCompatImageView ivRightPen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPen == null) {
        break missingId;
      }

      id = R.id.siv_status;
      ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivStatus == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bpm_unit;
      AppCompatTextView tvBpmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmUnit == null) {
        break missingId;
      }

      id = R.id.tv_bpm_value;
      BoldTextView tvBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The view under R.id.v_line becomes the viewLine field, the only child handed to the
      // constructor.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHeartRateRecordBinding((ConstraintLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
