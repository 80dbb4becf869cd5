/*
 * Binds the dialog_bmi_weight layout: a FrameLayout root holding a close image, a LineChart from
 * the MPAndroidChart library and a BoldTextView for the weight value. inflate always finishes in
 * bind, which checks four ids in order. It builds the binding from the root and three of the views
 * it found; the fields are final and set only in the constructor.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogBmiWeightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Bound from the id quxian_view; the field name follows that id as it stands.
   */
  @NonNull
  public final LineChart quxianView;

  @NonNull
  public final BoldTextView tvWeightValue;

  public DialogBmiWeightBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LineChart quxianView,
      @NonNull BoldTextView tvWeightValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.quxianView = quxianView;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent without attaching it; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bmi_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiWeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, id holds the last id tried, which is the one not found. For example, if
    // quxian_view is absent the message names quxian_view, and tv_weight_value is never looked up.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_weight_title;
      LinearLayout llWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWeightTitle == null) {
        break missingId;
      }

      id = R.id.quxian_view;
      LineChart quxianView = ViewBindings.findChildViewById(rootView, id);
      if (quxianView == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      BoldTextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new DialogBmiWeightBinding((FrameLayout) rootView, ivClose, quxianView, tvWeightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a binding with every field filled or throws here; no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
