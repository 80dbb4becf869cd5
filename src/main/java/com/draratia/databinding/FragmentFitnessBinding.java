/*
 * Binds the fragment_fitness layout: a list, an included no-network layout and a view stub for
 * later inflation. bind looks up rv_list, view_no_network and vs_custom_fitness in that order and
 * throws with the name of the first one missing. The list is kept twice: bind passes it as
 * recyclerView, and the constructor finds it again by the same id as rvList, so both fields point
 * at one RecyclerView.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class FragmentFitnessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutCommonNoNetworkBinding viewNoNetwork;

  /**
   * Holds the stub as found when bound; once a ViewStub is inflated Android replaces it in the
   * tree, so this reference then no longer sits in the hierarchy.
   */
  @NonNull
  public final ViewStub vsCustomFitness;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView rvList;

  public FragmentFitnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCommonNoNetworkBinding viewNoNetwork,
      @NonNull ViewStub vsCustomFitness) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewNoNetwork = viewNoNetwork;
    this.vsCustomFitness = vsCustomFitness;
    // Same id as the lookup bind used for recyclerView, so rvList and recyclerView are one object
    // when built through bind.
    this.rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; addView below attaches it when asked,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitnessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_list;
      // The list's id is rv_list, while the field that receives it is recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding type.
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      id = R.id.vs_custom_fitness;
      ViewStub vsCustomFitness = ViewBindings.findChildViewById(rootView, id);
      if (vsCustomFitness == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all three ids are found.
      return new FragmentFitnessBinding((ConstraintLayout) rootView, recyclerView,
          binding_viewNoNetwork, vsCustomFitness);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
