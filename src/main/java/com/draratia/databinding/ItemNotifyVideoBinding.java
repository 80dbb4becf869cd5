/*
 * Binds the item_notify_video layout: a ConstraintLayout root with a cover ImageViewCrop, a
 * BoldTextView title and two AppCompatTextView children. Both inflate methods pass the new view to
 * bind. bind finds the four children by id and builds the binding from them, so each field is set
 * once.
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

public final class ItemNotifyVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageViewCrop ivCover;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewClose;

  @NonNull
  public final AppCompatTextView tvViewDesc;

  public ItemNotifyVideoBinding(@NonNull ConstraintLayout root, @NonNull ImageViewCrop ivCover,
      @NonNull BoldTextView tvTitle, @NonNull AppCompatTextView tvViewClose,
      @NonNull AppCompatTextView tvViewDesc) {
    this.root = root;
    this.ivCover = ivCover;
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
  public static ItemNotifyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies parent's layout params while returning the
    // view itself. attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_notify_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyVideoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The checks run iv_cover, tv_title, tv_view_close, tv_view_desc, and the first view not found
    // is reported. For example, if only tv_view_desc is missing, id holds R.id.tv_view_desc when
    // the block is left.
    missingId: {
      id = R.id.iv_cover;
      ImageViewCrop ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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
      // ClassCastException once the four children are found.
      return new ItemNotifyVideoBinding((ConstraintLayout) rootView, ivCover, tvTitle, tvViewClose,
          tvViewDesc);
    }
    // getResourceName converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
