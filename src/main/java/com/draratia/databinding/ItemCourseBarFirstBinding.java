/*
 * Binds the item_course_bar_first layout, a LinearLayout row with a name, a time and a line view.
 * inflate builds it detached, optionally adds it to a parent, and hands the root to bind. bind
 * checks the three children in order and throws naming the first missing id. The constructor
 * receives the line view directly and finds the name and time texts again under the root.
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

public final class ItemCourseBarFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  @NonNull
  public static ItemCourseBarFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBarFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the layout root. A non-null parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_bar_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBarFirstBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the exception names the first child that returned
    // null. For example, a layout missing only view_line reports view_line.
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

      // The line view found above is passed straight to the constructor, while the two text views
      // are not.
      return new ItemCourseBarFirstBinding((LinearLayout) rootView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * viewLine is kept as given; tvName and tvTime are looked up under rootView.
   */
  public ItemCourseBarFirstBinding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout passed to the constructor.
    return rootView;
  }
}
