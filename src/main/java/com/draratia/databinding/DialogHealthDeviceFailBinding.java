/*
 * Binds the dialog_health_device_fail layout, rooted in a ConstraintLayout, to typed fields for a
 * close image, exit and retry texts, and the image, hint and title views. inflate creates the tree
 * and passes it to bind, which also works on trees inflated elsewhere. bind checks six ids in a
 * fixed order and throws on the first absent one. It constructs the binding from three of the
 * found views. The constructor then runs six lookups of its own to fill the id-named fields, so
 * the image, hint and title views are kept even though they are not constructor arguments.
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

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogHealthDeviceFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final BoldTextView exitText;

  @NonNull
  public final BoldTextView retryText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final BoldTextView tvExit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final BoldTextView tvRetry;

  @NonNull
  public final BoldTextView tvTitle;

  public DialogHealthDeviceFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull BoldTextView exitText,
      @NonNull BoldTextView retryText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exitText = exitText;
    this.retryText = retryText;
    // Every id looked up here is one of the six bind checked, so on that path each alias is
    // present and tvExit and tvRetry match exitText and retryText.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    // The success image, hint and title reach a field only through these lookups, not through the
    // constructor arguments.
    this.ivSuccess = ViewBindings.findChildViewById(rootView, R.id.ivSuccess);
    this.tvExit = ViewBindings.findChildViewById(rootView, R.id.tvExit);
    this.tvHint = ViewBindings.findChildViewById(rootView, R.id.tvHint);
    this.tvRetry = ViewBindings.findChildViewById(rootView, R.id.tvRetry);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthDeviceFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthDeviceFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done explicitly below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_health_device_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthDeviceFailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id naming the missing view, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The image, hint and title lookups here only decide whether binding succeeds; their results
      // are not passed on.
      id = R.id.ivSuccess;
      AppCompatImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.tvExit;
      BoldTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      BoldTextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all six views exist. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogHealthDeviceFailBinding((ConstraintLayout) rootView, closeButton, exitText,
          retryText);
    }
    // Example: if tvRetry and tvTitle are both absent, the checks stop at tvRetry, so only tvRetry
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
