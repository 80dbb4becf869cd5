/*
 * Binds the app-widget screen layout to typed fields. inflate builds the layout and passes its
 * root to bind. bind requires seven ids below the root and throws a NullPointerException naming
 * the first one that is absent. The constructor keeps the found views and fills four alias fields
 * by looking the same ids up again under the root.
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

public final class ActivityAppWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final AppCompatTextView addText;

  /**
   * widgetView and addedWidgetView have the same type and differ only by id: view_widget and
   * view_widget_added.
   */
  @NonNull
  public final AppWidgetView widgetView;

  @NonNull
  public final AppWidgetView addedWidgetView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvAdd;

  /**
   * bind checks tv_date but passes no parameter for it, so this alias is the only field that
   * reaches that view.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  public ActivityAppWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull LinearLayout titleLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull AppCompatTextView addText,
      @NonNull AppWidgetView widgetView, @NonNull AppWidgetView addedWidgetView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleLayout = titleLayout;
    this.contentScrollView = contentScrollView;
    this.addText = addText;
    this.widgetView = widgetView;
    this.addedWidgetView = addedWidgetView;
    // Each lookup searches under rootView. In a binding built by bind, ivBack is therefore the
    // same object as backImage, llTitle the same as titleLayout, and tvAdd the same as addText.
    this.ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    this.llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    this.tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // After a break, id still holds the id whose lookup returned null, which the resource name
    // below is built from.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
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
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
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

      id = R.id.view_widget_added;
      AppWidgetView addedWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (addedWidgetView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast only after all
      // seven children were found.
      return new ActivityAppWidgetBinding((ConstraintLayout) rootView, backImage, titleLayout,
          contentScrollView, addText, widgetView, addedWidgetView);
    }
    // Example: if tv_add is missing, the lookups of iv_back, ll_title and sv_content pass, and the
    // message names tv_add's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
