/*
 * Binds the item_home_train_course layout: a ConstraintLayout root with a cover image, a count
 * text and a bold title. bind checks iv_cover, tv_count and tv_title in that order and casts the
 * root before any check. Only the root goes to the constructor, which finds the three views again
 * by id. That constructor can be called directly only with a root that already holds those ids.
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

public final class ItemHomeTrainCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BoldTextView tvTitle;

  public ItemHomeTrainCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Under bind, these three lookups repeat the checks bind just made on the same root, so they
    // return the views bind found.
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that attaching stays under the flag below; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_train_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTrainCourseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;

    int id;
    // Because each step sets id before its lookup, a break leaves the failing id behind: a missing
    // tv_count makes the message name tv_count, and tv_title is then never checked.
    missingId: {
      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeTrainCourseBinding(rootView1);
    }
    // This line is reached only through a break, so id is always one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
