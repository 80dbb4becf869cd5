/*
 * Gives typed access to the fragment_science_type layout: a RecyclerView plus two included layouts
 * for the no-content and no-network states, under a ConstraintLayout root. bind finds the list
 * first, then the view_no_data and view_no_network include roots, wrapping each include root in
 * its own binding class. It throws a NullPointerException naming the first absent id.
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

public final class FragmentScienceTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view, made by LayoutCommonNoContentBinding.bind from the view
   * found under view_no_data.
   */
  @NonNull
  public final LayoutCommonNoContentBinding viewNoData;

  /**
   * Nested binding made the same way from the view found under view_no_network.
   */
  @NonNull
  public final LayoutCommonNoNetworkBinding viewNoNetwork;

  public FragmentScienceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutCommonNoContentBinding viewNoData, @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewNoData = viewNoData;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScienceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScienceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_science_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScienceTypeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // A failed lookup breaks to the error code after this block. For example, a layout with
    // recycler_view but no view_no_data fails with view_no_data, and view_no_network is never
    // checked.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      // Looked up as a plain View so the include binding can read the children of whatever root
      // that layout declares.
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      LayoutCommonNoContentBinding viewNoDataBinding = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding viewNoNetworkBinding = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new FragmentScienceTypeBinding((ConstraintLayout) rootView, recyclerView, viewNoDataBinding,
          viewNoNetworkBinding);
    }
    // Converts the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
