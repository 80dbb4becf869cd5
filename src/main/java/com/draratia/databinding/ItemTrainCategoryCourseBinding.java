/*
 * Binds the item_train_category_course layout, a ConstraintLayout root. bind checks six children
 * in order, iv_cover, iv_guide, iv_type, tv_count, tv_series and tv_title, each as its expected
 * view class, and only then constructs the binding. The constructor looks up five of them again to
 * fill its fields. tv_series is required by bind but no field keeps it, so it is reached through
 * getRoot. The inflate overloads inflate the layout unattached and delegate to bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class ItemTrainCategoryCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public static ItemTrainCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemTrainCategoryCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to the parent after inflation keeps bind working on the layout root. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_category_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ShapeableImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Does no checks itself. On a root missing an id, the matching field is left null, so bind is
   * the path that guarantees all five fields are set.
   */
  public ItemTrainCategoryCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.ivGuide = ViewBindings.findChildViewById(rootView, R.id.iv_guide);
    this.ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemTrainCategoryCourseBinding bind(@NonNull View view) {

    int id;
    missingId:
    {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // whatever ids it has.
      ConstraintLayout layout = (ConstraintLayout) view;

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(view, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ShapeableImageView ivGuide = ViewBindings.findChildViewById(view, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(view, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(view, id);
      if (tvCount == null) {
        break missingId;
      }

      // If tv_series is missing while the five other ids exist, the error names tv_series, even
      // though the binding never stores that view.
      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(view, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTrainCategoryCourseBinding(layout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
