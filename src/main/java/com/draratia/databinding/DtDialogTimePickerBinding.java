/*
 * Binds a dialog layout whose LinearLayout root holds a DateTimePicker, several text views, two
 * linear layouts and three plain views. bind verifies that all twelve child ids exist, then passes
 * only the three plain views to the constructor, which finds the other nine again by id under the
 * root. Both bind and the constructor therefore search the tree, and the checks in bind are what
 * make the constructor's lookups succeed.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.DateTimePicker;

public final class DtDialogTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dialogSelectBorder;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView btnToday;

  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final LinearLayout linearNow;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvGoBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only three child views are parameters; when this is called directly rather than through bind,
   * any of the nine ids missing from rootView's tree leaves its field null.
   */
  public DtDialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogSelectBorder, @NonNull View dividerBottom, @NonNull View dividerTop) {
    this.rootView = rootView;
    this.dialogSelectBorder = dialogSelectBorder;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    // Each of these lookups searches rootView's tree by id, the same search bind ran before
    // calling here.
    this.btnToday = ViewBindings.findChildViewById(rootView, R.id.btn_today);
    this.dateTimePicker = ViewBindings.findChildViewById(rootView, R.id.dateTimePicker);
    this.dialogCancel = ViewBindings.findChildViewById(rootView, R.id.dialog_cancel);
    this.dialogSubmit = ViewBindings.findChildViewById(rootView, R.id.dialog_submit);
    this.linearBg = ViewBindings.findChildViewById(rootView, R.id.linear_bg);
    this.linearNow = ViewBindings.findChildViewById(rootView, R.id.linear_now);
    this.tvChooseDate = ViewBindings.findChildViewById(rootView, R.id.tv_choose_date);
    this.tvGoBack = ViewBindings.findChildViewById(rootView, R.id.tv_go_back);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.dt_dialog_time_picker, parent, false);
    // Callers asking to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first missing id in this
    // order; for example, with dialog_cancel and tv_title both gone, the message names
    // dialog_cancel.
    missingId: {
      id = R.id.btn_today;
      TextView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.dateTimePicker;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_border;
      View dialogSelectBorder = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectBorder == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.linear_bg;
      LinearLayout linearBg = ViewBindings.findChildViewById(rootView, id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.linear_now;
      LinearLayout linearNow = ViewBindings.findChildViewById(rootView, id);
      if (linearNow == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      TextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another type throws ClassCastException.
      return new DtDialogTimePickerBinding((LinearLayout) rootView, dialogSelectBorder,
          dividerBottom, dividerTop);
    }
    // The resource name puts a readable id in the exception text instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
