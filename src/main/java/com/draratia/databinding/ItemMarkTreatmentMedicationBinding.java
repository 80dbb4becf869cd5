/*
 * Binds the item_mark_treatment_medication layout, whose root is a LinearLayout. bind requires
 * tv_treatment and then tv_unit, but the binding keeps only tv_unit, which the constructor looks
 * up again from the root. A missing view ends in a NullPointerException that names its id.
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

public final class ItemMarkTreatmentMedicationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvUnit;

  public ItemMarkTreatmentMedicationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // When called from bind, this finds the same tv_unit that bind has already confirmed.
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mark_treatment_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkTreatmentMedicationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // tv_treatment is checked first and is not stored, so if both views are missing, the message
    // names tv_treatment.
    missingId: {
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

      return new ItemMarkTreatmentMedicationBinding((LinearLayout) rootView);
    }
    // id still holds the id whose lookup returned null, and getResourceName expands it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
