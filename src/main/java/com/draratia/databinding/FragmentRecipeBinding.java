/*
 * Binds the fragment_recipe layout: a list, a swipe-to-refresh container, and nested bindings for
 * the no-data and no-network panels. bind resolves recycler_view, swipe_refresh, view_no_data and
 * view_no_network in that order and throws a NullPointerException naming the first one absent.
 * Each view is kept under one field name only, so the constructor just stores what bind passes.
 * inflate inflates the layout and sends its root through the same bind.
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

public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutCommonNoContentBinding noContent;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetwork;

  /**
   * Does no lookup, so the fields hold whatever views the caller passes; bind passes the ones it
   * found under rootView.
   */
  public FragmentRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutCommonNoContentBinding noContent,
      @NonNull LayoutCommonNoNetworkBinding noNetwork) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noContent = noContent;
    this.noNetwork = noNetwork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only if asked; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still naming it, which skips the return and leads to the
    // throw.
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
      // The view with id view_no_data is wrapped in the no-content binding type and stored as
      // noContent.
      LayoutCommonNoContentBinding binding_viewNoData = LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new FragmentRecipeBinding((ConstraintLayout) rootView, recyclerView, swipeRefresh,
          binding_viewNoData, binding_viewNoNetwork);
    }
    // Example: a root that has the list and refresh container but lacks view_no_data throws here
    // naming view_no_data, and view_no_network is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
