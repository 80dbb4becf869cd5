/*
 * Inflates layout_picker_hhmm and exposes just its ConstraintLayout root. bind first checks that
 * the np_datetime_hour and np_datetime_minute NumberPickers are present and throws naming the
 * first absent one. It keeps neither picker, so any use of them goes through a fresh lookup under
 * getRoot().
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.number_picker.NumberPicker;

public final class LayoutPickerHhmmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public LayoutPickerHhmmBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerHhmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is separate, so bind gets the inflated
    // root.
    View root = inflater.inflate(R.layout.layout_picker_hhmm, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerHhmmBinding bind(@NonNull View rootView) {
    int id;
    // Checks run hour then minute. A break leaves id at the first missing picker, so
    // np_datetime_hour is named if both are missing.
    missingId: {
      id = R.id.np_datetime_hour;
      NumberPicker npDatetimeHour = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeHour == null) {
        break missingId;
      }

      id = R.id.np_datetime_minute;
      NumberPicker npDatetimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (npDatetimeMinute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPickerHhmmBinding((ConstraintLayout) rootView);
    }
    // The exception message gets the full resource name of the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
