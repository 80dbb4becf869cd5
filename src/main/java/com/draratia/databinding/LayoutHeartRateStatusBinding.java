/*
 * Gives typed access to the views of the heart-rate status layout: a notify icon, an inner status
 * row and a status text. inflate inflates the layout and hands the root to bind. bind checks
 * ivNotify, ll_status and tv_status in that order, then passes all three to the constructor, which
 * stores them with no further lookups. The first id that cannot be found ends bind with a
 * NullPointerException naming it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHeartRateStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final BoldTextView tvStatus;

  /**
   * Stores the views exactly as given. Only bind checks that they came from a matching layout.
   */
  public LayoutHeartRateStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNotify, @NonNull LinearLayout llStatus,
      @NonNull BoldTextView tvStatus) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached by the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_heart_rate_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateStatusBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the throw after the labeled block reports the view that
    // broke the chain.
    int id;
    missingId: {
      id = R.id.ivNotify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the same type as llStatus, so this cast fails for a
      // layout whose root is any other type.
      return new LayoutHeartRateStatusBinding((LinearLayout) rootView, ivNotify, llStatus,
          tvStatus);
    }
    // Turns the numeric id into its resource name, so the message names the layout element instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
