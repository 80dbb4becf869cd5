/*
 * Binds the layout_custom_fitness_single_card layout, keeping its root plus the day and more text
 * views. bind requires tv_day, tv_more and view_cfs in that order and throws a
 * NullPointerException naming the first one missing; when all are found it passes only the root to
 * the constructor, which finds the two text views again itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.fitness.CustomFitnessSingleView;

public final class LayoutCustomFitnessSingleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvDay;

  @NonNull
  public final TextView tvMore;

  /**
   * Only the root is passed in; tvDay and tvMore are found again from it, and after bind these
   * lookups succeed because bind already checked both ids on the same root.
   */
  public LayoutCustomFitnessSingleCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFitnessSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFitnessSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_custom_fitness_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFitnessSingleCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is stored before each lookup so that, after a break, the exception can name the view
    // that was not found.
    missingId: {
      id = R.id.tv_day;
      BoldTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // view_cfs must be present for bind to succeed, yet no field of this class keeps it.
      id = R.id.view_cfs;
      CustomFitnessSingleView viewCfs = ViewBindings.findChildViewById(rootView, id);
      if (viewCfs == null) {
        break missingId;
      }

      // The views found above are not passed on; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutCustomFitnessSingleCardBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
