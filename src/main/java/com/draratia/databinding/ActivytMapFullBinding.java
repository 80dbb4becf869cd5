/*
 * Binds the full-screen map layout, holding its map container and location image. inflate expands
 * the layout detached and passes the root to bind, which finds both children by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivytMapFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final AppCompatImageView ivLocationMap;

  public ActivytMapFullBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMap,
      @NonNull AppCompatImageView ivLocationMap) {
    this.root = rootView;
    this.flMap = flMap;
    this.ivLocationMap = ivLocationMap;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivytMapFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are built from a container; the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivytMapFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached below and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activyt_map_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivytMapFullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_map;
      // fl_map is checked before iv_location_map, so a layout lacking both reports fl_map.
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_location_map;
      AppCompatImageView ivLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMap == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      return new ActivytMapFullBinding((ConstraintLayout) rootView, flMap, ivLocationMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
