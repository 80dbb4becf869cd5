/*
 * Binds the fragment_fitness_ready layout, whose only required child is the list under rv_list.
 * inflate builds the tree and passes it to bind; bind throws naming rv_list if it is absent, and
 * otherwise casts the root to ConstraintLayout. The constructor looks up rv_list a second time, so
 * recyclerView and rvList are the same view.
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

public final class FragmentFitnessReadyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView rvList;

  public FragmentFitnessReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    // Repeats bind's lookup of rv_list; if the constructor is called directly on a tree without
    // that id, rvList stays null while recyclerView holds whatever was passed.
    this.rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; attaching is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fitness_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessReadyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_list;
      // Only one id is required, so the error path can only report rv_list.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFitnessReadyBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
