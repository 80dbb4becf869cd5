/*
 * Inflates layout_perm_fsi_desc, whose root is itself a RecyclerView, and exposes that one view
 * both as root and as recyclerView. bind does no child lookups and only casts the view it is
 * given.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class LayoutPermFsiDescBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutPermFsiDescBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPermFsiDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermFsiDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_perm_fsi_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermFsiDescBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation. A null view fails here with a message naming the
    // parameter, instead of the cast letting null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to this same object. The cast throws ClassCastException if the root is any
    // other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new LayoutPermFsiDescBinding((RecyclerView) rootView, recyclerView);
  }
}
