/*
 * Wraps the views of the item_course_bar_only layout, a LinearLayout with two text views found by
 * id. inflate builds the view tree and passes its root to bind. bind confirms that tv_name and
 * then tv_time exist before it builds the binding, and throws a NullPointerException naming the
 * first absent id.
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

public final class ItemCourseBarOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor does not check its lookups; tvName and tvTime stay non-null only because bind
   * calls it after both ids were found.
   */
  public ItemCourseBarOnlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies layout params; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.item_course_bar_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBarOnlyBinding bind(@NonNull View rootView) {
    int id;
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

      // Both looked-up views are dropped here and fetched again by the constructor. A root that is
      // not a LinearLayout makes this cast throw ClassCastException.
      return new ItemCourseBarOnlyBinding((LinearLayout) rootView);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
