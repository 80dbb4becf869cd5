/*
 * Wraps the item_custom_fitness_header layout, a ConstraintLayout with a title, a "more" label and
 * a progress view. bind requires tv_more, tv_title and view_cfp in that order and throws naming
 * the first missing one. The constructor then looks up only tv_more and tv_title, so the progress
 * view must exist but has no field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.fitness.CustomFitnessProgressView;

public final class ItemCustomFitnessHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The root is the only argument; the fields come from fresh lookups, which bind has already made
   * sure will succeed.
   */
  public ItemCustomFitnessHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFitnessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFitnessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_fitness_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFitnessHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cfp;
      // The local only proves that view_cfp exists and is a CustomFitnessProgressView; a view of
      // another class under this id throws ClassCastException.
      CustomFitnessProgressView viewCfp = ViewBindings.findChildViewById(rootView, id);
      if (viewCfp == null) {
        break missingId;
      }

      return new ItemCustomFitnessHeaderBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. id holds the failing id, for example view_cfp when both text
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
