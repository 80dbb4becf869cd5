/*
 * Binds the recent-motion layout. bind requires a text view under tv_more and a child under
 * view_motion. It binds that child as its own nested ItemMotionHistoryBinding, so the nested views
 * are reached through motionHistory. A missing id ends bind with a NullPointerException that names
 * it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMotionRecentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView moreText;

  @NonNull
  public final ItemMotionHistoryBinding motionHistory;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvMore;

  public LayoutMotionRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView moreText, @NonNull ItemMotionHistoryBinding motionHistory) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.motionHistory = motionHistory;
    // Repeats the tv_more lookup, so tvMore and moreText refer to one view.
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.layout_motion_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_more;
      BoldTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The included item is first found as a plain View; an exception thrown inside
      // ItemMotionHistoryBinding.bind passes straight out of this method.
      id = R.id.view_motion;
      View viewMotion = ViewBindings.findChildViewById(rootView, id);
      if (viewMotion == null) {
        break missingId;
      }
      ItemMotionHistoryBinding motionHistory = ItemMotionHistoryBinding.bind(viewMotion);

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new LayoutMotionRecentBinding((ConstraintLayout) rootView, moreText, motionHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
