/*
 * Holds typed references to the views of the layout_bmi_value_level layout, so callers can use
 * them without searching by id. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id, stops at the first one it
 * cannot find, and otherwise passes the found views to the constructor. The constructor only
 * stores what it receives in final fields, so the references do not change after bind returns.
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

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.NumberTextView;

public final class LayoutBmiValueLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivLow1 to ivLow3, ivNormal and ivOverweight to ivOverweight3 are the eight image views this
   * class exposes, and bind requires each of them to exist.
   */
  @NonNull
  public final AppCompatImageView ivLow1;

  @NonNull
  public final AppCompatImageView ivLow2;

  @NonNull
  public final AppCompatImageView ivLow3;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final AppCompatImageView ivOverweight;

  @NonNull
  public final AppCompatImageView ivOverweight1;

  @NonNull
  public final AppCompatImageView ivOverweight2;

  @NonNull
  public final AppCompatImageView ivOverweight3;

  /**
   * The found view is assigned to the custom BoldTextView type, so the layout must declare that
   * class or a subclass under tv_bmi_title; any other type fails with a ClassCastException inside
   * bind.
   */
  @NonNull
  public final BoldTextView tvBmiTitle;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevel2;

  /**
   * The same type rule holds here: tv_level_value must be a NumberTextView in the layout.
   */
  @NonNull
  public final NumberTextView tvLevelValue;

  /**
   * Takes views that bind has already found and runs no checks of its own, so a direct caller must
   * pass non-null views as the annotations require.
   */
  public LayoutBmiValueLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLow1, @NonNull AppCompatImageView ivLow2,
      @NonNull AppCompatImageView ivLow3, @NonNull AppCompatImageView ivNormal,
      @NonNull AppCompatImageView ivOverweight, @NonNull AppCompatImageView ivOverweight1,
      @NonNull AppCompatImageView ivOverweight2, @NonNull AppCompatImageView ivOverweight3,
      @NonNull BoldTextView tvBmiTitle, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLevel2, @NonNull NumberTextView tvLevelValue) {
    this.rootView = rootView;
    this.ivLow1 = ivLow1;
    this.ivLow2 = ivLow2;
    this.ivLow3 = ivLow3;
    this.ivNormal = ivNormal;
    this.ivOverweight = ivOverweight;
    this.ivOverweight1 = ivOverweight1;
    this.ivOverweight2 = ivOverweight2;
    this.ivOverweight3 = ivOverweight3;
    this.tvBmiTitle = tvBmiTitle;
    this.tvLevel = tvLevel;
    this.tvLevel2 = tvLevel2;
    this.tvLevelValue = tvLevelValue;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the same object on every call.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiValueLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout params. With true, inflate
    // would return the parent rather than the layout's own root, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.layout_bmi_value_level, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent at this point, so if bind throws, the view stays attached.
    return bind(root);
  }

  @NonNull
  public static LayoutBmiValueLevelBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // the block runs only when every lookup succeeds.
    missingId: {
      // iv_chart_bg must exist, but it is not passed to the constructor, so the binding keeps no
      // reference to it.
      id = R.id.iv_chart_bg;
      AppCompatImageView ivChartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChartBg == null) {
        break missingId;
      }

      id = R.id.iv_low1;
      AppCompatImageView ivLow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLow1 == null) {
        break missingId;
      }

      id = R.id.iv_low2;
      AppCompatImageView ivLow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLow2 == null) {
        break missingId;
      }

      id = R.id.iv_low3;
      AppCompatImageView ivLow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLow3 == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      AppCompatImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_overweight;
      AppCompatImageView ivOverweight = ViewBindings.findChildViewById(rootView, id);
      if (ivOverweight == null) {
        break missingId;
      }

      id = R.id.iv_overweight1;
      AppCompatImageView ivOverweight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOverweight1 == null) {
        break missingId;
      }

      id = R.id.iv_overweight2;
      AppCompatImageView ivOverweight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOverweight2 == null) {
        break missingId;
      }

      id = R.id.iv_overweight3;
      AppCompatImageView ivOverweight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOverweight3 == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      BoldTextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      AppCompatTextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_value;
      NumberTextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even after all lookups succeed.
      return new LayoutBmiValueLevelBinding((ConstraintLayout) rootView, ivLow1, ivLow2, ivLow3,
          ivNormal, ivOverweight, ivOverweight1, ivOverweight2, ivOverweight3, tvBmiTitle, tvLevel,
          tvLevel2, tvLevelValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // iv_low2 is absent, id still equals R.id.iv_low2 and the message ends with that entry.
    // Lookups run in the order written, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
