/*
 * Binds the step calendar layout. `inflate` builds the tree and passes the root to `bind`. `bind`
 * looks up six children by id in order and hands five of them to the constructor. The constructor
 * finds the sixth, `iv_top_bg`, again by id. The first absent id stops `bind` and is reported by
 * resource name in a `NullPointerException`. Callers then reach the calendar widget, arrows,
 * images and date text through the public fields or `getRoot`.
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

import com.haibin.calendarview.CalendarView;
import com.healthapplines.android.stepcounter.R;

/**
 * Holds the root, a `CalendarView` from `com.haibin.calendarview` and the image and text views
 * around it. Every field is final and assigned once.
 */
public final class LayoutStepCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvDate;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * Five views arrive as arguments that `bind` has already checked. Only `ivTopBg` is looked up
   * here, so a direct call with a root lacking `iv_top_bg` leaves that field null.
   */
  public LayoutStepCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatImageView ivBottom,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvDate = tvDate;
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_step_calendar, parent, false);
    if (attachToParent) {
      // This needs a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepCalendarBinding bind(@NonNull View rootView) {
    // `id` always holds the id currently being checked. A break leaves it at the first one that
    // was not found, which the error message then uses.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // `iv_top_bg` is required here as well, so `bind` fails before the constructor's own lookup
      // of it could come back null.
      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only after all six lookups pass. A root of another
      // type throws `ClassCastException` at this point.
      return new LayoutStepCalendarBinding((ConstraintLayout) rootView, calendarView, ivBottom,
          ivLeft, ivRight, tvDate);
    }
    // Builds the message from the full resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
