/*
 * Binds the item_bmi_history layout, a row with a background, a level colour swatch, a divider
 * line and label/value text pairs. inflate creates the tree detached, attaches it to a parent when
 * asked, and passes the root to bind. bind requires ten children in a fixed order and throws
 * naming the first id it cannot find. When all are present, the constructor builds the binding and
 * looks eight of them up again under the root to fill its fields.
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
import com.project.baseres.widget.BoldTextView;

public final class ItemBmiHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static ItemBmiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind always sees the layout root. The parent is only needed, and
    // must then be non-null, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bmi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order, each setting id first, so the exception reports the earliest
    // missing child. For example, if tv_bmi and tv_date are both absent, only tv_bmi is named,
    // since the break at tv_bmi ends the block.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level_color;
      // iv_level_color must exist for bind to succeed, but no field keeps it.
      ShapeableImageView ivLevelColor = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelColor == null) {
        break missingId;
      }

      id = R.id.iv_line;
      // iv_line is likewise only checked for presence.
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      // The BMI value and weight value use BoldTextView while the other texts are
      // AppCompatTextView, so a layout that changes these types makes the field assignments fail
      // with a ClassCastException.
      BoldTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      BoldTextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The views found above are not passed on; the
      // constructor finds them again.
      return new ItemBmiHistoryBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final BoldTextView tvBmiValue;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelValue;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final BoldTextView tvWeightValue;

  /**
   * Fills the eight stored fields by id under the given root. The presence checks in bind do not
   * run when the constructor is called directly.
   */
  public ItemBmiHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.tvBmi = ViewBindings.findChildViewById(rootView, R.id.tv_bmi);
    this.tvBmiValue = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_value);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
    this.tvLevelValue = ViewBindings.findChildViewById(rootView, R.id.tv_level_value);
    this.tvWeight = ViewBindings.findChildViewById(rootView, R.id.tv_weight);
    this.tvWeightValue = ViewBindings.findChildViewById(rootView, R.id.tv_weight_value);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed to the constructor.
    return rootView;
  }
}
