/*
 * Binds the fragment_pressure layout: an add button, a guide panel wrapped in its own
 * LayoutAddPressureGuideBinding, and a list of recent entries. bind checks iv_add, view_guide and
 * view_recent in that order, and binds the guide panel as soon as its view is found, before the
 * list is checked. Any absent id ends in a NullPointerException naming it, and the root must be a
 * ConstraintLayout. The constructor looks up iv_add and view_recent again for the ivAdd and
 * viewRecent fields.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.healthapplines.android.stepcounter.R;

public final class FragmentPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final LayoutAddPressureGuideBinding guideLayout;

  @NonNull
  public final RecyclerView recentRecyclerView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FloatingActionButton ivAdd;

  @NonNull
  public final RecyclerView viewRecent;

  public FragmentPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull LayoutAddPressureGuideBinding guideLayout,
      @NonNull RecyclerView recentRecyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.guideLayout = guideLayout;
    this.recentRecyclerView = recentRecyclerView;
    // With a root from bind, ivAdd is the addButton view and viewRecent is the recentRecyclerView
    // view, since both pairs are found by the same ids.
    this.ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
    this.viewRecent = ViewBindings.findChildViewById(rootView, R.id.view_recent);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params. Adding the root is done
    // separately and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // Binding happens before view_recent is checked, so if the list is missing, this nested
      // binding is built and then dropped when the code throws.
      LayoutAddPressureGuideBinding binding_viewGuide = LayoutAddPressureGuideBinding.bind(viewGuide);

      id = R.id.view_recent;
      RecyclerView recentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentRecyclerView == null) {
        break missingId;
      }

      return new FragmentPressureBinding((ConstraintLayout) rootView, addButton,
          binding_viewGuide, recentRecyclerView);
    }
    // id is the last one assigned before the break: view_guide if the panel was absent, or
    // view_recent if only the list was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
