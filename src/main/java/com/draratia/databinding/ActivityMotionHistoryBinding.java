/*
 * Binds the activity_motion_history layout, exposing its root ConstraintLayout, a MagicIndicator
 * and a ViewPager2 as final fields. Both inflate overloads inflate the layout detached and
 * optionally add it to a parent. They then pass the root to bind, which looks up both children and
 * throws with the absent id's resource name if either is not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.healthapplines.android.stepcounter.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMotionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityMotionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator viewIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // while a non-null parent still supplies layout params. If attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_motion_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id not found. For
    // example, with view_pager2 absent but view_indicator present, the message names view_pager2.
    missingId: {
      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMotionHistoryBinding((ConstraintLayout) rootView, viewIndicator,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
