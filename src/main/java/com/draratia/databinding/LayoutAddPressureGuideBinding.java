/*
 * Wraps the inflated pressure-guide layout and exposes three of its children as typed fields.
 * Callers either inflate the layout, which always ends in bind, or call bind on a view they
 * already hold. bind looks up four required children under a ConstraintLayout root and builds the
 * binding only when every one is found. All fields then point into that one view tree.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

// Binding for layout/layout_add_pressure_guide.xml
public final class LayoutAddPressureGuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout llAddNow;

  public final AppCompatTextView tvAddRecord;

  public final BoldTextView tvGuide;

  public LayoutAddPressureGuideBinding(ConstraintLayout rootView, LinearLayout llAddNow,
      AppCompatTextView tvAddRecord, BoldTextView tvGuide) {
    this.rootView = rootView;
    this.llAddNow = llAddNow;
    this.tvAddRecord = tvAddRecord;
    this.tvGuide = tvGuide;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPressureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPressureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params. The view is added below
    // only when asked, so it is never attached twice.
    View root = inflater.inflate(R.layout.layout_add_pressure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPressureGuideBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_guide_mask;
      // iv_guide_mask must exist, but no field keeps it.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ll_add_now;
      // The generic lookup is cast to LinearLayout at this assignment, so a child of another type
      // throws ClassCastException here rather than returning null.
      LinearLayout llAddNow = ViewBindings.findChildViewById(rootView, id);
      if (llAddNow == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      AppCompatTextView tvAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      BoldTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutAddPressureGuideBinding((ConstraintLayout) rootView, llAddNow, tvAddRecord,
          tvGuide);
    }
    // Only a break reaches this point, so id holds the first id that was not found. For example,
    // with iv_guide_mask present and ll_add_now absent, the message names ll_add_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
