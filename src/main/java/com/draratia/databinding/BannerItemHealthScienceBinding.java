/*
 * Binds the banner_item_health_science layout. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind requires ivBg, iv_fsi_bg2 and tv1 under
 * the root, in that order, before wrapping it. The constructor fetches ivBg and tv1 again by id
 * into its fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class BannerItemHealthScienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final BoldTextView tv1;

  public BannerItemHealthScienceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemHealthScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemHealthScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; parent only supplies layout params here, and
    // attachToParent decides the addView below.
    View root = inflater.inflate(R.layout.banner_item_health_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemHealthScienceBinding bind(@NonNull View rootView) {
    // id holds the view being checked, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, so the return is skipped and the code after
    // it reports the id last assigned.
    missingId: {
      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fsi_bg2;
      ShapeableImageView ivFsiBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFsiBg2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new BannerItemHealthScienceBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
