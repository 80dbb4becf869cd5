/*
 * Binds the layout_pwb_bmi_result_top layout under a LinearLayout root. bind requires eight ids,
 * including iv_date_icon and tv_bmi_label, and throws naming the first one that is missing. The
 * constructor receives six of the found views and looks up tv_bmi_label again for its own field.
 * iv_date_icon is checked by bind but not kept in the binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutPwbBmiResultTopBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  public final LinearLayout rootView;

  public final LinearLayout llLevelProgress;

  public final TextView tvBmiLevel;

  public final TextView tvBmiRange;

  public final BoldTextView tvBmiValue;

  public final BoldTextView tvCalculateTime;

  public final BoldTextView tvCalculateWeight;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvBmiLabel;

  public LayoutPwbBmiResultTopBinding(LinearLayout rootView,
      LinearLayout llLevelProgress, TextView tvBmiLevel,
      TextView tvBmiRange, BoldTextView tvBmiValue,
      BoldTextView tvCalculateTime, BoldTextView tvCalculateWeight) {
    this.rootView = rootView;
    this.llLevelProgress = llLevelProgress;
    this.tvBmiLevel = tvBmiLevel;
    this.tvBmiRange = tvBmiRange;
    this.tvBmiValue = tvBmiValue;
    this.tvCalculateTime = tvCalculateTime;
    this.tvCalculateWeight = tvCalculateWeight;
    // Repeats bind's tv_bmi_label lookup on the same root, so in a binding made by bind this field
    // gets the same view bind already found.
    this.tvBmiLabel = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_label);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwbBmiResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwbBmiResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout's own root. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pwb_bmi_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwbBmiResultTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // This is the first lookup, so a layout missing iv_date_icon is reported under that id even
      // if later ids are also absent.
      id = R.id.iv_date_icon;
      ImageView ivDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateIcon == null) {
        break missingId;
      }

      id = R.id.ll_level_progress;
      LinearLayout llLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_bmi_label;
      BoldTextView tvBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLabel == null) {
        break missingId;
      }

      id = R.id.tv_bmi_level;
      TextView tvBmiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLevel == null) {
        break missingId;
      }

      id = R.id.tv_bmi_range;
      TextView tvBmiRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiRange == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      BoldTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_calculate_time;
      BoldTextView tvCalculateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateTime == null) {
        break missingId;
      }

      id = R.id.tv_calculate_weight;
      BoldTextView tvCalculateWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateWeight == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // eight lookups have passed.
      return new LayoutPwbBmiResultTopBinding((LinearLayout) rootView, llLevelProgress, tvBmiLevel,
          tvBmiRange, tvBmiValue, tvCalculateTime, tvCalculateWeight);
    }
    // Reached only through a break, with id naming the missing view; for example, an absent
    // tv_bmi_range gives a message ending in id/tv_bmi_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
