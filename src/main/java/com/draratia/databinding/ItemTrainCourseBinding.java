/*
 * Binds the item_train_course layout, a ConstraintLayout root with a CoverImageView iv_cover, a
 * TextView tv_count and a BoldTextView tv_title, all three kept as fields. The inflate overloads
 * inflate the layout unattached and hand the root to bind. bind requires each id in that order
 * before calling the constructor, which then repeats the three lookups to fill the fields.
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

public final class ItemTrainCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public static ItemTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemTrainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind always gets the layout root. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_train_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BoldTextView tvTitle;

  public ItemTrainCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemTrainCourseBinding bind(@NonNull View view) {

    int id;
    missingId:
    {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // checked.
      ConstraintLayout layout = (ConstraintLayout) view;

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(view, id);
      if (ivCover == null) {
        break missingId;
      }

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

      return new ItemTrainCourseBinding(layout);
    }
    // getResourceName turns the int id left by the failed check into package:id/entry form for the
    // message, for example a name ending in id/tv_count.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
