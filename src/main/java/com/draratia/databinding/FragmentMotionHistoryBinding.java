/*
 * Binds the fragment_motion_history layout, whose root is a ConstraintLayout, to typed fields for
 * an empty-state group, a list and a text view. inflate builds the view tree, and bind checks five
 * child ids in a fixed order. If one is absent, bind throws a NullPointerException naming it; only
 * when all are present does it call the constructor.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class FragmentMotionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * the whole empty state can be shown or hidden at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvGotoMotion;

  public FragmentMotionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGotoMotion) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.recyclerView = recyclerView;
    this.tvGotoMotion = tvGotoMotion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind, and attaching happens by hand just
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_motion_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      // iv_empty and tv_empty must both be present for bind to succeed, though no field of the
      // binding holds them.
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goto_motion;
      AppCompatTextView tvGotoMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoMotion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentMotionHistoryBinding((ConstraintLayout) rootView, groupEmpty, recyclerView,
          tvGotoMotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
