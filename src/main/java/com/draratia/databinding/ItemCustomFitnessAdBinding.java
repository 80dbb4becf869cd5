/*
 * Wraps the item_custom_fitness_ad layout, a ConstraintLayout holding a Space and a DashedLine.
 * bind checks that space and then view_line exist, and only then calls the constructor, which
 * fetches both views again by id into its fields. inflate creates the layout and delegates to
 * bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.line.DashedLine;

public final class ItemCustomFitnessAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final Space space;

  @NonNull
  public final DashedLine viewLine;

  /**
   * Fields are filled by lookup rather than by argument, so calling this directly with a root that
   * lacks space or view_line leaves those fields null.
   */
  public ItemCustomFitnessAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.space = ViewBindings.findChildViewById(rootView, R.id.space);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFitnessAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFitnessAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_fitness_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFitnessAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_line;
      // If view_line exists but is not a DashedLine, this assignment throws ClassCastException
      // instead of the missing-id exception.
      DashedLine viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCustomFitnessAdBinding((ConstraintLayout) rootView);
    }
    // id still holds the id that failed: if space is present but view_line is not, the message
    // names view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
