/*
 * Gives typed access to the dialog_hw_input layout: two NumberPicker views, a CustomWheelView, a
 * FrameLayout, and text views for the dot, fen, tips, title, cancel and OK. bind looks up ten ids
 * in a set order and throws a NullPointerException naming the first one missing. Only after all
 * ten are found does it cast the root to ConstraintLayout. Four views are held under two names
 * each: cancelText and tvCancel, okText and tvOk, tipsText and tvTips, titleText and tvTitle. In
 * each pair the first view is passed in and the second is found again by the constructor from the
 * same id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.CustomWheelView;
import com.draratia.ui.widget.picker.number_picker.NumberPicker;

public final class DialogHwInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dotLayout;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatTextView dotText;

  @NonNull
  public final AppCompatTextView fenText;

  @NonNull
  public final BoldTextView okText;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CustomWheelView unitView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive under new names: bind's flDot becomes dotLayout, np1 and np2 become
   * numberPicker1 and numberPicker2, tvDot and tvFen become dotText and fenText, and unitView
   * keeps its name.
   */
  public DialogHwInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dotLayout, @NonNull NumberPicker numberPicker1,
      @NonNull NumberPicker numberPicker2, @NonNull TextView cancelText,
      @NonNull AppCompatTextView dotText, @NonNull AppCompatTextView fenText,
      @NonNull BoldTextView okText, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatTextView titleText, @NonNull CustomWheelView unitView) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.cancelText = cancelText;
    this.dotText = dotText;
    this.fenText = fenText;
    this.okText = okText;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.unitView = unitView;
    // Through bind, this yields the same view already stored in cancelText, since both come from
    // tv_cancel under the same root; the next three lines pair okText, tipsText and titleText with
    // their ids the same way.
    this.tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    this.tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHwInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHwInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, and attaching happens only in the next
    // step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hw_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHwInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the error path after this labeled block, and success leaves by
    // return, so that path runs only for a missing view.
    missingId: {
      id = R.id.fl_dot;
      FrameLayout flDot = ViewBindings.findChildViewById(rootView, id);
      if (flDot == null) {
        break missingId;
      }

      id = R.id.np_1;
      NumberPicker np1 = ViewBindings.findChildViewById(rootView, id);
      if (np1 == null) {
        break missingId;
      }

      id = R.id.np_2;
      NumberPicker np2 = ViewBindings.findChildViewById(rootView, id);
      if (np2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      AppCompatTextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // The result is assigned to a BoldTextView, so a view with this id of another class fails
      // with ClassCastException here instead of the missing-id error.
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unit_view;
      CustomWheelView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // The order of arguments here must match the constructor's parameter order; the types differ
      // enough that most swaps will not compile, but the two NumberPicker and the several
      // AppCompatTextView arguments could be swapped without an error.
      return new DialogHwInputBinding((ConstraintLayout) rootView, flDot, np1, np2, tvCancel, tvDot,
          tvFen, tvOk, tvTips, tvTitle, unitView);
    }
    // getResourceName turns the saved id into its full resource name for the message, for example
    // when np_2 is absent after fl_dot and np_1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
