/*
 * Binds an inflated item_pressure layout, rooted in a ConstraintLayout, to brand, edit and level
 * images and to an image view under view_line. bind demands nine children, more than the four held
 * as fields. cl_item, tv_contract, tv_diastole, tv_pressure_info and tv_pressure_leve must also be
 * present, or bind throws. After those checks the constructor looks up only the four field views
 * by id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivLevel;

  @NonNull
  public final ImageView viewLine;

  /**
   * Only the four fields are fetched here, each by its own id, with ivLevel and viewLine found
   * under iv_level and view_line.
   */
  public ItemPressureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBrand = ViewBindings.findChildViewById(rootView, R.id.ivBrand);
    this.ivEdit = ViewBindings.findChildViewById(rootView, R.id.ivEdit);
    this.ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation; adding to it is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPressureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine ids are tested in the order shown, each setting id first; a layout lacking
    // tv_diastole but having everything before it breaks out with id equal to R.id.tv_diastole.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      AppCompatImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ShapeableImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // From here to tv_pressure_leve, the found views only serve the presence test; no field or
      // constructor argument receives them.
      id = R.id.tv_contract;
      BoldTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      BoldTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_pressure_info;
      AppCompatTextView tvPressureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureInfo == null) {
        break missingId;
      }

      id = R.id.tv_pressure_leve;
      BoldTextView tvPressureLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureLeve == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Here view_line is expected to be an ImageView, matching the field type.
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the constructor repeats the four field
      // lookups.
      return new ItemPressureBinding((ConstraintLayout) rootView);
    }
    // id still holds the failing id, whose resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
