/*
 * Binds the scanned food detail item, whose ConstraintLayout root holds a lock area, two blur
 * masks, a container, and a label, scale and value TextView for each of carbohydrate, fat and
 * protein. inflate builds the layout and passes it to bind, which checks fourteen children in a
 * fixed order and throws a NullPointerException naming the first one missing. Only the
 * constructor's five lookups become fields: cl_lock, the name and the three value views. The
 * masks, container, labels and scales are checked but not exposed.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ItemScanFoodDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final TextView tvCarbohydrateValue;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProteinValue;

  /**
   * The constructor does no checks of its own. The non-null fields rely on bind having confirmed
   * these ids first, so a root passed in directly must contain them.
   */
  public ItemScanFoodDetailBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.clLock = ViewBindings.findChildViewById(rootView, R.id.cl_lock);
    this.tvCarbohydrateValue = ViewBindings.findChildViewById(rootView, R.id.tv_carbohydrate_value);
    this.tvFatValue = ViewBindings.findChildViewById(rootView, R.id.tv_fat_value);
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvProteinValue = ViewBindings.findChildViewById(rootView, R.id.tv_protein_value);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only provides layout parameters. The
    // manual addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out, the shared throw below
    // reports the id just tried. If both masks exist but ll_container does not, the message names
    // ll_container and the later ids are never looked up.
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.iv_blur_mask_left;
      ShapeableImageView ivBlurMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurMaskLeft == null) {
        break missingId;
      }

      id = R.id.iv_blur_mask_right;
      ShapeableImageView ivBlurMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurMaskRight == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_label;
      TextView tvCarbohydrateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateLabel == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_scale;
      TextView tvCarbohydrateScale = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateScale == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_value;
      TextView tvCarbohydrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateValue == null) {
        break missingId;
      }

      id = R.id.tv_fat_label;
      TextView tvFatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFatLabel == null) {
        break missingId;
      }

      id = R.id.tv_fat_scale;
      TextView tvFatScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFatScale == null) {
        break missingId;
      }

      id = R.id.tv_fat_value;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protein_label;
      TextView tvProteinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinLabel == null) {
        break missingId;
      }

      id = R.id.tv_protein_scale;
      TextView tvProteinScale = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinScale == null) {
        break missingId;
      }

      id = R.id.tv_protein_value;
      TextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinValue == null) {
        break missingId;
      }

      // The cast happens only after all fourteen children are found, so a root of the wrong type
      // shows up as a ClassCastException only once the layout is otherwise complete.
      return new ItemScanFoodDetailBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
