/*
 * Inflates or wraps the layout_seekbar_point_time layout and verifies that thirteen required child
 * views are present. It exposes the root together with the four point frames and the seek bar.
 * Every inflate path goes through bind, which checks the views in a fixed order and stops at the
 * first absent one. A binding built directly through the constructor holds whatever views the
 * caller passes.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutSeekbarPointTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four frames are indexed 0 to 3. bind fills each one from its presence check under the
   * matching flyTimePointN id.
   */
  @NonNull
  public final FrameLayout flyTimePoint0;

  @NonNull
  public final FrameLayout flyTimePoint1;

  @NonNull
  public final FrameLayout flyTimePoint2;

  @NonNull
  public final FrameLayout flyTimePoint3;

  /**
   * Found under the seekbarTime id. Like the frames, it is known to be non-null only when the
   * binding comes from bind.
   */
  @NonNull
  public final AppCompatSeekBar seekbarTime;

  /**
   * Stores the given views unchanged and checks none of them. bind is the path that verifies they
   * exist first.
   */
  public LayoutSeekbarPointTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flyTimePoint0, @NonNull FrameLayout flyTimePoint1,
      @NonNull FrameLayout flyTimePoint2, @NonNull FrameLayout flyTimePoint3,
      @NonNull AppCompatSeekBar seekbarTime) {
    this.rootView = rootView;
    this.flyTimePoint0 = flyTimePoint0;
    this.flyTimePoint1 = flyTimePoint1;
    this.flyTimePoint2 = flyTimePoint2;
    this.flyTimePoint3 = flyTimePoint3;
    this.seekbarTime = seekbarTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekbarPointTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarPointTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent, which
    // bind needs. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_seekbar_point_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarPointTimeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it identifies the first missing view, which the
    // throw below reports.
    int id;
    // The frames are checked before the images, the linear layout, the seek bar and the three
    // labels. If several views are absent, only the earliest in this order is named.
    missingId: {
      id = R.id.flyTimePoint0;
      FrameLayout flyTimePoint0 = ViewBindings.findChildViewById(rootView, id);
      if (flyTimePoint0 == null) {
        break missingId;
      }

      id = R.id.flyTimePoint1;
      FrameLayout flyTimePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (flyTimePoint1 == null) {
        break missingId;
      }

      id = R.id.flyTimePoint2;
      FrameLayout flyTimePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (flyTimePoint2 == null) {
        break missingId;
      }

      id = R.id.flyTimePoint3;
      FrameLayout flyTimePoint3 = ViewBindings.findChildViewById(rootView, id);
      if (flyTimePoint3 == null) {
        break missingId;
      }

      id = R.id.ivTimePoint0;
      AppCompatImageView ivTimePoint0 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePoint0 == null) {
        break missingId;
      }

      id = R.id.ivTimePoint1;
      AppCompatImageView ivTimePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePoint1 == null) {
        break missingId;
      }

      id = R.id.ivTimePoint2;
      AppCompatImageView ivTimePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePoint2 == null) {
        break missingId;
      }

      id = R.id.ivTimePoint3;
      AppCompatImageView ivTimePoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePoint3 == null) {
        break missingId;
      }

      // llyTimePoint must be present for bind to succeed, even though the binding has no field for
      // it.
      id = R.id.llyTimePoint;
      LinearLayoutCompat llyTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (llyTimePoint == null) {
        break missingId;
      }

      id = R.id.seekbarTime;
      AppCompatSeekBar seekbarTime = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTime == null) {
        break missingId;
      }

      id = R.id.tvTimeFaster;
      TextView tvTimeFaster = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFaster == null) {
        break missingId;
      }

      id = R.id.tvTimeModerate;
      TextView tvTimeModerate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeModerate == null) {
        break missingId;
      }

      id = R.id.tvTimeSlower;
      TextView tvTimeSlower = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlower == null) {
        break missingId;
      }

      // Only the four frames and the seek bar are handed on. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new LayoutSeekbarPointTimeBinding((ConstraintLayout) rootView, flyTimePoint0,
          flyTimePoint1, flyTimePoint2, flyTimePoint3, seekbarTime);
    }
    // Reached only via a break. For example, if ivTimePoint2 is absent but all the frames exist,
    // the message ends with id/ivTimePoint2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
