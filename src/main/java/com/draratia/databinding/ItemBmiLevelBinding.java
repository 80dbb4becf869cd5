/*
 * Binds the item_bmi_level layout, a small row with a colour swatch and two text views. inflate
 * builds the tree detached, optionally adds it to a parent, and calls bind on the root. bind
 * requires all three children and throws naming the first missing id. The constructor keeps only
 * the two text views, found again by id under the root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ItemBmiLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, which needs a non-null parent,
    // is done separately.
    View root = inflater.inflate(R.layout.item_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiLevelBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_level_color, tv_level, tv_level_value, and id always holds the one being
    // checked. If the swatch and both texts are missing, the message names iv_level_color.
    missingId: {
      id = R.id.iv_level_color;
      ShapeableImageView ivLevelColor = ViewBindings.findChildViewById(rootView, id);
      // The swatch is required here even though the binding exposes no field for it.
      if (ivLevelColor == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_value;
      AppCompatTextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemBmiLevelBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelValue;

  /**
   * Only tvLevel and tvLevelValue are stored, both looked up under the given root.
   */
  public ItemBmiLevelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
    this.tvLevelValue = ViewBindings.findChildViewById(rootView, R.id.tv_level_value);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For an inflated binding this is the layout root, not the parent it may have been added to.
    return rootView;
  }
}
