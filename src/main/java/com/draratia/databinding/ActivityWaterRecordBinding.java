/*
 * Binds the water record screen's layout to typed view references that callers use instead of
 * repeated findViewById calls. inflate expands the layout without attaching it, optionally adds it
 * to the parent, then hands the root to bind. bind looks up each required child by id and either
 * builds the binding or throws NullPointerException naming the resource. The nested insight
 * section gets its own binding, so callers reach its children through viewInsight.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityWaterRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final LayoutWaterInsightBinding viewInsight;

  @NonNull
  public final NestedScrollView viewScroll;

  public ActivityWaterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRecord,
      @NonNull RecyclerView recyclerRecord, @NonNull LayoutWaterInsightBinding viewInsight,
      @NonNull NestedScrollView viewScroll) {
    this.root = rootView;
    this.llEmpty = llEmpty;
    this.llRecord = llRecord;
    this.recyclerRecord = recyclerRecord;
    this.viewInsight = viewInsight;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the caller must
    // add the returned root to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and attaching
    // happens below so the attachToParent flag alone decides it; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_water_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_empty;
      // Lookups run in a fixed order, so when both ll_record and view_scroll are absent the
      // exception names ll_record, the first one checked.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.recycler_record;
      RecyclerView recyclerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecord == null) {
        break missingId;
      }

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      // The insight block is found as a plain View and wrapped by its own binding's bind before
      // the remaining lookups run.
      LayoutWaterInsightBinding binding_viewInsight = LayoutWaterInsightBinding.bind(viewInsight);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityWaterRecordBinding((ConstraintLayout) rootView, llEmpty, llRecord,
          recyclerRecord, binding_viewInsight, viewScroll);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
