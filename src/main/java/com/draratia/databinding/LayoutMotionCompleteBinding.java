/*
 * Binds the layout_motion_complete layout: a ConstraintLayout root with a TextView and a
 * LottieAnimationView. bind checks lottie_like first, then tv_title, and throws a
 * NullPointerException naming the first absent one. The constructor receives only the root and
 * finds both views again by id. inflate builds the tree and runs it through bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutMotionCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView lottieLike;

  /**
   * Both fields come from fresh lookups on rootView and are null when a child is absent; only bind
   * checks for them beforehand.
   */
  public LayoutMotionCompleteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.lottieLike = ViewBindings.findChildViewById(rootView, R.id.lottie_like);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; if attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_motion_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // lottie_like is checked before tv_title, the reverse of the field order; with both absent,
      // the message names lottie_like.
      id = R.id.lottie_like;
      LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views found above serve only as checks; the cast runs after them, so a root of
      // another type fails with ClassCastException.
      return new LayoutMotionCompleteBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
