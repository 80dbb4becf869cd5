/*
 * Binds the views of the fragment_plan_item layout to typed fields: a list, plus nested bindings
 * for a no-content panel and a no-network panel. inflate creates the root and hands it to bind, or
 * a caller can call bind on a root it already has. bind looks up each required child in a fixed
 * order and builds the object only when all of them are found; otherwise it throws, naming the
 * first absent id. The root must be a ConstraintLayout, because bind casts it.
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

public final class FragmentPlanItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutCommonNoContentBinding noContent;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetwork;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView rvData;

  public FragmentPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCommonNoContentBinding noContent,
      @NonNull LayoutCommonNoNetworkBinding noNetwork) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noContent = noContent;
    this.noNetwork = noNetwork;
    // Repeats the rv_data lookup that bind used for recyclerView, so when the object comes from
    // bind, both fields hold the same view.
    this.rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // the throw below can report it. Reaching the return means every view was found.
    missingId: {
      id = R.id.rv_data;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_no_content;
      View viewNoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContent == null) {
        break missingId;
      }
      LayoutCommonNoContentBinding binding_viewNoContent = LayoutCommonNoContentBinding.bind(viewNoContent);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new FragmentPlanItemBinding((ConstraintLayout) rootView, recyclerView,
          binding_viewNoContent, binding_viewNoNetwork);
    }
    // Example: if rv_data is found but view_no_content is not, id holds view_no_content here, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
