/*
 * Inflates layout_plan_list_footer and exposes its ConstraintLayout root, a LinearLayout and a
 * BoldTextView. bind verifies the llBottom and tv_count ids and passes the LinearLayout into the
 * constructor. The constructor then looks up both ids again under root, so the LinearLayout is
 * reachable as both bottomLayout and llBottom.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutPlanListFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout bottomLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BoldTextView tvCount;

  /**
   * bottomLayout comes from bind. llBottom is found again with the same id under the same root, so
   * both fields hold the same view. tvCount is filled only by this lookup.
   */
  public LayoutPlanListFooterBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout bottomLayout) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.llBottom = ViewBindings.findChildViewById(root, R.id.llBottom);
    this.tvCount = ViewBindings.findChildViewById(root, R.id.tv_count);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlanListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind sees the inflated
    // root.
    View root = inflater.inflate(R.layout.layout_plan_list_footer, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBottom is checked before tv_count, so it is the id reported if both are missing.
      id = R.id.llBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      BoldTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The BoldTextView found here is not passed on; the constructor finds it again. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPlanListFooterBinding((ConstraintLayout) rootView, bottomLayout);
    }
    // Gets the full package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
