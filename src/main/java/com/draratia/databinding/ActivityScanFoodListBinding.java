/*
 * Binds the activity_scan_food_list layout. inflate creates the view tree, and bind checks six
 * required ids under its root before storing the views in final fields. A missing id stops bind at
 * that id and throws an exception carrying its resource name. A root that is not a
 * ConstraintLayout fails on the cast before any binding is returned.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityScanFoodListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlContentContainer;

  /**
   * Typed as a plain View, so a view of any class with the view_bottom id satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  public ActivityScanFoodListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlContentContainer,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.rlContentContainer = rlContentContainer;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_scan_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFoodListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content_container;
      FrameLayout rlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContentContainer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException instead of
      // returning a binding.
      return new ActivityScanFoodListBinding((ConstraintLayout) rootView, ivBack, llEmpty, llHeader,
          recyclerView, rlContentContainer, viewBottom);
    }
    // The exception message carries the full resource name of the first id that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
