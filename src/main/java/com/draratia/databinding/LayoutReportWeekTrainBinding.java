/*
 * Binds the weekly train layout to final fields. Its LinearLayout root holds a FrameLayout with id
 * fl_empty_container and a RecyclerView with id rv_data. inflate inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind checks both ids in order and throws
 * naming the first one it cannot find.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutReportWeekTrainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final RecyclerView dataList;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FrameLayout flEmptyContainer;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Stores the two views it is given, then looks up the same two ids again under the root. After
   * bind, flEmptyContainer is therefore the same view as emptyContainer, and rvData the same as
   * dataList. Used directly, those second fields are null if the ids are absent.
   */
  public LayoutReportWeekTrainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emptyContainer, @NonNull RecyclerView dataList) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.dataList = dataList;
    this.flEmptyContainer = ViewBindings.findChildViewById(rootView, R.id.fl_empty_container);
    this.rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportWeekTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportWeekTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets layout params from it. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_report_week_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportWeekTrainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming fl_empty_container or
    // rv_data, whichever was missing first.
    missingId: {
      id = R.id.fl_empty_container;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutReportWeekTrainBinding((LinearLayout) rootView, emptyContainer, dataList);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
