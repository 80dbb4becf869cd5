/*
 * Gives typed access to the views of the heart-rate simple-data layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up each required child by id, in
 * alphabetical order of the id names, and then builds the binding; if a child is missing it throws
 * a NullPointerException naming the first missing id. The constructor takes four views and finds
 * tvTitle itself with a second lookup. Every field is final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHeartRateSimpleDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final BoldTextView tvHeartRateSimpleValue;

  @NonNull
  public final BoldTextView tvSimple;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutHeartRateSimpleDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull BoldTextView tvHeartRateSimpleValue, @NonNull BoldTextView tvSimple) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvHeartRateSimpleValue = tvHeartRateSimpleValue;
    this.tvSimple = tvSimple;
    // tvTitle is not a constructor argument, so it is found here by R.id.tv_title; on the bind
    // path that id has already been checked, so this lookup finds the same view.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent only supply layout parameters; attaching
    // is done by addView below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_heart_rate_simple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the missing view. The
    // labeled block sends every failed lookup to the single throw at the end.
    int id;
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_simple_value;
      BoldTextView tvHeartRateSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateSimpleValue == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The tvTitle found above is
      // not passed, because the constructor repeats that lookup.
      return new LayoutHeartRateSimpleDataBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvHeartRateSimpleValue, tvSimple);
    }
    // For example, if iv_left and iv_right are found but tv_heart_rate_simple_value is not, id
    // still holds R.id.tv_heart_rate_simple_value, and getResourceName puts that entry's full name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
