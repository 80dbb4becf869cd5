/*
 * Wraps the layout_bmi_record layout, which holds text views for a value, a name and a title plus
 * two action texts. bind checks nine child ids in a fixed order and throws naming the first one
 * absent. Three of them, the card, the cl_pro container and the triangle image, must exist but are
 * not kept. The constructor receives the root, the ll_pro_bmi row and the two action texts, and
 * finds the other six fields again by id under the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutBmiRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView calculate;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final LinearLayout proBmi;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llProBmi;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiName;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final AppCompatTextView tvCalculate;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Parameter order differs from field order: proBmi comes before calculate and more. When called
   * from bind, proBmi and llProBmi refer to the same ll_pro_bmi view, as do calculate and
   * tvCalculate, and more and tvMore, because the constructor looks those ids up again.
   */
  public LayoutBmiRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout proBmi, @NonNull AppCompatTextView calculate,
      @NonNull AppCompatTextView more) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.more = more;
    this.proBmi = proBmi;
    this.llProBmi = ViewBindings.findChildViewById(rootView, R.id.ll_pro_bmi);
    this.tvBmi = ViewBindings.findChildViewById(rootView, R.id.tv_bmi);
    this.tvBmiName = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_name);
    this.tvBmiTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_title);
    this.tvCalculate = ViewBindings.findChildViewById(rootView, R.id.tv_calculate);
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it set the root's layout params, and
    // addView then attaches only on request.
    View root = inflater.inflate(R.layout.layout_bmi_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was missing, so the checks stop at the first gap. With
    // card_pro_bmi, cl_pro and iv_bmi_triangle present but ll_pro_bmi absent, the message names
    // ll_pro_bmi and the five later ids are skipped.
    missingId: {
      id = R.id.card_pro_bmi;
      CardView cardProBmi = ViewBindings.findChildViewById(rootView, id);
      if (cardProBmi == null) {
        break missingId;
      }

      id = R.id.cl_pro;
      ConstraintLayout clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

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

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_name;
      TextView tvBmiName = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiName == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_calculate;
      AppCompatTextView tvCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Arguments go in the constructor's order, row first, then calculate and more; the root must
      // be a ConstraintLayout.
      return new LayoutBmiRecordBinding((ConstraintLayout) rootView, llProBmi, tvCalculate, tvMore);
    }
    // getResourceName returns the id's full resource name, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
