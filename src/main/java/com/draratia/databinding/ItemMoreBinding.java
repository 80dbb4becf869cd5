/*
 * Binds the item_more layout, a FrameLayout root that holds a bold text at tv_more. bind requires
 * only tv_more. It passes the root cast to FrameLayout twice, once as rootView and once as
 * content, so both fields point at the same view.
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

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvMore;

  public ItemMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
    // When built through bind, this returns the same tv_more that bind found.
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // content is the root itself, not a child found by id, so a root of another type fails here
      // before tv_more is checked.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemMoreBinding((FrameLayout) rootView, content);
    }
    // This is reached only when tv_more is missing, so the message always names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
