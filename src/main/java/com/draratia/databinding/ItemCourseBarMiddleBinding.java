/*
 * Wraps the views of the item_course_bar_middle layout, a LinearLayout with two text views and a
 * line view, so callers can use fields instead of repeated lookups. Callers either inflate the
 * layout, which then calls bind, or call bind on a view they already inflated. bind checks that
 * tv_name, tv_time and view_line exist before it builds the binding, and throws otherwise.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemCourseBarMiddleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only viewLine is passed in; tvName and tvTime are looked up again among the root's
   * descendants. A root without those ids gets null fields here, which is why bind checks them
   * first.
   */
  public ItemCourseBarMiddleBinding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBarMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBarMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // view; attaching happens below only when asked for, and the inflated root is then handed to
    // bind.
    View root = inflater.inflate(R.layout.item_course_bar_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBarMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its id before the lookup, so a break leaves id on the first missing view.
    // For example, if tv_name exists but tv_time does not, the message ends with the full resource
    // name of tv_time, one ending in id/tv_time.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemCourseBarMiddleBinding((LinearLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
