/*
 * Binds the home articles item, which nests a shimmer layout. bind checks four child ids and runs
 * ShimmerHomeArticlesBinding.bind on the shimmer child, then calls the constructor. The
 * constructor looks the children up again and binds the shimmer child a second time to fill
 * shimmerItem. Through that nested binding, callers reach the shimmer layout's own fields.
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

public final class ItemHomeArticlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivBg;

  @NonNull
  public final ShimmerHomeArticlesBinding shimmerItem;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemHomeArticlesBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.ivBg = ViewBindings.findChildViewById(root, R.id.iv_bg);
    // This second call to the nested bind on the same child view produces the binding that is
    // kept; the one made inside bind below is discarded.
    this.shimmerItem = ShimmerHomeArticlesBinding.bind(ViewBindings.findChildViewById(root, R.id.shimmer_item));
    this.tvSubTitle = ViewBindings.findChildViewById(root, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticlesBinding bind(@NonNull View rootView) {
    // The cast comes before any check, so a root that is not a ConstraintLayout throws
    // ClassCastException even when children are also missing.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Every required child must exist; otherwise report the first missing ID.
    int id;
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
      // The result is dropped; any exception the nested bind throws propagates before tv_sub_title
      // and tv_title are checked.
      ShimmerHomeArticlesBinding.bind(shimmerItem);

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

      // Reuses the root already cast at the top, and the constructor repeats every lookup made
      // here.
      return new ItemHomeArticlesBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
