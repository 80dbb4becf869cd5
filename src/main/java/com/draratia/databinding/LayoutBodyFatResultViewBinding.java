/*
 * Holds typed references to the views of the layout_body_fat_result_view layout: a background
 * image, two ShapeableImageView images and the body fat level and value texts. The inflate methods
 * create the tree and pass its root to bind. bind searches for six ids in order, throws on the
 * first missing one, and passes five of them to the constructor, which stores them in final
 * fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutBodyFatResultViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * ivBodyFat and ivRuter must be ShapeableImageView in the layout, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivBodyFat;

  @NonNull
  public final ShapeableImageView ivRuter;

  @NonNull
  public final AppCompatTextView tvBodyFatLevel;

  @NonNull
  public final AppCompatTextView tvBodyFatValue;

  /**
   * Stores the views found by bind without checking them, so direct callers must supply non-null
   * views.
   */
  public LayoutBodyFatResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull ShapeableImageView ivBodyFat,
      @NonNull ShapeableImageView ivRuter, @NonNull AppCompatTextView tvBodyFatLevel,
      @NonNull AppCompatTextView tvBodyFatValue) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBodyFat = ivBodyFat;
    this.ivRuter = ivRuter;
    this.tvBodyFatLevel = tvBodyFatLevel;
    this.tvBodyFatValue = tvBodyFatValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, leaving it detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_body_fat_result_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatResultViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming the view not found.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBodyFat;
      ShapeableImageView ivBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyFat == null) {
        break missingId;
      }

      id = R.id.ivRuter;
      ShapeableImageView ivRuter = ViewBindings.findChildViewById(rootView, id);
      if (ivRuter == null) {
        break missingId;
      }

      // tvBodyFat must be present for bind to succeed, but it is not passed to the constructor and
      // has no field.
      id = R.id.tvBodyFat;
      AppCompatTextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      id = R.id.tvBodyFatLevel;
      AppCompatTextView tvBodyFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatLevel == null) {
        break missingId;
      }

      id = R.id.tvBodyFatValue;
      AppCompatTextView tvBodyFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutBodyFatResultViewBinding((ConstraintLayout) rootView, ivBg, ivBodyFat,
          ivRuter, tvBodyFatLevel, tvBodyFatValue);
    }
    // The missing id becomes its full resource name for the message. Only the first missing view
    // is reported, because lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
