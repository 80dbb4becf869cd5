/*
 * Binds the head item of a science description, whose root is a ConstraintSpringButton holding an
 * iv_bg ShapeableImageView and a tv_title BoldTextView. inflate builds the layout and calls bind,
 * which checks both children before the constructor stores them as fields. A missing child ends in
 * a NullPointerException naming its id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class ItemScienceDescHeadBinding implements ViewBinding {
  public final ConstraintSpringButton rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final BoldTextView tvTitle;

  public ItemScienceDescHeadBinding(ConstraintSpringButton rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceDescHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_science_desc_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceDescHeadBinding bind(@NonNull View rootView) {
    // The root is cast before either child is looked up, so a root that is not a
    // ConstraintSpringButton fails with a ClassCastException first.
    ConstraintSpringButton rootButton = (ConstraintSpringButton) rootView;
    int id;
    // id holds the id being tried, so a break reports iv_bg or tv_title, whichever is missing
    // first.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScienceDescHeadBinding(rootButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
