/*
 * Binds a category header in the scanned food history list. bind requires a tv_category TextView
 * under the LinearLayout root, and the binding exposes only the root, so the category text is
 * reached through it.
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

public final class ItemScanfoodHistoryCategoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemScanfoodHistoryCategoryBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanfoodHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanfoodHistoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters. Adding by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scanfood_history_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanfoodHistoryCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.tv_category;
    TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
    // The check comes before the cast below, so a missing child is reported before a wrong root
    // type.
    if (tvCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemScanfoodHistoryCategoryBinding((LinearLayout) rootView);
  }
}
