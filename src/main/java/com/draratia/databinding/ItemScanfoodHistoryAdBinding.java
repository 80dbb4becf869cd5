/*
 * Binds the ad row of the scanned food history list. bind requires a layout_ad_container child in
 * the LinearLayout root and binds it as a LayoutNative1PlaceholderBinding, while this binding
 * itself exposes only the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemScanfoodHistoryAdBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemScanfoodHistoryAdBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanfoodHistoryAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanfoodHistoryAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters. Attaching is done by hand
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scanfood_history_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanfoodHistoryAdBinding bind(@NonNull View rootView) {
    int id = R.id.layout_ad_container;
    View layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
    if (layoutAdContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested binding is not stored, and any exception it throws leaves this bind before the
    // root is cast.
    LayoutNative1PlaceholderBinding.bind(layoutAdContainer);

    return new ItemScanfoodHistoryAdBinding((LinearLayout) rootView);
  }
}
