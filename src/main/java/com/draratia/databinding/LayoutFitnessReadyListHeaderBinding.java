/*
 * Binds the ready-list header layout, a root ConstraintLayout with one required text child. bind
 * checks that child, then the constructor looks it up again to fill the field.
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

public final class LayoutFitnessReadyListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes only the root, so the field is non-null only because bind checked tv_title first.
   */
  public LayoutFitnessReadyListHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessReadyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessReadyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_fitness_ready_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessReadyListHeaderBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if takes the place of the labelled block. A missing
    // tv_title throws a NullPointerException naming that resource.
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new LayoutFitnessReadyListHeaderBinding((ConstraintLayout) rootView);
  }
}
