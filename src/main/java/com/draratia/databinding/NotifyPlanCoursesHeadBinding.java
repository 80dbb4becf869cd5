/*
 * Wraps the notify_plan_courses_head layout, whose root is a LinearLayout. Each inflate overload
 * passes the inflated root to bind. bind requires iv_image and then tv_title, and throws naming
 * the first one missing. Once both are present it builds the binding, whose constructor looks both
 * views up again into public fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyPlanCoursesHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static NotifyPlanCoursesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPlanCoursesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the view happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_plan_courses_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPlanCoursesHeadBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup; if iv_image is found but tv_title is not, id is
    // R.id.tv_title and the message below names it.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both ids are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new NotifyPlanCoursesHeadBinding((LinearLayout) rootView);
    }
    // Resolves the id that failed to its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  public NotifyPlanCoursesHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Searches the same root with the same ids bind checked, so a bound root gives these fields
    // the views bind found.
    this.ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root stored by the constructor.
    return rootView;
  }
}
