/*
 * Binds the dialog_calender_input layout: a FrameLayout root with a ZzHorizontalCalenderView, an
 * edit field, two images, cancel, tv_company and OK texts, and two divider views. inflate ends in
 * bind, which requires nine ids in a fixed order and throws on the first one absent. The
 * constructor takes all nine views but stores four of them directly. The other five fields are
 * filled by a fresh lookup under rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.calendar.ZzHorizontalCalenderView;

public final class DialogCalenderInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZzHorizontalCalenderView calenderView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Of the view parameters, only calenderView, tvCompany, viewLine and viewLine2 are stored as
   * given; the rest are found again by id below.
   */
  public DialogCalenderInputBinding(@NonNull FrameLayout rootView,
      @NonNull ZzHorizontalCalenderView calenderView, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivReduce,
      @NonNull TextView tvCancel, @NonNull TextView tvCompany, @NonNull TextView tvOk,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.tvCompany = tvCompany;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    // These five fields come from a new search of rootView rather than from the matching
    // parameters. When the binding is built through bind, both give the same views, because bind
    // searched the same tree with the same ids.
    this.etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
    this.ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
    this.ivReduce = ViewBindings.findChildViewById(rootView, R.id.iv_reduce);
    this.tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_calender_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order is calender_view, et_input, iv_add, iv_reduce, tv_cancel, tv_company,
    // tv_ok, view_line, view_line2. For example, a layout lacking iv_reduce fails on the fourth
    // lookup, naming iv_reduce, before tv_cancel is tried.
    missingId: {
      id = R.id.calender_view;
      ZzHorizontalCalenderView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast.
      return new DialogCalenderInputBinding((FrameLayout) rootView, calenderView, etInput, ivAdd,
          ivReduce, tvCancel, tvCompany, tvOk, viewLine, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the one id that failed; later ids in the order are
    // not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
