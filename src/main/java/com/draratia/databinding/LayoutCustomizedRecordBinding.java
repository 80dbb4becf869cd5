/*
 * Gives typed access to a calendar view, two arrow images and a date text under a ConstraintLayout
 * root. inflate builds the tree from the layout resource and passes it to bind. bind checks seven
 * ids in order, from calendarLayout to tvRecord, and constructs the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutCustomizedRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivEndArrow;

  @NonNull
  public final AppCompatImageView ivStartArrow;

  @NonNull
  public final TextView tvDate;

  /**
   * Stores the views as passed; no lookup or check happens here.
   */
  public LayoutCustomizedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatImageView ivEndArrow,
      @NonNull AppCompatImageView ivStartArrow, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivEndArrow = ivEndArrow;
    this.ivStartArrow = ivStartArrow;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root as a plain View for callers that attach or display it.
    return rootView;
  }

  @NonNull
  public static LayoutCustomizedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomizedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always sees the layout's own root rather than the
    // parent. The view is then added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_customized_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomizedRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // calendarLayout is checked first, so a tree lacking it fails here before calendarView is
      // ever searched.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivEndArrow;
      AppCompatImageView ivEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEndArrow == null) {
        break missingId;
      }

      id = R.id.ivStartArrow;
      AppCompatImageView ivStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStartArrow == null) {
        break missingId;
      }

      // Each of these lookups also has to succeed before the binding is built. A missing llyDate
      // is reported even when tvDate is present.
      id = R.id.llyDate;
      LinearLayoutCompat llyDate = ViewBindings.findChildViewById(rootView, id);
      if (llyDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root of another type then throws
      // ClassCastException.
      return new LayoutCustomizedRecordBinding((ConstraintLayout) rootView, calendarView,
          ivEndArrow, ivStartArrow, tvDate);
    }
    // id still holds the value from the failed step, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
