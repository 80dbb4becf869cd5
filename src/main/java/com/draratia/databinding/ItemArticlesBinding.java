/*
 * Binds the item_articles layout. inflate creates the view tree detached, adds it to a parent when
 * asked, and hands the layout root to bind. bind checks, in order, that the background image, the
 * shimmer child and both titles exist, and throws naming the first id it cannot find. The
 * constructor fills each field by looking its view up again under the root, and wraps the shimmer
 * child in a nested ShimmerScienceItemBinding.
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

public final class ItemArticlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so after a break it names the first missing child. An
    // exception thrown inside ShimmerScienceItemBinding.bind leaves this method directly and skips
    // the message built below.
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
      // The returned binding is discarded here, so this call only lets the nested layout run its
      // own checks before the outer binding is built.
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

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemArticlesBinding((ConstraintLayout) rootView);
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

  public ItemArticlesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    // Callers get a nested binding object for the shimmer child rather than a bare View.
    this.shimmerItem = ShimmerScienceItemBinding.bind(ViewBindings.findChildViewById(rootView, R.id.shimmer_item));
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For a binding made by inflate, this is the layout root even when it was added to a parent.
    return rootView;
  }
}
