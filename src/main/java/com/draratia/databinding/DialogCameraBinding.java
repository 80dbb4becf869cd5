/*
 * Binds the dialog_camera layout: a LinearLayout root holding a ConstraintLayout content area and
 * close, content, OK and title texts. inflate leads into bind, which requires all five ids. The
 * constructor keeps the content area and the close and OK texts from its arguments, and finds the
 * content and title texts itself under rootView.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvClose, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    // tv_content and tv_title are not constructor parameters, so a direct caller gets them only as
    // far as rootView contains those ids. Through bind they are the views bind has already
    // checked.
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Required in this order: cl_content, tv_close, tv_content, tv_ok, tv_title. A missing
    // tv_close is the one reported even when later ids are missing too.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the FrameLayout dialogs, this root must be a LinearLayout, or the cast throws.
      return new DialogCameraBinding((LinearLayout) rootView, clContent, tvClose, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
