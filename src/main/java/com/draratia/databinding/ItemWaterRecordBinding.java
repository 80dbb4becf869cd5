/*
 * Binds the item_water_record layout: a ConstraintLayout with a left LinearLayout, a cups label,
 * bold time and value texts, and a divider. bind verifies all five children in a fixed order
 * before building the binding. It passes the divider in directly, while the constructor looks up
 * the time and value texts itself under the same root. inflate only creates the tree and delegates
 * to bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemWaterRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewDivider;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTime;

  @NonNull
  public final BoldTextView tvValue;

  /**
   * Only the divider arrives as an argument. tvTime and tvValue come from fresh lookups by id,
   * which, when reached through bind, return the same views bind already verified.
   */
  public ItemWaterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    this.tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout attributes resolve against it.
    // It also avoids adding the root twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_number_cups;
      TextView tvNumberCups = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCups == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The divider is checked last, so a layout missing both tv_value and view_divider reports
      // tv_value.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after every check passes, so a missing child is reported even when
      // the root is not a ConstraintLayout.
      return new ItemWaterRecordBinding((ConstraintLayout) rootView, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
