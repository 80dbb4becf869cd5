/*
 * Binds a layout whose `FrameLayout` root holds a single `RecyclerView` with id `rv_list`. `bind`
 * confirms that id is present before it builds the binding. The constructor finds the list again
 * and stores it in `rvList`. `inflate` creates the tree and passes it to `bind`.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutStepEditTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Takes only the root and looks up `rvList` itself. `bind` has already ensured `rv_list` exists,
   * but a direct call on another tree can leave `rvList` null.
   */
  public LayoutStepEditTimeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the `FrameLayout` root itself. Adding it
    // to the parent happens only when asked, and then `parent` must be non-null.
    View root = inflater.inflate(R.layout.layout_step_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepEditTimeBinding bind(@NonNull View rootView) {
    int id;
    // With a single id to check, a failure here always reports `rv_list`.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to `FrameLayout` comes after the id check. A root of another type throws
      // `ClassCastException`.
      return new LayoutStepEditTimeBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
