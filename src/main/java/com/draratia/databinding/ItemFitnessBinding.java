/*
 * Binds the fitness list item. inflate builds R.layout.item_fitness, and bind requires a
 * FitnessCardView under tcv and a title under tv_title. The constructor keeps only the
 * LinearLayout root and the title, which it finds again by id. The card view is checked but not
 * stored as a field, so code that needs it must look it up from getRoot().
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
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.FitnessCardView;

public final class ItemFitnessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The title lookup here is unchecked; it is only sure to be non-null when the root came through
   * bind.
   */
  public ItemFitnessBinding(@NonNull LinearLayout root) {
    this.root = root;
    this.tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    // tcv is checked before tv_title, so if both are missing the message names tcv.
    missingId: {
      id = R.id.tcv;
      FitnessCardView tcv = ViewBindings.findChildViewById(rootView, id);
      if (tcv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFitnessBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
