/*
 * Binds R.layout.item_fitness_result_baardur. bind requires tv_bar, tv_bardur and view_bg, and the
 * constructor keeps the LinearLayout root and the view_bg view. The two text views are only
 * checked for presence; nothing in the binding holds them, so callers must find them from
 * getRoot().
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
import com.project.baseres.widget.NumberTextView;

public final class ItemFitnessResultBaardurBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View viewBg;

  /**
   * Does no lookups or checks of its own. viewBg is expected to be the view bind found under
   * R.id.view_bg.
   */
  public ItemFitnessResultBaardurBinding(@NonNull LinearLayout root, @NonNull View viewBg) {
    this.root = root;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemFitnessResultBaardurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessResultBaardurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fitness_result_baardur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessResultBaardurBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    // The order is tv_bar, tv_bardur, then view_bg, and the first absent one is the only one named
    // in the exception.
    missingId: {
      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_bardur;
      NumberTextView tvBardur = ViewBindings.findChildViewById(rootView, id);
      if (tvBardur == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFitnessResultBaardurBinding((LinearLayout) rootView, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
