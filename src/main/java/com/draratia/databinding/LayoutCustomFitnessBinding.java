/*
 * Wraps the custom fitness layout, a ConstraintLayout with a RecyclerView and an embedded
 * no-network layout. bind finds rv_cus, then view_no_network, and binds that child through
 * LayoutCommonNoNetworkBinding.bind, so the result holds a nested binding. The constructor also
 * looks up rv_cus again.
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

public final class LayoutCustomFitnessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the rv_cus view that bind found.
   */
  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetwork;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView rvCus;

  public LayoutCustomFitnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCustom, @NonNull LayoutCommonNoNetworkBinding noNetwork) {
    this.rootView = rootView;
    this.rvCustom = rvCustom;
    this.noNetwork = noNetwork;
    // Found again by id, so through bind, rvCus and rvCustom refer to the same RecyclerView.
    this.rvCus = ViewBindings.findChildViewById(rootView, R.id.rv_cus);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFitnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_cus;
      RecyclerView rvCus = ViewBindings.findChildViewById(rootView, id);
      if (rvCus == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      // A missing child leaves id at view_no_network, so the message names it rather than the
      // inner views.
      if (viewNoNetwork == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming iv_icon or tv_desc if the child
      // lacks them, and ClassCastException if the child is not a FrameLayout.
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new LayoutCustomFitnessBinding((ConstraintLayout) rootView, rvCus,
          binding_viewNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
