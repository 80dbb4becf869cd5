/*
 * Binds the activity_set_water layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands it to bind. bind looks up each
 * required child by id in a fixed order and passes the views it keeps to the constructor. Every
 * field is final and set once, so a binding always refers to the tree it was built from. bind
 * throws a NullPointerException naming the first required id it cannot find, and it expects the
 * layout root to be a NestedScrollView.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * Holds one reference per kept child view plus the root. Two children that bind requires,
 * rv_water_time and tv_cups_title, are checked for presence but get no field here.
 */
public final class ActivitySetWaterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etCapacity;

  @NonNull
  public final AppCompatEditText etCups;

  @NonNull
  public final AppCompatImageView ivCapacityAdd;

  @NonNull
  public final AppCompatImageView ivCapacityReduce;

  @NonNull
  public final AppCompatImageView ivCupsAdd;

  @NonNull
  public final AppCompatImageView ivCupsReduce;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llWaterNewReminder;

  @NonNull
  public final LinearLayout llWaterReminder;

  @NonNull
  public final AppCompatTextView tvCancelCapacity;

  @NonNull
  public final AppCompatTextView tvCancelCups;

  @NonNull
  public final AppCompatTextView tvCapacityTitle;

  @NonNull
  public final AppCompatTextView tvSaveCapacity;

  @NonNull
  public final AppCompatTextView tvSaveCups;

  /**
   * Stores the given views as they are, without checking them. bind is the path that ensures each
   * argument was actually found in the tree.
   */
  public ActivitySetWaterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etCapacity, @NonNull AppCompatEditText etCups,
      @NonNull AppCompatImageView ivCapacityAdd, @NonNull AppCompatImageView ivCapacityReduce,
      @NonNull AppCompatImageView ivCupsAdd, @NonNull AppCompatImageView ivCupsReduce,
      @NonNull LinearLayout llAddTime, @NonNull LinearLayout llWaterNewReminder,
      @NonNull LinearLayout llWaterReminder, @NonNull AppCompatTextView tvCancelCapacity,
      @NonNull AppCompatTextView tvCancelCups, @NonNull AppCompatTextView tvCapacityTitle,
      @NonNull AppCompatTextView tvSaveCapacity, @NonNull AppCompatTextView tvSaveCups) {
    this.rootView = rootView;
    this.etCapacity = etCapacity;
    this.etCups = etCups;
    this.ivCapacityAdd = ivCapacityAdd;
    this.ivCapacityReduce = ivCapacityReduce;
    this.ivCupsAdd = ivCupsAdd;
    this.ivCupsReduce = ivCupsReduce;
    this.llAddTime = llAddTime;
    this.llWaterNewReminder = llWaterNewReminder;
    this.llWaterReminder = llWaterReminder;
    this.tvCancelCapacity = tvCancelCapacity;
    this.tvCancelCups = tvCancelCups;
    this.tvCapacityTitle = tvCapacityTitle;
    this.tvSaveCapacity = tvSaveCapacity;
    this.tvSaveCups = tvSaveCups;
  }

  /**
   * Returns the NestedScrollView that bind received, so callers can place the whole tree as one
   * view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * root. A null parent is allowed only with false.
   */
  @NonNull
  public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while still returning the inflated root itself, which bind needs. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_set_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the
    // earliest one. For example, with both et_cups and tv_save_cups absent, id still holds et_cups
    // when the break fires.
    missingId: {
      id = R.id.et_capacity;
      AppCompatEditText etCapacity = ViewBindings.findChildViewById(rootView, id);
      if (etCapacity == null) {
        break missingId;
      }

      id = R.id.et_cups;
      AppCompatEditText etCups = ViewBindings.findChildViewById(rootView, id);
      if (etCups == null) {
        break missingId;
      }

      id = R.id.iv_capacity_add;
      AppCompatImageView ivCapacityAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacityAdd == null) {
        break missingId;
      }

      id = R.id.iv_capacity_reduce;
      AppCompatImageView ivCapacityReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacityReduce == null) {
        break missingId;
      }

      id = R.id.iv_cups_add;
      AppCompatImageView ivCupsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCupsAdd == null) {
        break missingId;
      }

      id = R.id.iv_cups_reduce;
      AppCompatImageView ivCupsReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCupsReduce == null) {
        break missingId;
      }

      id = R.id.ll_add_time;
      LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
      if (llAddTime == null) {
        break missingId;
      }

      id = R.id.llWaterNewReminder;
      LinearLayout llWaterNewReminder = ViewBindings.findChildViewById(rootView, id);
      if (llWaterNewReminder == null) {
        break missingId;
      }

      id = R.id.llWaterReminder;
      LinearLayout llWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (llWaterReminder == null) {
        break missingId;
      }

      // rv_water_time must be present for bind to succeed, even though the found view is dropped.
      // Removing it from the layout therefore makes bind throw.
      id = R.id.rv_water_time;
      RecyclerView rvWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_capacity;
      AppCompatTextView tvCancelCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCapacity == null) {
        break missingId;
      }

      id = R.id.tv_cancel_cups;
      AppCompatTextView tvCancelCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCups == null) {
        break missingId;
      }

      id = R.id.tv_capacity_title;
      AppCompatTextView tvCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTitle == null) {
        break missingId;
      }

      // tv_cups_title is likewise required but not kept. Its absence still stops bind with this
      // id.
      id = R.id.tv_cups_title;
      AppCompatTextView tvCupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCupsTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_capacity;
      AppCompatTextView tvSaveCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCapacity == null) {
        break missingId;
      }

      id = R.id.tv_save_cups;
      AppCompatTextView tvSaveCups = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCups == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. Any other root type fails here
      // with a ClassCastException, after all lookups have passed.
      return new ActivitySetWaterBinding((NestedScrollView) rootView, etCapacity, etCups,
          ivCapacityAdd, ivCapacityReduce, ivCupsAdd, ivCupsReduce, llAddTime, llWaterNewReminder,
          llWaterReminder, tvCancelCapacity, tvCancelCups, tvCapacityTitle, tvSaveCapacity,
          tvSaveCups);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
