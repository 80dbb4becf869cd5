/*
 * Gives typed access to the views of the activity_app_widget_success layout. inflate builds the
 * tree and calls bind. bind checks seven ids in order and throws a NullPointerException naming the
 * first one missing. Otherwise it passes the root and five found views to the constructor. The
 * constructor keeps those views and searches the root again for iv_back, ll_title, tv_add and
 * tv_date. This makes backImageView and ivBack, titleLayout and llTitle, and addTextView and tvAdd
 * pairs found by the same id. widgetView is the app's own AppWidgetView and is held under that one
 * name only.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.appwidget.widget.AppWidgetView;

public final class ActivityAppWidgetSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Found under sv_content. No second field in this class refers to this view.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final AppCompatTextView addTextView;

  @NonNull
  public final AppWidgetView widgetView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvDate;

  public ActivityAppWidgetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull LinearLayout titleLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull AppCompatTextView addTextView,
      @NonNull AppWidgetView widgetView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.titleLayout = titleLayout;
    this.contentScrollView = contentScrollView;
    this.addTextView = addTextView;
    this.widgetView = widgetView;
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    this.tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
    // bind verifies that tv_date exists but does not pass it in, so this field is set only by this
    // search.
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_app_widget_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving by break keeps id at the failing id for the message after the block. Success returns
    // from inside the block.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // ll_hint must exist for bind to succeed, but no field keeps it.
      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_widget;
      AppWidgetView widgetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups, so a missing view is
      // reported before a wrong root type.
      return new ActivityAppWidgetSuccessBinding((ConstraintLayout) rootView, backImageView,
          titleLayout, contentScrollView, addTextView, widgetView);
    }
    // For example, if view_widget is absent, every earlier check passes, id holds
    // R.id.view_widget, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
