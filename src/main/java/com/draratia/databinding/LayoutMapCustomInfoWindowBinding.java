/*
 * Wraps a view tree inflated from layout_map_custom_info_window, a ConstraintLayout root with one
 * required title TextView, so callers reach that child through a field. Both inflate methods
 * create the tree and hand it to bind. bind confirms the title child exists before building the
 * wrapper, and otherwise throws a NullPointerException carrying the resource name of the absent
 * id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutMapCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView title;

  /**
   * Takes only the root and searches it again for the title by id, so building one directly from a
   * root lacking that child leaves title null; bind rules that out before calling here.
   */
  public LayoutMapCustomInfoWindowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not the parent, and the
    // parent only supplies layout parameters; a true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_map_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapCustomInfoWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The found title serves only as a check here; the cast runs after it, so a root of another
      // type fails with ClassCastException.
      return new LayoutMapCustomInfoWindowBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
