/*
 * Gives typed access to the activity_base_push_normal layout, whose root is a FrameLayout with one
 * required child, fly_content. bind throws a NullPointerException naming fly_content if it is
 * absent. Otherwise bind passes the root twice, so rootView and rootFrameLayout are the same
 * object. contentLayout and flyContent are found under the same id.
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

public final class ActivityBasePushNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout rootFrameLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FrameLayout flyContent;

  public ActivityBasePushNormalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout rootFrameLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootFrameLayout = rootFrameLayout;
    // Searches the root again for fly_content, independent of the contentLayout argument.
    this.flyContent = ViewBindings.findChildViewById(rootView, R.id.fly_content);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_base_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePushNormalBinding bind(@NonNull View rootView) {
    FrameLayout flyContent = ViewBindings.findChildViewById(rootView, R.id.fly_content);
    if (flyContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fly_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after fly_content is found. A root that is not a FrameLayout therefore
    // fails with ClassCastException rather than the missing-view error.
    FrameLayout root = (FrameLayout) rootView;

    return new ActivityBasePushNormalBinding(root, flyContent, root);
  }
}
