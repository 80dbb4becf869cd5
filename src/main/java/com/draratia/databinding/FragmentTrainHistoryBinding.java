/*
 * Binds the fragment_train_history layout, which holds a RecyclerView and an empty state made of a
 * ConstraintLayout Group, an image and two text views. bind requires five ids in order and throws
 * a NullPointerException that names the first missing one. iv_empty and tv_empty must exist but
 * are not kept; the Group, the RecyclerView and tv_goto_train are.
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

public final class FragmentTrainHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides all of them together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvGotoTrain;

  public FragmentTrainHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvGotoTrain) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.rvData = rvData;
    this.tvGotoTrain = tvGotoTrain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_train_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so for example a missing tv_empty leaves id at R.id.tv_empty and
    // tv_goto_train is never searched.
    missingId: {
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goto_train;
      AppCompatTextView tvGotoTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTrain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTrainHistoryBinding((ConstraintLayout) rootView, groupEmpty, rvData,
          tvGotoTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
