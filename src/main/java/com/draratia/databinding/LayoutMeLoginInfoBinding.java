/*
 * Holds the avatar image, name text and uid text of the layout_me_login_info layout under its
 * ConstraintLayout root. The inflate methods build the tree and defer to bind. bind looks each
 * child up in a fixed order and, at the first one absent, throws a NullPointerException naming
 * that id. So any binding bind returns has all three fields set, while the constructor itself only
 * stores what it is given.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeLoginInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final AppCompatTextView tvUid;

  public LayoutMeLoginInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull BoldTextView tvName,
      @NonNull AppCompatTextView tvUid) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than the parent, which
    // is what bind must receive; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeLoginInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The id is reassigned before every lookup so that after a break it names the child that was
      // absent; e.g. with iv_avatar present but tv_name not, the message names tv_name.
      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // The cast comes only after all three lookups pass, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new LayoutMeLoginInfoBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
