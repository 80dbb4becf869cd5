/*
 * Binds an inflated item_plan_course layout, rooted in a ConstraintLayout, to a cover image, a
 * guide image and three text views. Callers get an instance through inflate or bind. bind tests
 * that all five children exist, and the constructor then repeats each lookup to fill its fields,
 * so both rely on the same set of ids.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class ItemPlanCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ShapeableImageView ivGuide;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only the root is passed; every field is looked up again here, so this depends on bind having
   * confirmed the five ids.
   */
  public ItemPlanCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
    this.ivGuide = ViewBindings.findChildViewById(rootView, R.id.ivGuide);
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
  public static ItemPlanCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivCover, ivGuide, tvSubTitle, tvTitle, tvType, with id updated before each; a
    // missing ivGuide, for instance, breaks out while id equals R.id.ivGuide.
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

      // The views found above are not passed on; the constructor looks them up again from the
      // root, which must be a ConstraintLayout for this cast.
      return new ItemPlanCourseBinding((ConstraintLayout) rootView);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
