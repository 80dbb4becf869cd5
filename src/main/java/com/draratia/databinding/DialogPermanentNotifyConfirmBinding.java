/*
 * Binds the views of the dialog_permanent_notify_confirm layout, whose root is a FrameLayout, to
 * typed fields. inflate builds the tree and hands it to bind. bind checks seven ids in order and
 * builds the object only once every one is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPermanentNotifyConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final TextView tvSubtitle;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  /**
   * tvTitle arrives by a fresh search below the root rather than as an argument; it is non-null
   * when bind calls here, because bind checks tv_title first.
   */
  public DialogPermanentNotifyConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvConfirm,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermanentNotifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermanentNotifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; adding it by hand below
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permanent_notify_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermanentNotifyConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, carrying in id the id of the view that was
    // just looked up and not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_emoji and view_root are required for binding although no field keeps either of them.
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_root;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new DialogPermanentNotifyConfirmBinding((FrameLayout) rootView, ivClose, tvCancel,
          tvConfirm, tvSubtitle);
    }
    // If every id up to tv_subtitle is found but tv_title is not, id holds R.id.tv_title, so the
    // message names tv_title and none of the views checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
