/*
 * Binds the item_notify_science layout: a ConstraintLayout root with a cover ImageViewCrop, a
 * BoldTextView title and three AppCompatTextView children. The inflate methods send the new view
 * to bind. bind resolves all five children by id and passes them to the constructor, so each field
 * is assigned exactly once.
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

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.ImageViewCrop;

public final class ItemNotifyScienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageViewCrop ivCover;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewClose;

  @NonNull
  public final AppCompatTextView tvViewDesc;

  public ItemNotifyScienceBinding(@NonNull ConstraintLayout root,
      @NonNull ImageViewCrop ivCover, @NonNull AppCompatTextView tvDesc,
      @NonNull BoldTextView tvTitle, @NonNull AppCompatTextView tvViewClose,
      @NonNull AppCompatTextView tvViewDesc) {
    this.root = root;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvViewClose = tvViewClose;
    this.tvViewDesc = tvViewDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotifyScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the view parent's layout params yet returns the view
    // itself. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notify_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyScienceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The five ids are tried in field order, and the first one not found ends the block. If
    // iv_cover and tv_desc are both missing, the error names iv_cover.
    missingId: {
      id = R.id.iv_cover;
      ImageViewCrop ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_close;
      AppCompatTextView tvViewClose = ViewBindings.findChildViewById(rootView, id);
      if (tvViewClose == null) {
        break missingId;
      }

      id = R.id.tv_view_desc;
      AppCompatTextView tvViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDesc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all five children were found.
      return new ItemNotifyScienceBinding((ConstraintLayout) rootView, ivCover, tvDesc, tvTitle,
          tvViewClose, tvViewDesc);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
