/*
 * Binds the training course section layout: a ConstraintLayout root with a RecyclerView for the
 * data, a "more" text and a title text. bind casts the root first, then requires the list, the
 * more text and the title in that order. It passes the list and the more text to the constructor,
 * which looks the title up again itself from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutTrainCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final BoldTextView tvMore;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  public LayoutTrainCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvMore = tvMore;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_train_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front means a root of the wrong type throws ClassCastException before any child
      // lookup, unlike the other bindings here, which cast last.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // tv_title must be present for bind to succeed, even though the constructor repeats this
      // lookup to fill the tvTitle field.
      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView_ is the same object as rootView, already typed, so no second cast is needed here.
      return new LayoutTrainCourseBinding(rootView_, rvData, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
