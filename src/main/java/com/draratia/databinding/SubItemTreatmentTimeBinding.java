/*
 * Binds a treatment-time sub-item whose whole layout is a single TextView. The root is the only
 * field and bind just casts it, so there are no child ids to validate.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class SubItemTreatmentTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SubItemTreatmentTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the TextView itself; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sub_item_treatment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView view = (TextView) rootView;

    return new SubItemTreatmentTimeBinding(view);
  }
}
