/*
 * Binds the fragment_planing layout, which needs a list with id rvData and a BoldTextView with id
 * tvMeasureContent. bind finds both in that order and stops with a NullPointerException naming the
 * first one absent; it then casts the root to ConstraintLayout for the constructor. The
 * constructor repeats the two lookups for the rvData and tvMeasureContent fields, so each holds
 * the same view as recyclerView and measureContent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class FragmentPlaningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView measureContent;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final BoldTextView tvMeasureContent;

  public FragmentPlaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView measureContent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.measureContent = measureContent;
    this.rvData = ViewBindings.findChildViewById(rootView, R.id.rvData);
    this.tvMeasureContent = ViewBindings.findChildViewById(rootView, R.id.tvMeasureContent);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root detached; the addView below attaches it only when the
    // caller asks.
    View root = inflater.inflate(R.layout.fragment_planing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaningBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break jumps past the return to the error path, with id unchanged since
    // its last assignment.
    missingId: {
      id = R.id.rvData;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMeasureContent;
      BoldTextView measureContent = ViewBindings.findChildViewById(rootView, id);
      if (measureContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even though
      // both children were found.
      return new FragmentPlaningBinding((ConstraintLayout) rootView, recyclerView, measureContent);
    }
    // getResourceName turns the int id into its resource name for the message. For example, a
    // missing text view gives a name ending in tvMeasureContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
