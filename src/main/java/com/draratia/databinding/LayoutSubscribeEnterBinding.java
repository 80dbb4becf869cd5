/*
 * Binds the subscription entry layout. `bind` checks seven children by id and stops at the first
 * missing one. It passes the two `Group` views and `tv_date` to the constructor, which finds
 * `iv_get` and `tv_desc` again by id. A `ConstraintLayout` `Group` sets the visibility of the
 * views it references, so callers can switch between the vip and no-vip sets through `groupVip`
 * and `groupNoVip`. `inflate` builds the tree and hands it to `bind`.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Holds the root, two groups, and three image and text views. All fields are final and assigned
 * once.
 */
public final class LayoutSubscribeEnterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupNoVip;

  @NonNull
  public final Group groupVip;

  @NonNull
  public final BoldTextView tvDate;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivGet;

  @NonNull
  public final BoldTextView tvDesc;

  /**
   * Three views arrive already checked by `bind`. `ivGet` and `tvDesc` are looked up here, so a
   * direct call on a tree without those ids leaves them null.
   */
  public LayoutSubscribeEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoVip, @NonNull Group groupVip, @NonNull BoldTextView tvDate) {
    this.rootView = rootView;
    this.groupNoVip = groupNoVip;
    this.groupVip = groupVip;
    this.tvDate = tvDate;
    this.ivGet = ViewBindings.findChildViewById(rootView, R.id.iv_get);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_subscribe_enter, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeEnterBinding bind(@NonNull View rootView) {
    int id;
    // `id` is written before every lookup. A break leaves it holding the first id not found, for
    // the message below.
    missingId: {
      id = R.id.group_no_vip;
      Group groupNoVip = ViewBindings.findChildViewById(rootView, id);
      if (groupNoVip == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.iv_get;
      AppCompatImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      // `iv_vip_icon` and, further down, `tv_effect` are required here, though the binding keeps
      // no field for either.
      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      AppCompatTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      // The root cast to `ConstraintLayout` comes after all seven ids have been found.
      return new LayoutSubscribeEnterBinding((ConstraintLayout) rootView, groupNoVip, groupVip,
          tvDate);
    }
    // `getResourceName` gives the full name of the missing id, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
