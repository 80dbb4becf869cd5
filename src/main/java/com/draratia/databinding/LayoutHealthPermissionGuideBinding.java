/*
 * Binds the health permission guide layout to typed fields under a ConstraintLayout root. inflate
 * produces the tree and passes its root to bind. bind requires six children: iv_close, iv_icon,
 * tv_get, tv_skip, tv_tip_desc and tv_tip_title. Three of them are passed to the constructor,
 * which looks up ivIcon again under the root. The two tip views are checked for presence but are
 * not kept in any field.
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

public final class LayoutHealthPermissionGuideBinding implements ViewBinding {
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

  public LayoutHealthPermissionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvGet,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGet = tvGet;
    this.tvSkip = tvSkip;
    // ivIcon is found by id under rootView here, not passed in. bind has already confirmed iv_icon
    // exists, but the view object found there is not what is stored.
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_health_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthPermissionGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // This local is used only to stop binding when iv_icon is missing; the field is filled by
      // the constructor's own lookup.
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

      // tv_tip_desc and tv_tip_title are required for binding to succeed even though the result
      // exposes neither of them. Removing either from the layout makes bind throw.
      id = R.id.tv_tip_desc;
      AppCompatTextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      // The lookup result is assigned to a BoldTextView, so a plain text view under tv_tip_title
      // would throw ClassCastException rather than break to the missing-id path.
      BoldTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Only ivClose, tvGet and tvSkip are passed on; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutHealthPermissionGuideBinding((ConstraintLayout) rootView, ivClose, tvGet,
          tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
