/*
 * Inflates or wraps the dialog_common_time_picker layout, a FrameLayout root holding an ll_time
 * container, hour and minute NumberPickers and title, cancel and ok texts. bind requires all six
 * ids, ll_time, picker_hour, picker_min, tv_cancel, tv_ok and tv_title, and throws naming the
 * first missing one. The constructor sets its fields by looking up ll_time and the three texts
 * again under rootView, so the binding exposes only those four children besides the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.number_picker.NumberPicker;

public final class DialogCommonTimePickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four fields are filled by id lookups under rootView; when called from bind those ids have
   * just been confirmed present, so the lookups find the same views bind found.
   */
  public DialogCommonTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull NumberPicker pickerHour, @NonNull NumberPicker pickerMin, @NonNull TextView cancelText,
      @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
    this.tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // A layout lacking picker_hour or picker_min fails here, before any of the three text views
      // are checked.
      id = R.id.picker_hour;
      NumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_min;
      NumberPicker pickerMin = ViewBindings.findChildViewById(rootView, id);
      if (pickerMin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; arguments follow the constructor's order, the two
      // pickers before the cancel, ok and title texts.
      return new DialogCommonTimePickerBinding((FrameLayout) rootView, pickerHour, pickerMin,
          cancelText, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
