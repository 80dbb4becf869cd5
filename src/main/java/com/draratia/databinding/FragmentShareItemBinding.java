/*
 * Gives typed access to the fragment_share_item layout, whose only required child is iv_cover, a
 * SubsamplingScaleImageView, under a ConstraintLayout root. bind throws a NullPointerException
 * naming iv_cover if that view is absent.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.healthapplines.android.stepcounter.R;

public final class FragmentShareItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivCover;

  public FragmentShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // There is only one lookup, so a break here always reports iv_cover.
    missingId: {
      id = R.id.iv_cover;
      SubsamplingScaleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root cast happens only after iv_cover is found, so a missing cover is reported before
      // a wrong root type would be.
      return new FragmentShareItemBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
