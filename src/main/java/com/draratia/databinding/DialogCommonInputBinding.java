/*
 * Inflates or wraps the dialog_common_input layout, a FrameLayout holding two parallel rows, each
 * with an edit text, add and reduce image buttons, a tv_company text and a divider, plus title,
 * content, cancel and ok texts and a ConstraintLayout Group. bind resolves fifteen child ids in a
 * fixed order and throws for the first one absent; only when all are found does it build the
 * binding. The constructor keeps the views under role names and again, by repeated lookups, under
 * id names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogCommonInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references; bind
   * finds it under group_2, the same id behind group2.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView okText;

  @NonNull
  public final AppCompatImageView reduceButton;

  /**
   * Second-row fields map to the ids ending in 2: secondInput to et_input2, secondAddButton to
   * iv_add2, secondReduceButton to iv_reduce2, secondCompanyText to tv_company2 and secondDivider
   * to view_line2.
   */
  @NonNull
  public final AppCompatImageView secondAddButton;

  @NonNull
  public final TextView secondCompanyText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatImageView secondReduceButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BoldTextView titleText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatEditText etInput;

  /**
   * etInput2 is reached both here and as secondInput; tv_company2 and view_line2 have no id-named
   * field, so only secondCompanyText and secondDivider expose them.
   */
  @NonNull
  public final AppCompatEditText etInput2;

  @NonNull
  public final Group group2;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAdd2;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final AppCompatImageView ivReduce2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order differs from field order, so arguments must be passed positionally as bind
   * does: both inputs, group, both add buttons, both reduce buttons, then cancel, both tv_company
   * texts, content, ok, title and both dividers.
   */
  public DialogCommonInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText input, @NonNull AppCompatEditText secondInput,
      @NonNull Group group, @NonNull AppCompatImageView addButton,
      @NonNull AppCompatImageView secondAddButton, @NonNull AppCompatImageView reduceButton,
      @NonNull AppCompatImageView secondReduceButton, @NonNull TextView cancelText,
      @NonNull TextView companyText, @NonNull TextView secondCompanyText,
      @NonNull TextView contentText, @NonNull TextView okText,
      @NonNull BoldTextView titleText, @NonNull View divider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cancelText = cancelText;
    this.companyText = companyText;
    this.divider = divider;
    this.group = group;
    this.input = input;
    this.okText = okText;
    this.reduceButton = reduceButton;
    this.secondAddButton = secondAddButton;
    this.secondCompanyText = secondCompanyText;
    this.secondDivider = secondDivider;
    this.secondInput = secondInput;
    this.secondReduceButton = secondReduceButton;
    this.contentText = contentText;
    this.titleText = titleText;
    // Each lookup repeats an id bind has already checked, so when built through bind an id-named
    // field and its role-named twin hold the same view, for example viewLine and divider both for
    // view_line.
    this.etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
    this.etInput2 = ViewBindings.findChildViewById(rootView, R.id.et_input2);
    this.group2 = ViewBindings.findChildViewById(rootView, R.id.group_2);
    this.ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
    this.ivAdd2 = ViewBindings.findChildViewById(rootView, R.id.iv_add2);
    this.ivReduce = ViewBindings.findChildViewById(rootView, R.id.iv_reduce);
    this.ivReduce2 = ViewBindings.findChildViewById(rootView, R.id.iv_reduce2);
    this.tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    this.tvCompany = ViewBindings.findChildViewById(rootView, R.id.tv_company);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation only; the view is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and the first null leaves the labelled block with id still
    // set, so a layout missing both tv_ok and view_line reports tv_ok.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.et_input2;
      AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_add2;
      AppCompatImageView secondAddButton = ViewBindings.findChildViewById(rootView, id);
      if (secondAddButton == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.iv_reduce2;
      AppCompatImageView secondReduceButton = ViewBindings.findChildViewById(rootView, id);
      if (secondReduceButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.tv_company2;
      TextView secondCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (secondCompanyText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException even
      // after all fifteen children were found.
      return new DialogCommonInputBinding((FrameLayout) rootView, input, secondInput, group,
          addButton, secondAddButton, reduceButton, secondReduceButton, cancelText, companyText,
          secondCompanyText, contentText, okText, titleText, divider, secondDivider);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
