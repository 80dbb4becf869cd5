/*
 * Binds the activity_motion_track layout: a root FrameLayout, an inner FrameLayout and an included
 * pre-view section wrapped in LayoutMotionTrackPreBinding. bind finds the inner frame under id fl
 * and the included view under view_pre. The constructor looks up fl again, so container and fl
 * come from the same id.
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

public final class ActivityMotionTrackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutMotionTrackPreBinding preView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final FrameLayout fl;

  public ActivityMotionTrackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutMotionTrackPreBinding preView) {
    this.rootView = rootView;
    this.container = container;
    this.preView = preView;
    // This lookup has no null check; bind has already found fl before reaching this constructor.
    this.fl = ViewBindings.findChildViewById(rootView, R.id.fl);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_motion_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is filled from id fl.
      id = R.id.fl;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_pre;
      View view_pre = ViewBindings.findChildViewById(rootView, id);
      if (view_pre == null) {
        break missingId;
      }
      // view_pre reaches its section binding's bind only after the null check, so its absence is
      // reported by this class's exception.
      LayoutMotionTrackPreBinding preView = LayoutMotionTrackPreBinding.bind(view_pre);

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityMotionTrackBinding((FrameLayout) rootView, container, preView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
