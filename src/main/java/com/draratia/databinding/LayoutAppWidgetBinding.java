/*
 * Wraps the layout_app_widget layout, a ConstraintLayout root with a RecyclerView and a title
 * text. inflate creates the tree and passes it to bind. bind requires rv_widget and tv_title and
 * passes both views to the constructor. A missing id raises a NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutAppWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWidget;

  @NonNull
  public final AppCompatTextView title;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rvWidget and title arrive from bind. tvTitle is found again under the same tv_title id, so
   * title and tvTitle hold one view.
   */
  public LayoutAppWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWidget, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rvWidget = rvWidget;
    this.title = title;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches here. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_widget;
      RecyclerView rvWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvWidget == null) {
        break missingId;
      }

      // rv_widget is checked before tv_title. If both are missing, the message names rv_widget.
      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when both ids
      // exist.
      return new LayoutAppWidgetBinding((ConstraintLayout) rootView, rvWidget, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
