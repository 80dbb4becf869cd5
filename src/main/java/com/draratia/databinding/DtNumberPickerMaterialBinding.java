/*
 * Binds a layout whose root view is itself a CustomEditText, with no child views to look up;
 * inflate feeds the inflated root to bind, which casts and wraps it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.picker.CustomEditText;

public final class DtNumberPickerMaterialBinding implements ViewBinding {
  @NonNull
  public final CustomEditText rootView;

  public DtNumberPickerMaterialBinding(@NonNull CustomEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DtNumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtNumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the CustomEditText rather than parent.
    View root = inflater.inflate(R.layout.dt_number_picker_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtNumberPickerMaterialBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only case rejected by an explicit exception
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new DtNumberPickerMaterialBinding((CustomEditText) rootView);
  }
}
