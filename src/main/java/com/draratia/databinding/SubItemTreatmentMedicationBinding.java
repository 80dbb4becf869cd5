/*
 * Binds a treatment-medication sub-item whose FrameLayout root contains a treatment text, a unit
 * text and a divider. bind checks the three ids in order and reports the first missing one. On
 * success it passes the divider and root to the constructor, which fetches tvUnit again from the
 * root itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class SubItemTreatmentMedicationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The divider view, supplied by bind from the v_divider lookup.
   */
  @NonNull
  public final View dividerView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters come divider first, then root, unlike the order the fields are declared in.
   */
  public SubItemTreatmentMedicationBinding(@NonNull View dividerView,
      @NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    // Looked up by id from rootView; when called from bind, tv_unit has already been confirmed
    // present.
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_item_treatment_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // Checks run in the order tv_treatment, tv_unit, v_divider; if both tv_treatment and
      // v_divider are missing, the message names only tv_treatment.
      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Only the divider and root are passed on, so the tvTreatment lookup acts purely as a
      // presence check.
      return new SubItemTreatmentMedicationBinding(vDivider, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
