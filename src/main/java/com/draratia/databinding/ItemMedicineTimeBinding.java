/*
 * Binds the item_medicine_time layout, whose root is a FrameLayout. bind requires switch_view,
 * tv_time and v_div in that order. The view found at v_div is passed to the constructor as
 * divider, while the switch and the time text are looked up again from the root inside the
 * constructor. Note that the constructor takes the divider first and the root second.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemMedicineTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvTime;

  public ItemMedicineTimeBinding(@NonNull View divider, @NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.divider = divider;
    // These lookups assume the root holds switch_view and tv_time, as bind confirms before it
    // builds the binding.
    this.switchView = ViewBindings.findChildViewById(rootView, R.id.switch_view);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached, and only a true attachToParent adds it, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_medicine_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineTimeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // v_div is checked last, so if the switch or the time text is missing, the error names that
    // view even when v_div is absent too.
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      // The argument order matches the constructor: the divider comes first, then the root cast to
      // FrameLayout.
      return new ItemMedicineTimeBinding(vDiv, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
