/*
 * Wraps layout_video_media_home_top, a ConstraintLayout holding a CoverImageView and several bold
 * and plain text views. bind casts the root first, then checks eight ids in a fixed order and
 * stores six of the views through the constructor; inflate produces the tree and delegates to
 * bind. Because the cast comes before the labeled block, a root of the wrong type fails with
 * ClassCastException before any child is searched, while a missing child fails with
 * NullPointerException naming its id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.view.CoverImageView;

public final class LayoutVideoMediaHomeTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView ivMedia;

  @NonNull
  public final BoldTextView tvAbout;

  @NonNull
  public final BoldTextView tvContact;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final BoldTextView tvMedia;

  @NonNull
  public final TextView tvMediaUrl;

  /**
   * Stores the six views exactly as given, without searching the tree.
   */
  public LayoutVideoMediaHomeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView ivMedia, @NonNull BoldTextView tvAbout,
      @NonNull BoldTextView tvContact, @NonNull TextView tvFollow, @NonNull BoldTextView tvMedia,
      @NonNull TextView tvMediaUrl) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.tvAbout = tvAbout;
    this.tvContact = tvContact;
    this.tvFollow = tvFollow;
    this.tvMedia = tvMedia;
    this.tvMediaUrl = tvMediaUrl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoMediaHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMediaHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView after inflating, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_video_media_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMediaHomeTopBinding bind(@NonNull View rootView) {
    // The root is cast once up front, and the cast value is reused for the constructor call.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // id tracks the view being searched, and after a break it still holds that id, which
    // getResourceName renders as package:id/name for the message. With tv_contact_hint absent, for
    // example, tv_follow, tv_media and tv_media_url are never searched.
    missingId: {
      id = R.id.iv_media;
      CoverImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tv_about;
      BoldTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_hint;
      BoldTextView tvAboutHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHint == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      BoldTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_hint;
      BoldTextView tvContactHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHint == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_media;
      BoldTextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_media_url;
      TextView tvMediaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaUrl == null) {
        break missingId;
      }

      return new LayoutVideoMediaHomeTopBinding(layout, ivMedia, tvAbout,
          tvContact, tvFollow, tvMedia, tvMediaUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
