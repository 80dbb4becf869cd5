/*
 * Binds the heart-rate record layout: an add button, an included add-guide section wrapped in its
 * own binding, and a recycler view of recent entries. inflate inflates the layout and calls bind.
 * bind finds tv_add, view_guide and view_recent in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class FragmentHeartRateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final LayoutAddGuideBinding viewGuide;

  @NonNull
  public final RecyclerView viewRecent;

  public FragmentHeartRateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAdd, @NonNull LayoutAddGuideBinding viewGuide,
      @NonNull RecyclerView viewRecent) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.viewGuide = viewGuide;
    this.viewRecent = viewRecent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own view while the parent only supplies
    // layout params; when attachToParent is true the view is added by hand, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // Only view_guide becomes a nested binding; tv_add and view_recent are stored exactly as
      // found.
      LayoutAddGuideBinding binding_viewGuide = LayoutAddGuideBinding.bind(viewGuide);

      id = R.id.view_recent;
      RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentHeartRateRecordBinding((ConstraintLayout) rootView, tvAdd,
          binding_viewGuide, viewRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
