/*
 * Binds the item_course_bar_last layout, which has the same three required children as the first
 * course bar: a name, a time and a line view. inflate creates the tree detached, adds it to a
 * parent when asked, and calls bind on the root. bind throws naming the first missing id. The
 * constructor takes the line view as found and resolves both texts again by id.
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

public final class ItemCourseBarLastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewLine;

  @NonNull
  public static ItemCourseBarLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBarLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching afterwards requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_course_bar_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBarLastBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tv_name, tv_time, view_line, with id updated first each time. If tv_time and
    // view_line are both missing, only tv_time is reported.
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

      // The root must be a LinearLayout for the cast. viewLine is reused from the lookup above.
      return new ItemCourseBarLastBinding((LinearLayout) rootView, viewLine);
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
   * Only viewLine comes from the caller; the two text fields are found under rootView.
   */
  public ItemCourseBarLastBinding(@NonNull LinearLayout rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For an inflated binding this is the layout root, even after it has been added to a parent.
    return rootView;
  }
}
