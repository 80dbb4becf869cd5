/*
 * Wraps the layout_bmi_record_home layout, which holds two constraint Groups beside value, title,
 * description and calculate views. bind checks eleven ids in a fixed order and throws naming the
 * first one absent. The card, the triangle and the weight icon must exist but are not kept. The
 * constructor takes the root, both groups, the ll_pro_bmi row and the calculate text, then looks
 * seven more fields up again under the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutBmiRecordHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final LinearLayout proBmi;

  @NonNull
  public final AppCompatTextView tvCalculate;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final LinearLayout llProBmi;

  @NonNull
  public final BoldTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvBmiTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Built through bind, contentGroup and groupContent hold the same group_content view, and
   * emptyGroup and groupEmpty the same group_empty view. proBmi and llProBmi hold the same
   * ll_pro_bmi row, because the constructor repeats those lookups.
   */
  public LayoutBmiRecordHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull Group emptyGroup, @NonNull LinearLayout proBmi,
      @NonNull AppCompatTextView tvCalculate) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.proBmi = proBmi;
    this.tvCalculate = tvCalculate;
    this.groupContent = ViewBindings.findChildViewById(rootView, R.id.group_content);
    this.groupEmpty = ViewBindings.findChildViewById(rootView, R.id.group_empty);
    this.llProBmi = ViewBindings.findChildViewById(rootView, R.id.ll_pro_bmi);
    this.tvBmi = ViewBindings.findChildViewById(rootView, R.id.tv_bmi);
    this.tvBmiTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_title);
    // These ids are camel case (tvDesc, tvTitle, and tvCalculate in bind), unlike the snake case
    // ids around them, so the layout must keep these exact names.
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiRecordHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiRecordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bmi_record_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiRecordHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first absent view. If
    // everything up to iv_weight_icon exists but ll_pro_bmi does not, the message names ll_pro_bmi
    // and the five ids after it are never looked up.
    missingId: {
      id = R.id.card_pro_bmi;
      CardView cardProBmi = ViewBindings.findChildViewById(rootView, id);
      if (cardProBmi == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_bmi_triangle;
      AppCompatImageView ivBmiTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiTriangle == null) {
        break missingId;
      }

      id = R.id.iv_weight_icon;
      AppCompatImageView ivWeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightIcon == null) {
        break missingId;
      }

      id = R.id.ll_pro_bmi;
      LinearLayout llProBmi = ViewBindings.findChildViewById(rootView, id);
      if (llProBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      BoldTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      AppCompatTextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tvCalculate;
      AppCompatTextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; tvCalculate is the only text view
      // passed in, and the other text views come from the constructor's own lookups.
      return new LayoutBmiRecordHomeBinding((ConstraintLayout) rootView, groupContent, groupEmpty,
          llProBmi, tvCalculate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
