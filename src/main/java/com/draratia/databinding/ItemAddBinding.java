/*
 * Binds the item_add layout, whose root is a FrameLayout. bind only confirms that a LinearLayout
 * with id cl_item exists among the root's children. The binding keeps no reference to it, so
 * callers get just the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Holds only the root, because this binding exposes no child views.
   */
  public ItemAddBinding(@NonNull FrameLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params. The root is attached only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_item;
      // The result is assigned to a LinearLayout, so a view of another class under cl_item would
      // fail here with ClassCastException rather than returning null.
      LinearLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and cl_item is not passed on.
      return new ItemAddBinding((FrameLayout) rootView);
    }
    // With cl_item absent, this names that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
