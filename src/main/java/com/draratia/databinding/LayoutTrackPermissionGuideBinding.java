/*
 * Binds the track permission guide layout: a ConstraintLayout root with close, icon and map
 * images, a bold title, two description texts, and get and skip text views. bind requires all
 * eight children by id and throws naming the first missing one. It passes only the close image and
 * the get and skip texts to the constructor. The constructor then fetches the icon and map itself
 * from the root, so those two fields come from a second lookup rather than from bind's results.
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
import com.draratia.ui.widget.ImageViewCrop;

public final class LayoutTrackPermissionGuideBinding implements ViewBinding {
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
   * The generic lookup result is cast to ImageViewCrop on assignment, so a view with id iv_map of
   * another type raises ClassCastException.
   */
  @NonNull
  public final ImageViewCrop ivMap;

  public LayoutTrackPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvGet,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGet = tvGet;
    this.tvSkip = tvSkip;
    // These two lookups run on every construction, including direct constructor calls that skip
    // bind's checks.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.ivMap = ViewBindings.findChildViewById(rootView, R.id.iv_map);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_track_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackPermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: iv_close, iv_icon, iv_map, tv_get, tv_skip, tv_tip_desc,
    // tv_tip_desc2, tv_tip_title. For example, a layout missing only tv_tip_desc2 fails with that
    // id after the first six succeed.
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

      id = R.id.iv_map;
      ImageViewCrop ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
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

      // The three tip views must be present for bind to succeed. They are not stored in any field,
      // so callers can reach them only through the root.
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
      BoldTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new LayoutTrackPermissionGuideBinding((ConstraintLayout) rootView, ivClose, tvGet,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
