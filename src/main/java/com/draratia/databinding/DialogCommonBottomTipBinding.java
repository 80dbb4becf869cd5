/*
 * Inflates or wraps the dialog_common_bottom_tip layout: a LinearLayout root with bold title and
 * cancel texts, a content text and an ok text. bind checks tvCancel, tvContent, tvOk and tvTitle
 * in that order and throws for the first absent one. Otherwise the constructor stores the four
 * views twice, once under role names passed in and once under id names found again by lookup.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogCommonBottomTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BoldTextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final BoldTextView titleText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final BoldTextView tvTitle;

  public DialogCommonBottomTipBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView cancelText, @NonNull TextView contentText, @NonNull TextView okText,
      @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.okText = okText;
    this.titleText = titleText;
    // Each id-named field repeats a lookup bind already made, so through bind tvCancel is
    // cancelText, tvContent is contentText, tvOk is okText and tvTitle is titleText.
    this.tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through the
    // explicit addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_common_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      // The generic result is cast to the declared type on assignment, so a tvCancel view that is
      // not a BoldTextView throws ClassCastException here instead of returning null.
      BoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCommonBottomTipBinding((LinearLayout) rootView, cancelText, contentText,
          okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
