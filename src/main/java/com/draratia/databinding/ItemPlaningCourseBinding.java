/*
 * Binds an inflated item_planing_course layout, rooted in a ConstraintLayout, to cover, guide and
 * select images and to subtitle, title and type text views. It matches the plan course item
 * binding except for the added select image. Inflation always ends in bind, which requires all six
 * children. The constructor fetches them again by id once bind has confirmed them.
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

public final class ItemPlaningCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ShapeableImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The six fields are filled by separate lookups under rootView, so the root must contain all six
   * ids, which bind checks before calling here.
   */
  public ItemPlaningCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
    this.ivGuide = ViewBindings.findChildViewById(rootView, R.id.ivGuide);
    this.ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    this.tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaningCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaningCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true adds the view next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_planing_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaningCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run ivCover, ivGuide, ivSelect, tvSubTitle, tvTitle, tvType; if ivSelect is missing,
    // the break leaves id set to R.id.ivSelect and the last three are never looked up.
    missingId: {
      id = R.id.ivCover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ShapeableImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast needs a ConstraintLayout root.
      return new ItemPlaningCourseBinding((ConstraintLayout) rootView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
