/*
 * Binds an inflated item_plan_info layout, rooted in a ConstraintLayout, to three image views and
 * four text views. bind checks the seven ids one after another and throws, naming the first one
 * that is absent. When all are present it builds the binding from the root, and the constructor
 * looks the seven views up again for its fields.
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

public final class ItemPlanInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ShapeableImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * ivType is found under the id iv_type, while the other fields use ids that match their own
   * names; an id renamed in the layout has to change both here and in bind.
   */
  public ItemPlanInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
    this.ivGuide = ViewBindings.findChildViewById(rootView, R.id.ivGuide);
    this.ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
    this.tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
    this.tvNew = ViewBindings.findChildViewById(rootView, R.id.tvNew);
    this.tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the view layout params from the parent;
    // attaching is a separate step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With seven checks, id always holds the id of the lookup that just failed; if only tvNew is
    // absent, the first four pass and the break happens with id set to R.id.tvNew.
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

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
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

      // Only the root reaches the constructor; the locals above serve only as presence tests.
      return new ItemPlanInfoBinding((ConstraintLayout) rootView);
    }
    // id is the failing lookup's id, and its resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
