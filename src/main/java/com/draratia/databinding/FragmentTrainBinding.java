/*
 * Binds the fragment_train layout, which holds a RecyclerView and two included state layouts, one
 * for no content and one for no network. inflate inflates the layout and hands its root to bind.
 * bind requires all three ids in turn and throws a NullPointerException that names the first one
 * absent. The instance keeps only the RecyclerView and the no-network binding.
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

public final class FragmentTrainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetworkBinding;

  public FragmentTrainBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvData,
      @NonNull LayoutCommonNoNetworkBinding noNetworkBinding) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.noNetworkBinding = noNetworkBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the returned view is the layout root; it is attached by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the first missing view in this
    // order.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.view_no_content;
      View viewNoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContent == null) {
        break missingId;
      }
      // The no-content layout is bound so that its bind runs and can fail this call, but only the
      // no-network binding reaches the constructor.
      LayoutCommonNoContentBinding.bind(viewNoContent);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding noNetworkBinding = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new FragmentTrainBinding((ConstraintLayout) rootView, rvData, noNetworkBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
