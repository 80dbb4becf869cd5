/*
 * Binds activity_science_desc, which includes two sub-layouts besides its banner, list and
 * swipe-refresh views. bind requires all five ids. It hands the views under view_no_data and
 * view_no_network to their own binding classes' bind methods. It keeps the view_no_network result
 * as noNetworkBinding. Any missing id throws an exception naming that id, so no partial binding is
 * ever returned.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityScienceDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding built by LayoutCommonNoNetworkBinding.bind from the view found under
   * view_no_network.
   */
  @NonNull
  public final LayoutCommonNoNetworkBinding noNetworkBinding;

  public ActivityScienceDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutCommonNoNetworkBinding noNetworkBinding) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noNetworkBinding = noNetworkBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_science_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScienceDescBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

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
      // The included view is passed to its own binding's bind; if that call throws, this bind ends
      // without a result.
      LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // The nested binding is built from the view found under view_no_network, not from rootView.
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      // The cast requires a ConstraintLayout root.
      return new ActivityScienceDescBinding((ConstraintLayout) rootView, bannerAd, recyclerView,
          swipeRefresh, binding_viewNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
