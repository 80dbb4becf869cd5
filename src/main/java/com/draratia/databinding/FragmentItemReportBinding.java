/*
 * Binds the report page: a NestedScrollView holding day, week and month report sections plus top
 * and bottom ad placeholders, each exposed as its own nested binding. bind finds each section by
 * id, wraps it in the matching binding type and passes the results to the constructor. The
 * constructor also stores each nested binding under a second field name. A missing section makes
 * bind throw a NullPointerException that names its id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class FragmentItemReportBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LayoutNative3PlaceholderBinding viewAdBottom;

  @NonNull
  public final LayoutNative1PlaceholderBinding viewAdTop;

  @NonNull
  public final LayoutDayReportBinding viewDay;

  @NonNull
  public final LayoutMonthReportBinding viewMonth;

  /**
   * The same object as rootView; bind gets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutWeekReportBinding viewWeek;

  /** The name the step record reads for viewDay. */
  @NonNull
  public final LayoutDayReportBinding dayReportBinding;

  /** The name the step record reads for viewWeek. */
  @NonNull
  public final LayoutWeekReportBinding weekReportBinding;

  /** The name the step record reads for viewMonth. */
  @NonNull
  public final LayoutMonthReportBinding monthReportBinding;

  /** The name the step record reads for viewAdTop. */
  @NonNull
  public final LayoutNative1PlaceholderBinding adTopBinding;

  /** The name the step record reads for viewAdBottom. */
  @NonNull
  public final LayoutNative3PlaceholderBinding adBottomBinding;

  /**
   * Each of the five alias fields is assigned the same binding object as its view counterpart, so
   * both names always reach the same nested binding and views.
   */
  public FragmentItemReportBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutNative3PlaceholderBinding viewAdBottom,
      @NonNull LayoutNative1PlaceholderBinding viewAdTop,
      @NonNull LayoutDayReportBinding viewDay,
      @NonNull LayoutMonthReportBinding viewMonth, @NonNull NestedScrollView scrollView,
      @NonNull LayoutWeekReportBinding viewWeek) {
    this.rootView = rootView;
    this.viewAdBottom = viewAdBottom;
    this.viewAdTop = viewAdTop;
    this.viewDay = viewDay;
    this.viewMonth = viewMonth;
    this.scrollView = scrollView;
    this.viewWeek = viewWeek;
    this.dayReportBinding = viewDay;
    this.weekReportBinding = viewWeek;
    this.monthReportBinding = viewMonth;
    this.adTopBinding = viewAdTop;
    this.adBottomBinding = viewAdBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; when attachToParent is true it is added by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Sections are looked up in the order ad bottom, ad top, day, month, week; if view_ad_top is
      // absent, for example, the bottom ad has already been bound and the error names view_ad_top.
      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }
      LayoutNative3PlaceholderBinding binding_viewAdBottom = LayoutNative3PlaceholderBinding.bind(viewAdBottom);

      id = R.id.view_ad_top;
      View viewAdTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAdTop == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBinding binding_viewAdTop = LayoutNative1PlaceholderBinding.bind(viewAdTop);

      id = R.id.view_day;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }
      LayoutDayReportBinding binding_viewDay = LayoutDayReportBinding.bind(viewDay);

      id = R.id.view_month;
      View viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }
      LayoutMonthReportBinding binding_viewMonth = LayoutMonthReportBinding.bind(viewMonth);

      // There is no lookup and no break here: the root is cast directly, so this step cannot
      // report a missing id, but it throws ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }
      LayoutWeekReportBinding binding_viewWeek = LayoutWeekReportBinding.bind(viewWeek);

      // scrollView and the cast rootView go in as two arguments but are one object.
      return new FragmentItemReportBinding((NestedScrollView) rootView, binding_viewAdBottom,
          binding_viewAdTop, binding_viewDay, binding_viewMonth, scrollView, binding_viewWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
