/*
 * Inflates or wraps the layout_seekbar_point_day layout and checks that its nine required child
 * views exist before returning a binding that exposes only the root ConstraintLayout. Both inflate
 * overloads end in bind, the one place where the presence checks run. Calling the constructor
 * directly skips those checks.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutSeekbarPointDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSeekbarPointDayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekbarPointDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarPointDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, while parent
    // still supplies layout params. Attaching is done by hand below, so bind always receives that
    // root.
    View root = inflater.inflate(R.layout.layout_seekbar_point_day, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarPointDayBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup. After a break, id names the first required
    // view that was not found, in the order listed below.
    int id;
    missingId: {
      id = R.id.ivDayPoint0;
      AppCompatImageView ivDayPoint0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPoint0 == null) {
        break missingId;
      }

      id = R.id.ivDayPoint1;
      AppCompatImageView ivDayPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPoint1 == null) {
        break missingId;
      }

      id = R.id.ivDayPoint2;
      AppCompatImageView ivDayPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPoint2 == null) {
        break missingId;
      }

      id = R.id.ivDayPoint3;
      AppCompatImageView ivDayPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPoint3 == null) {
        break missingId;
      }

      id = R.id.seekbarDay;
      AppCompatSeekBar seekbarDay = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDay == null) {
        break missingId;
      }

      id = R.id.tvDayExtreme;
      TextView tvDayExtreme = ViewBindings.findChildViewById(rootView, id);
      if (tvDayExtreme == null) {
        break missingId;
      }

      id = R.id.tvDayHigh;
      TextView tvDayHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHigh == null) {
        break missingId;
      }

      id = R.id.tvDayMid;
      TextView tvDayMid = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMid == null) {
        break missingId;
      }

      id = R.id.tvDayMild;
      TextView tvDayMild = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMild == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new LayoutSeekbarPointDayBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry form,
    // so a missing tvDayMid is reported with a name ending in id/tvDayMid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
