/*
 * Binds the activity_heart_rate_history layout, whose only required child is the RecyclerView with
 * id view_recent. bind throws with that id's resource name if it is absent. Otherwise the
 * constructor stores the view as recentList and finds it again as viewRecent, so both fields hold
 * the same view when the root comes through bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityHeartRateHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentList;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final RecyclerView viewRecent;

  public ActivityHeartRateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentList) {
    this.rootView = rootView;
    this.recentList = recentList;
    // Read from the root, not from the argument; it matches recentList only when that view is the
    // root's view_recent child.
    this.viewRecent = ViewBindings.findChildViewById(rootView, R.id.view_recent);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is attached by hand below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_rate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_recent;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the id check
      // has passed.
      return new ActivityHeartRateHistoryBinding((ConstraintLayout) rootView, recentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
