/*
 * Binds a dialog layout with a LinearLayout root containing a NumberPicker, cancel, submit and
 * title text views, a linear layout and two plain views. bind confirms that seven child ids are
 * present and passes the two plain views to the constructor. The constructor then finds four more
 * views by id, while the NumberPicker is checked but no field keeps it.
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
import com.draratia.ui.widget.picker.number_picker.NumberPicker;

public final class DtDialogWeekPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dialogSelectBorder;

  @NonNull
  public final View dividerBottom;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes only the two plain views; dialogCancel, dialogSubmit, linearBg and tvTitle are searched
   * for under rootView, so a direct caller must pass a root that contains those ids.
   */
  public DtDialogWeekPickerBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogSelectBorder, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.dialogSelectBorder = dialogSelectBorder;
    this.dividerBottom = dividerBottom;
    this.dialogCancel = ViewBindings.findChildViewById(rootView, R.id.dialog_cancel);
    this.dialogSubmit = ViewBindings.findChildViewById(rootView, R.id.dialog_submit);
    this.linearBg = ViewBindings.findChildViewById(rootView, R.id.linear_bg);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DtDialogWeekPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtDialogWeekPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.dt_dialog_week_picker, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtDialogWeekPickerBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id in this order ends the checks; if np_week is the only gap, the five
    // lookups before it pass and the message names np_week.
    missingId: {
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

      id = R.id.linear_bg;
      LinearLayout linearBg = ViewBindings.findChildViewById(rootView, id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.np_week;
      NumberPicker npWeek = ViewBindings.findChildViewById(rootView, id);
      if (npWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DtDialogWeekPickerBinding((LinearLayout) rootView, dialogSelectBorder,
          dividerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
