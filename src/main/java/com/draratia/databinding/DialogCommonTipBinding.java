/*
 * Inflates or wraps the dialog_common_tip layout: a FrameLayout root with close, content, ok and
 * title texts and a view_line divider. bind resolves tv_close, tv_content, tv_ok, tv_title and
 * view_line in that order and throws on the first absent id. On success the constructor stores
 * each view under a role name and, through a second lookup, under its id name.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  /**
   * A plain View found under view_line; viewLine holds the same view when built through bind.
   */
  @NonNull
  public final View divider;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public DialogCommonTipBinding(@NonNull FrameLayout rootView, @NonNull TextView closeText,
      @NonNull TextView contentText, @NonNull TextView okText, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.contentText = contentText;
    this.okText = okText;
    this.titleText = titleText;
    this.divider = divider;
    // These repeat lookups bind has already done, so through bind tvClose equals closeText,
    // tvContent contentText, tvOk okText and tvTitle titleText.
    this.tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation only; it is attached by the explicit
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the failing lookup's id: for a layout missing only view_line, the
    // first four lookups pass and the message names view_line.
    missingId: {
      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; anything else throws ClassCastException even after
      // all five children were found.
      return new DialogCommonTipBinding((FrameLayout) rootView, closeText, contentText, okText,
          titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
