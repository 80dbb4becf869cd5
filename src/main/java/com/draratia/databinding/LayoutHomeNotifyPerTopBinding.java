/*
 * Binds layout_home_notify_per_top, a ConstraintLayout root with five required children: two image
 * views and three text views. bind checks all five ids in order and throws naming the first
 * missing one. It then passes only the close icon and the tv_set view to the constructor, which
 * looks all five up again into fields named after their ids.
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

public final class LayoutHomeNotifyPerTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as ivClose when built through bind, since both come from iv_close.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Same object as tvSet when built through bind, since both come from tv_set.
   */
  @NonNull
  public final AppCompatTextView setText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only two child views come in as arguments and the five lookups below fetch the rest, so a
   * direct call needs a root containing all five ids for those fields to be set.
   */
  public LayoutHomeNotifyPerTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView setText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.setText = setText;
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvSet = ViewBindings.findChildViewById(rootView, R.id.tv_set);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNotifyPerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNotifyPerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_notify_per_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNotifyPerTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_icon, tv_desc and tv_title are checked only so that they are required; their fields
      // come from the constructor's own lookups.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or this cast throws ClassCastException.
      return new LayoutHomeNotifyPerTopBinding((ConstraintLayout) rootView, ivClose, tvSet);
    }
    // id holds the last id tried, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
