/*
 * Binds a scanned food history row whose LinearLayout root holds a lock area and date, format and
 * text TextViews. bind checks all four children, but the constructor keeps only ll_lock as a
 * field, so the text views are reachable only through the root.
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

public final class ItemScanfoodHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llLock;

  public ItemScanfoodHistoryBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.llLock = ViewBindings.findChildViewById(rootView, R.id.ll_lock);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanfoodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanfoodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent sets layout parameters only. The addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scanfood_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanfoodHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break makes the throw below name the first missing
    // child. For example, it names text_view_format when ll_lock and text_view_date are present.
    missingId: {
      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      // The root is cast after ll_lock is found but before the text views are checked. With
      // ll_lock missing, the NullPointerException is thrown before any ClassCastException for a
      // wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_format;
      TextView textViewFormat = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormat == null) {
        break missingId;
      }

      id = R.id.text_view_text;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      return new ItemScanfoodHistoryBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
