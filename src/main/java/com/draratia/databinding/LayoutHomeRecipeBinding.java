/*
 * Binds the home recipe card layout to typed view references. inflate loads the layout without
 * attaching it, adds it to the parent if asked, and then passes the root to bind. bind first
 * confirms that fl_recipe and tv_more exist under the root, and throws a NullPointerException
 * naming the first absent id. Only after that does it build the binding, with the root cast to
 * ConstraintLayout. The constructor takes just the root and the frame and resolves tv_more by
 * itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecipe;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvMore;

  public LayoutHomeRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecipe) {
    this.rootView = rootView;
    this.flRecipe = flRecipe;
    // tv_more is looked up again by id instead of arriving as an argument, which is why the
    // constructor needs only the root and the frame.
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater give the root layout params from
    // that parent, and the adding is left to the next step. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_home_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecipeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fl_recipe;
      FrameLayout flRecipe = ViewBindings.findChildViewById(rootView, id);
      if (flRecipe == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after both children were found.
      return new LayoutHomeRecipeBinding((ConstraintLayout) rootView, flRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
