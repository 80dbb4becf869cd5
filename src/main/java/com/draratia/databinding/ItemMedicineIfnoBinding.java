/*
 * Binds the item_medicine_ifno layout, whose root is a LinearLayout. bind requires four text
 * views, in order tv_name, tv_once, tv_total and tv_unit, yet the binding exposes only tvName and
 * tvUnit. The constructor looks those two up again from the root, so it depends on bind, or on the
 * caller, having checked that they exist.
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

public final class ItemMedicineIfnoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  public ItemMedicineIfnoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // After bind these lookups repeat two of its four checks on the same root and find the same
    // views.
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineIfnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineIfnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_medicine_ifno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineIfnoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each check stops the chain at the first gap: with tv_name present and tv_once absent, id
    // stays at R.id.tv_once, and tv_total and tv_unit are never looked up.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_once;
      TextView tvOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvOnce == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four views are found, so a root of another
      // type throws ClassCastException at this point.
      return new ItemMedicineIfnoBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
