/*
 * Binds the activity_fitness_more layout, whose root holds a frame container and a back icon, to
 * typed fields. Both inflate overloads end in bind, which requires both views and otherwise
 * throws, naming the first absent id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ActivityFitnessMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  public ActivityFitnessMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root itself, which bind
    // casts. A caller's parent is attached only below, after inflation, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_fitness_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If fl_content is absent, the block exits with id still set to fl_content. If only iv_back is
    // absent, id has moved on to iv_back, so the message always names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFitnessMoreBinding((ConstraintLayout) rootView, flContent, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
