/*
 * Binds the banner_item_tran_paln layout. inflate builds the tree and calls bind, which requires
 * ivBg, iv_fsi_bg2 and tv1, in that order, before wrapping the root. The constructor fetches ivBg
 * and tv1 again by id into its fields.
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

public final class BannerItemTranPalnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final BoldTextView tv1;

  public BannerItemTranPalnBinding(@NonNull ConstraintLayout rootView) {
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
  public static BannerItemTranPalnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemTranPalnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only reads parent's layout params; the view joins parent
    // through addView when attachToParent is set.
    View root = inflater.inflate(R.layout.banner_item_tran_paln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemTranPalnBinding bind(@NonNull View rootView) {
    // id holds the view being checked, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return, so control reaches the
    // exception with id still naming that view.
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
      // tv1 must be a BoldTextView; any other view class under this id throws ClassCastException
      // at this assignment.
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all three ids resolve; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new BannerItemTranPalnBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
