/*
 * Binds the item_articles_result layout, which has the same four required children as the other
 * article items. inflate produces a detached tree, optionally adds it to a parent, and calls bind
 * on the layout root. bind walks the ids in a fixed order and throws a NullPointerException naming
 * the first one missing. The constructor then resolves each field again from the root, turning the
 * shimmer child into a ShimmerScienceItemBinding.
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

public final class ItemArticlesResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemArticlesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind receives the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_articles_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesResultBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, so the exception after the block
    // always names the view whose lookup returned null. For example, a layout lacking only
    // tv_title reports tv_title.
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
      // The nested bind is called here only for its checks; its return value is dropped.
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

      // bind succeeds only when the root is a ConstraintLayout.
      return new ItemArticlesResultBinding((ConstraintLayout) rootView);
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

  public ItemArticlesResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    // The shimmer child is exposed as a nested binding rather than as a plain View.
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
