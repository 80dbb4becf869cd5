/*
 * Wraps the item_course_home layout: a ConstraintLayout root with a cover image, a title, a
 * subtitle and a nested shimmer layout that gets its own binding. bind looks up iv_bg,
 * shimmer_item, tv_sub_title and tv_title in that order, wraps shimmer_item in a
 * ShimmerScienceItemBinding, and passes the views to the constructor. The constructor repeats the
 * lookups for ivBg, tvSubTitle and tvTitle. As a result, a binding built through bind holds each
 * of those views under two field names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.CoverImageView;

public final class ItemCourseHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final ShimmerScienceItemBinding shimmerItem;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivBg;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * coverImage, subTitle and title arrive as arguments, while ivBg, tvSubTitle and tvTitle are
   * found again by id. When the binding is built through bind, each pair names the same view;
   * coverImage and ivBg, for example, are one object.
   */
  public ItemCourseHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView coverImage, @NonNull ShimmerScienceItemBinding shimmerItem,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.shimmerItem = shimmerItem;
    this.subTitle = subTitle;
    this.title = title;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHomeBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every id is present.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById is generic, so a view with id iv_bg that is not a CoverImageView makes
      // this assignment throw ClassCastException instead of reaching the missing-id path.
      CoverImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.shimmer_item;
      View shimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem == null) {
        break missingId;
      }
      // The nested binding is made only after the null check on shimmer_item passes, so the nested
      // bind never receives null. Any exception from it is not caught here.
      ShimmerScienceItemBinding binding_shimmerItem = ShimmerScienceItemBinding.bind(shimmerItem);

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order: ivBg becomes coverImage, tvSubTitle becomes
      // subTitle and tvTitle becomes title.
      return new ItemCourseHomeBinding(root, ivBg, binding_shimmerItem,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
