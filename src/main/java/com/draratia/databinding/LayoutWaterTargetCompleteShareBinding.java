/*
 * Wraps layout_water_target_complete_share, a ConstraintLayout holding image views, two
 * LinearLayout rows, text views and a plain View. bind casts the root, checks nine children in
 * order and passes four of them to the constructor, which finds iv_logo again by id. inflate
 * builds the tree and delegates to bind, and getRoot returns the layout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutWaterTargetCompleteShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCups;

  @NonNull
  public final BoldTextView tvTotalWater;

  /**
   * This is a plain View taken from v_line, so type-specific calls on it need a cast.
   */
  @NonNull
  public final View vLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * iv_logo is not a parameter; it is searched for in rootView's subtree here, a second lookup
   * after bind has already found it.
   */
  public LayoutWaterTargetCompleteShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvCups,
      @NonNull BoldTextView tvTotalWater, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCapacity = tvCapacity;
    this.tvCups = tvCups;
    this.tvTotalWater = tvTotalWater;
    this.vLine = vLine;
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterTargetCompleteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterTargetCompleteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root; with attachToParent true
    // it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_target_complete_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterTargetCompleteShareBinding bind(@NonNull View rootView) {
    // Because the cast comes before the labeled block, a root that is not a ConstraintLayout
    // throws ClassCastException before any child lookup.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // iv_logo is checked first, so a layout missing it and any later view reports iv_logo. After
    // any break, id holds the view that was not found.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_capacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.ll_cups;
      LinearLayout llCups = ViewBindings.findChildViewById(rootView, id);
      if (llCups == null) {
        break missingId;
      }

      id = R.id.pro_water;
      AppCompatImageView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      AppCompatTextView tvCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCups == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      // v_line is searched as a plain View, so a view of any type with that id passes this check.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Five values go to the constructor: the cast root and the four views kept as fields.
      return new LayoutWaterTargetCompleteShareBinding(layout, tvCapacity,
          tvCups, tvTotalWater, vLine);
    }
    // This is reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
