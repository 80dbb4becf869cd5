/*
 * Binds the item_train_course_grid layout, a ConstraintLayout root with a cover image, two text
 * views and an included shimmer_item view that gets its own nested ShimmerHomeArticlesBinding.
 * bind checks iv_cover, shimmer_item, tv_count and tv_title in that order, and the constructor
 * repeats each lookup to fill the fields. The nested binding is created in bind, where the result
 * is not kept, and again in the constructor, which stores it as shimmerItem.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class ItemTrainCourseGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public static ItemTrainCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemTrainCourseGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train_course_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ShimmerHomeArticlesBinding shimmerItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BoldTextView tvTitle;

  public ItemTrainCourseGridBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    // Passes the shimmer_item child straight to ShimmerHomeArticlesBinding.bind. When reached
    // through bind, that child has already been confirmed to exist.
    this.shimmerItem = ShimmerHomeArticlesBinding.bind(ViewBindings.findChildViewById(rootView, R.id.shimmer_item));
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemTrainCourseGridBinding bind(@NonNull View view) {

    int id;
    missingId:
    {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id check.
      ConstraintLayout layout = (ConstraintLayout) view;

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(view, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.shimmer_item;
      View shimmerItem = ViewBindings.findChildViewById(view, id);
      if (shimmerItem == null) {
        break missingId;
      }
      // Binding the included view here means whatever ShimmerHomeArticlesBinding.bind throws
      // surfaces before tv_count and tv_title are checked. The returned binding is not kept.
      ShimmerHomeArticlesBinding.bind(shimmerItem);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(view, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTrainCourseGridBinding(layout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
