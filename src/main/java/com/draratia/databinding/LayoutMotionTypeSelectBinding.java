/*
 * Binds the layout_motion_type_select layout, a HorizontalScrollView root that contains
 * LinearLayout rows. bind requires four ids below the root, checked in order, stores the cycling,
 * run and walk rows, and throws a NullPointerException naming the first id it cannot find.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutMotionTypeSelectBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llCycling;

  @NonNull
  public final LinearLayout llRun;

  @NonNull
  public final LinearLayout llWalk;

  /**
   * Takes the three rows as given; bind calls it only after every lookup has succeeded.
   */
  public LayoutMotionTypeSelectBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llCycling, @NonNull LinearLayout llRun, @NonNull LinearLayout llWalk) {
    this.rootView = rootView;
    this.llCycling = llCycling;
    this.llRun = llRun;
    this.llWalk = llWalk;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is attached below, and only when asked.
    View root = inflater.inflate(R.layout.layout_motion_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionTypeSelectBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // A view found under one of these ids that is not a LinearLayout makes the generic lookup's
    // assignment throw ClassCastException rather than break to the missing-id path.
    missingId: {
      id = R.id.ll_cycling;
      LinearLayout llCycling = ViewBindings.findChildViewById(rootView, id);
      if (llCycling == null) {
        break missingId;
      }

      id = R.id.ll_run;
      LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
      if (llRun == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_walk;
      LinearLayout llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView, or this cast throws.
      return new LayoutMotionTypeSelectBinding((HorizontalScrollView) rootView, llCycling, llRun,
          llWalk);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
