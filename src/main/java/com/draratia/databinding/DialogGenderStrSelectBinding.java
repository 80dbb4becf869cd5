/*
 * Binds the dialog_gender_str_select layout, rooted in a ConstraintLayout, to typed fields for a
 * close image, an OK text and a WheelView picker. inflate creates the tree and passes it to bind,
 * which also accepts a tree inflated elsewhere. bind looks up three ids in order and either
 * constructs the binding or throws for the first id it could not find. The constructor stores
 * those three views, then repeats each lookup so that each view is also reachable under a field
 * named after its id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.healthapplines.android.stepcounter.R;

public final class DialogGenderStrSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView okText;

  @NonNull
  public final WheelView wheelPicker;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wheelView;

  public DialogGenderStrSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView okText,
      @NonNull WheelView wheelPicker) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okText = okText;
    this.wheelPicker = wheelPicker;
    // These lookups use the same three ids bind checked, so through bind each alias is the same
    // object as the matching argument.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    this.wheelView = ViewBindings.findChildViewById(rootView, R.id.wheel_view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderStrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderStrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; attachment
    // happens below, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_gender_str_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderStrSelectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Leaving the block by break skips the return and falls into the exception code, with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // wheel_view is the last check, so the binding is built only after the close image and OK
      // text were both found.
      id = R.id.wheel_view;
      WheelView wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the rootView field's type.
      return new DialogGenderStrSelectBinding((ConstraintLayout) rootView, closeButton, okText,
          wheelPicker);
    }
    // If, say, only tv_ok is missing, the ivClose lookup passes, id becomes R.id.tv_ok, and the
    // message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
