/*
 * Binds the dialog_date_select layout, a ConstraintLayout root with a DateTimePicker and a
 * TextView. inflate builds the tree, and bind finds both children by id, throwing a
 * NullPointerException that names the first missing id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.DateTimePicker;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DateTimePicker pickTime;

  @NonNull
  public final TextView tvOk;

  public DialogDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateTimePicker pickTime, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.pickTime = pickTime;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. A given parent only supplies
    // layout params and, if attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves it naming the view not found.
    int id;
    missingId: {
      id = R.id.pick_time;
      DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, not a FrameLayout as in the other dialogs here, or
      // this cast throws ClassCastException.
      return new DialogDateSelectBinding((ConstraintLayout) rootView, pickTime, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
