/*
 * Binds the layout_report_month_target layout: a root LinearLayout holding a CalendarView and a
 * text view for a value and percent. inflate builds the tree and passes it to bind. bind finds
 * both children by id and throws a NullPointerException naming the first missing one.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutReportMonthTargetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.calendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView valueAndPercentText;

  public LayoutReportMonthTargetBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView valueAndPercentText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.valueAndPercentText = valueAndPercentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportMonthTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportMonthTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params. The addView below attaches,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_month_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportMonthTargetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run calendarView first, then tv_value_and_percent, and id keeps the one that failed.
    // For example, a layout lacking only the text view reports tv_value_and_percent.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_value_and_percent;
      TextView valueAndPercentText = ViewBindings.findChildViewById(rootView, id);
      if (valueAndPercentText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutReportMonthTargetBinding((LinearLayout) rootView, calendarView,
          valueAndPercentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
