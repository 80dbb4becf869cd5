/*
 * Binds the item_more_science layout in the same shape as item_more: a FrameLayout root with a
 * bold text at tv_more. bind passes the root twice, so rootView and content refer to one view. The
 * constructor finds tvMore again by id from that root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ItemMoreScienceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvMore;

  public ItemMoreScienceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
    // This lookup needs tv_more under the given root; bind checks that before it calls this
    // constructor.
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and is added only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreScienceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast happens before the tv_more lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemMoreScienceBinding((FrameLayout) rootView, content);
    }
    // tv_more is the only id checked, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
