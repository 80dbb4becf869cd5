/*
 * Binds the fragment_plan_report layout: a list found by id rvData, and a nested binding for the
 * no-content panel found by id viewNoContent. bind checks those two ids in order and throws,
 * naming the first one missing; otherwise it casts the root to ConstraintLayout and builds the
 * binding. inflate creates the root and defers to bind.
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

public final class FragmentPlanReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutCommonNoContentBinding noContent;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView rvData;

  public FragmentPlanReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCommonNoContentBinding noContent) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noContent = noContent;
    // Looks up the rvData id again, so when the object comes from bind, this field and
    // recyclerView are the same view.
    this.rvData = ViewBindings.findChildViewById(rootView, R.id.rvData);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, since the parent is used
    // there without a check.
    View root = inflater.inflate(R.layout.fragment_plan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvData;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewNoContent;
      View viewNoContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoContent == null) {
        break missingId;
      }
      // The panel gets its own binding object, so its inner views are reached through noContent
      // rather than through fields of this class.
      LayoutCommonNoContentBinding binding_viewNoContent = LayoutCommonNoContentBinding.bind(viewNoContent);

      return new FragmentPlanReportBinding((ConstraintLayout) rootView, recyclerView,
          binding_viewNoContent);
    }
    // Reached only through a break. id then names the lookup that failed: rvData or viewNoContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
