/*
 * Binds the seven-day history strip, whose root is a LinearLayout. bind requires every day slot
 * from day1 to day7 to have both a date view and a weekday text view, but keeps none of them. The
 * binding holds only the root, so callers must find each day view themselves through getRoot. The
 * inflate overloads inflate the layout and then pass the root through that same check. A missing
 * view stops bind with a NullPointerException naming its id.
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

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.CircleProgressView;

/**
 * The only field is the root. The fourteen day views checked in bind are not fields, so a change
 * to one of them changes no code here.
 */
public final class LayoutHistoryWeekDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutHistoryWeekDateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryWeekDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryWeekDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below through addView, so the parent is used here only for layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_history_week_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWeekDateBinding bind(@NonNull View rootView) {
    // id follows each lookup, so the throw reports whichever day view was missing first.
    int id;
    missingId: {
      id = R.id.day1_date;
      // Each date view must be a CircleProgressView; these lookups only validate the layout and
      // are not stored.
      CircleProgressView day1Date = ViewBindings.findChildViewById(rootView, id);
      if (day1Date == null) {
        break missingId;
      }

      // Lookups go pair by pair, date then weekday, from day1 to day7. If day1_date is found but
      // day1_weekday is not, the error names day1_weekday even when later days are missing too.
      id = R.id.day1_weekday;
      TextView day1Weekday = ViewBindings.findChildViewById(rootView, id);
      if (day1Weekday == null) {
        break missingId;
      }

      id = R.id.day2_date;
      CircleProgressView day2Date = ViewBindings.findChildViewById(rootView, id);
      if (day2Date == null) {
        break missingId;
      }

      id = R.id.day2_weekday;
      TextView day2Weekday = ViewBindings.findChildViewById(rootView, id);
      if (day2Weekday == null) {
        break missingId;
      }

      id = R.id.day3_date;
      CircleProgressView day3Date = ViewBindings.findChildViewById(rootView, id);
      if (day3Date == null) {
        break missingId;
      }

      id = R.id.day3_weekday;
      TextView day3Weekday = ViewBindings.findChildViewById(rootView, id);
      if (day3Weekday == null) {
        break missingId;
      }

      id = R.id.day4_date;
      CircleProgressView day4Date = ViewBindings.findChildViewById(rootView, id);
      if (day4Date == null) {
        break missingId;
      }

      id = R.id.day4_weekday;
      TextView day4Weekday = ViewBindings.findChildViewById(rootView, id);
      if (day4Weekday == null) {
        break missingId;
      }

      id = R.id.day5_date;
      CircleProgressView day5Date = ViewBindings.findChildViewById(rootView, id);
      if (day5Date == null) {
        break missingId;
      }

      id = R.id.day5_weekday;
      TextView day5Weekday = ViewBindings.findChildViewById(rootView, id);
      if (day5Weekday == null) {
        break missingId;
      }

      id = R.id.day6_date;
      CircleProgressView day6Date = ViewBindings.findChildViewById(rootView, id);
      if (day6Date == null) {
        break missingId;
      }

      id = R.id.day6_weekday;
      TextView day6Weekday = ViewBindings.findChildViewById(rootView, id);
      if (day6Weekday == null) {
        break missingId;
      }

      // day7 closes the chain. Only after all fourteen lookups succeed does control reach the
      // return below.
      id = R.id.day7_date;
      CircleProgressView day7Date = ViewBindings.findChildViewById(rootView, id);
      if (day7Date == null) {
        break missingId;
      }

      id = R.id.day7_weekday;
      TextView day7Weekday = ViewBindings.findChildViewById(rootView, id);
      if (day7Weekday == null) {
        break missingId;
      }

      // The fourteen found views are dropped here. The root must be a LinearLayout or this cast
      // fails.
      return new LayoutHistoryWeekDateBinding((LinearLayout) rootView);
    }
    // Reached only by a break, with id still set to the failed lookup, so the name printed matches
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
