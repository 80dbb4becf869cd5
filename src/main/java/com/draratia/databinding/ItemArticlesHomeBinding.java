/*
 * Binds the item_articles_home layout. The views are the same kinds and ids as in the articles
 * item: a cover background, a shimmer child and two titles. inflate builds the tree detached, adds
 * it to a parent when requested, and passes the root to bind. bind rejects the layout if any of
 * the four ids is absent. Otherwise it builds the binding, whose constructor looks each view up
 * again and binds the shimmer child as a nested ShimmerScienceItemBinding.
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

public final class ItemArticlesHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemArticlesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_articles_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesHomeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order iv_bg, shimmer_item, tv_sub_title, tv_title. If both titles are
    // missing, only tv_sub_title is reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_bg;
      CoverImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.shimmer_item;
      View shimmerItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem == null) {
        break missingId;
      }
      // The result is not kept; the call makes the nested layout's own requirements hold before
      // construction goes on.
      ShimmerScienceItemBinding.bind(shimmerItem);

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemArticlesHomeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivBg;

  @NonNull
  public final ShimmerScienceItemBinding shimmerItem;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemArticlesHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    // The shimmer field is a nested binding rather than a View, so callers reach its children
    // through that binding.
    this.shimmerItem = ShimmerScienceItemBinding.bind(ViewBindings.findChildViewById(rootView, R.id.shimmer_item));
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
