/*
 * Binds the BMI card layout, whose root is a LinearLayout, to four typed child fields: a triangle
 * image, an inner row and two text views. inflate creates the tree and calls bind. bind checks six
 * ids in order and passes four of the found views to the constructor. The constructor stores every
 * argument unchanged and does no lookups of its own.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutHealthyBmiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBmiTriangle;

  @NonNull
  public final LinearLayout llProBmi;

  @NonNull
  public final TextView tvBmiName;

  @NonNull
  public final TextView tvBmiValue;

  /**
   * Unlike several sibling bindings, each field here is exactly the object handed in, with no
   * lookup under rootView.
   */
  public LayoutHealthyBmiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBmiTriangle, @NonNull LinearLayout llProBmi,
      @NonNull TextView tvBmiName, @NonNull TextView tvBmiValue) {
    this.rootView = rootView;
    this.ivBmiTriangle = ivBmiTriangle;
    this.llProBmi = llProBmi;
    this.tvBmiName = tvBmiName;
    this.tvBmiValue = tvBmiValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthyBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens, if asked,
    // through addView just below.
    View root = inflater.inflate(R.layout.layout_healthy_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthyBmiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_bmi_triangle;
      AppCompatImageView ivBmiTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiTriangle == null) {
        break missingId;
      }

      id = R.id.ll_pro_bmi;
      LinearLayout llProBmi = ViewBindings.findChildViewById(rootView, id);
      if (llProBmi == null) {
        break missingId;
      }

      // tv_bmi_cap and tv_bmi_more are required but dropped after this check. A layout without
      // either one fails here with its id reported.
      id = R.id.tv_bmi_cap;
      TextView tvBmiCap = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCap == null) {
        break missingId;
      }

      id = R.id.tv_bmi_more;
      TextView tvBmiMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiMore == null) {
        break missingId;
      }

      id = R.id.tv_bmi_name;
      TextView tvBmiName = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiName == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The layouts in the neighbouring
      // bindings cast to ConstraintLayout instead.
      return new LayoutHealthyBmiBinding((LinearLayout) rootView, ivBmiTriangle, llProBmi, tvBmiName,
          tvBmiValue);
    }
    // Only a break reaches this line, and it turns the id saved by the failing step into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
