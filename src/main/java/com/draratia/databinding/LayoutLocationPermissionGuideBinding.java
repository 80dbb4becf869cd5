/*
 * Binds layout_location_permission_guide, a ConstraintLayout with close and icon images, get and
 * skip text views, and three tip text views. bind requires all seven children, then builds the
 * binding from the root, ivClose, tvGet and tvSkip. The constructor fetches ivIcon itself, so that
 * field depends on a second search of the same root.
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

public final class LayoutLocationPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvGet;

  @NonNull
  public final AppCompatTextView tvSkip;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Takes no icon parameter, so a root given here directly must itself contain an
   * AppCompatImageView with id iv_icon for that field to be set.
   */
  public LayoutLocationPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvGet,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGet = tvGet;
    this.tvSkip = tvSkip;
    // Through bind, iv_icon has already been found once in this root, so this repeated search
    // returns the same view.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the view it returns is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_location_permission_guide, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPermissionGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_get;
      AppCompatTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // tv_tip_desc, tv_tip_desc2 and tv_tip_title must all exist for bind to succeed. Each must
      // also have the declared type, or the assignment throws ClassCastException.
      id = R.id.tv_tip_desc;
      AppCompatTextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc2;
      AppCompatTextView tvTipDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      // The view with this id must be a BoldTextView, not just any text view, or the generic
      // lookup's result fails its cast.
      BoldTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new LayoutLocationPermissionGuideBinding((ConstraintLayout) rootView, ivClose, tvGet,
          tvSkip);
    }
    // For example, with iv_close and iv_icon present and tv_get absent, id is R.id.tv_get here and
    // the message ends in id/tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
