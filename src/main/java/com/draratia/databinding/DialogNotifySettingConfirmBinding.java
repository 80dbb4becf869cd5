/*
 * Binds the views of the dialog_notify_setting_confirm layout, whose root is a FrameLayout, to
 * typed fields. Both inflate methods build the view tree and pass it to bind. bind checks eight
 * ids in a fixed order and calls the constructor only after all eight are found. The first id it
 * cannot find ends binding with a NullPointerException naming that id, so every binding it returns
 * comes from a tree holding all eight views.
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
import com.draratia.ui.widget.PermNotifyFsiDescView;

public final class DialogNotifySettingConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PermNotifyFsiDescView descView;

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
   * tvTitle is not a parameter but is searched for again below the root; when bind is the caller
   * it is non-null, because bind has already checked tv_title.
   */
  public DialogNotifySettingConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull PermNotifyFsiDescView descView, @NonNull ImageView ivClose,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvConfirm,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.descView = descView;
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
  public static DialogNotifySettingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifySettingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notify_setting_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifySettingConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the single error path below; id always holds the id under
    // check, so after a break it names the missing view.
    missingId: {
      id = R.id.descView;
      PermNotifyFsiDescView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_emoji and view_root must exist for binding to succeed, even though no field keeps them.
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

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new DialogNotifySettingConfirmBinding((FrameLayout) rootView, descView, ivClose,
          tvCancel, tvConfirm, tvSubtitle);
    }
    // For example, with descView and iv_close found but iv_emoji absent, id still holds
    // R.id.iv_emoji, and the message ends with a name of the form package:id/iv_emoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
