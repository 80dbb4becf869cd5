/*
 * Binds the layout_notify_circle_ring tree, whose root is a ConstraintLayout holding a
 * CircleRingProgressView with the id progress. bind confirms that this child exists, then builds
 * the binding from the root alone. The constructor looks up progress itself to fill the public
 * field. inflate creates the tree, attaches it when asked, and always finishes through bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.CircleRingProgressView;

public final class LayoutNotifyCircleRingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CircleRingProgressView progress;

  public LayoutNotifyCircleRingBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    // The field is filled by a fresh lookup; it is non-null when the binding comes from bind,
    // which has already checked the same id.
    this.progress = ViewBindings.findChildViewById(root, R.id.progress);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNotifyCircleRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyCircleRingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notify_circle_ring, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyCircleRingBinding bind(@NonNull View rootView) {
    int id;
    // progress is the only required child, so a break here always reports R.id.progress.
    missingId: {
      id = R.id.progress;
      // The lookup is typed as CircleRingProgressView, so a view of a different class under this
      // id would fail the implicit cast.
      CircleRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNotifyCircleRingBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
