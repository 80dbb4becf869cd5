/*
 * Inflates or wraps the dialog_contact_us layout: a ConstraintLayout root with a close image, a
 * copy-email text, developer and email bold texts and a background view. bind checks iv_close,
 * tv_copy_email, tv_developer, tv_email and view_info_bg in order and throws for the first one
 * missing. The constructor keeps all five under role names and repeats lookups only for iv_close
 * and tv_copy_email under id names.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView copyEmailText;

  @NonNull
  public final BoldTextView developerText;

  @NonNull
  public final BoldTextView emailText;

  /**
   * Found under view_info_bg; it has no id-named counterpart.
   */
  @NonNull
  public final View infoBackground;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCopyEmail;

  public DialogContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView copyEmailText,
      @NonNull BoldTextView developerText, @NonNull BoldTextView emailText,
      @NonNull View infoBackground) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyEmailText = copyEmailText;
    this.developerText = developerText;
    this.emailText = emailText;
    this.infoBackground = infoBackground;
    // These are the same ids bind already resolved, so through bind ivClose is closeButton and
    // tvCopyEmail is copyEmailText; tv_developer, tv_email and view_info_bg are reachable only
    // through developerText, emailText and infoBackground.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.tvCopyEmail = ViewBindings.findChildViewById(rootView, R.id.tv_copy_email);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added by the explicit
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a break, leaving id set to that view so the
    // message below can name it.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_copy_email;
      AppCompatTextView copyEmailText = ViewBindings.findChildViewById(rootView, id);
      if (copyEmailText == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      BoldTextView developerText = ViewBindings.findChildViewById(rootView, id);
      if (developerText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      BoldTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View infoBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; argument order matches the constructor's
      // parameters.
      return new DialogContactUsBinding((ConstraintLayout) rootView, closeButton, copyEmailText,
          developerText, emailText, infoBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
