/*
 * Holds typed references to the views of the fragment_common layout: a list, a pull-to-refresh
 * container and two included placeholder layouts, each placeholder wrapped in its own binding.
 * Callers get an instance from inflate, which builds the view tree and hands it to bind, or they
 * call bind directly on a tree that already exists. bind resolves each required child by id and
 * stops at the first one missing, so an instance built by bind has every field set. getRoot
 * returns the same ConstraintLayout that bind cast from its argument.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutCommonNoContentBinding viewNoData;

  @NonNull
  public final LayoutCommonNoNetworkBinding viewNoNetwork;

  /**
   * Stores the given views as they are and does no lookups of its own, so non-null fields rest on
   * the caller; bind meets this by checking each id first.
   */
  public FragmentCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutCommonNoContentBinding viewNoData,
      @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewNoData = viewNoData;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root's layout_ attributes are not turned into layout
    // params by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, while parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup records its id first, so on any break the id names the view not found; a tree
    // without swipe_refresh breaks after the second lookup with id still R.id.swipe_refresh.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The placeholder is an included layout, so its root view is wrapped in that layout's own
      // binding rather than kept as a bare View.
      LayoutCommonNoContentBinding binding_viewNoData = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      // The cast assumes the layout root is a ConstraintLayout and runs only after all four
      // lookups succeed.
      return new FragmentCommonBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh,
          binding_viewNoData, binding_viewNoNetwork);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // id/view_no_data rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
