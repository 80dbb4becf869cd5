/*
 * Binds the dialog_health_device_sucess layout, rooted in a ConstraintLayout, to typed fields for
 * a close image and an OK text, plus the success image, hint and title. inflate builds the view
 * tree and passes it to bind. bind checks five ids in a fixed order and throws for the first one
 * missing. It passes only the close image and OK text to the two-view constructor. The constructor
 * repeats the lookups to fill five id-named fields, which is how the image, hint and title become
 * reachable.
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

public final class DialogHealthDeviceSucessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final BoldTextView okText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final BoldTextView tvTitle;

  public DialogHealthDeviceSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull BoldTextView okText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okText = okText;
    // Through bind each of these five ids has already been found, so every alias is filled.
    // ivClose and tvOk are the same objects as closeButton and okText.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    this.ivSuccess = ViewBindings.findChildViewById(rootView, R.id.ivSuccess);
    this.tvHint = ViewBindings.findChildViewById(rootView, R.id.tvHint);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthDeviceSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthDeviceSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. The explicit addView below is
    // the only place it gets attached to parent.
    View root = inflater.inflate(R.layout.dialog_health_device_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthDeviceSucessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup leaves this block early with id set to the view that was not found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The success image, hint and title must exist, but here they are only checked; the
      // constructor fetches them again.
      id = R.id.ivSuccess;
      AppCompatImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BoldTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all five views were found. Only two go to the constructor.
      return new DialogHealthDeviceSucessBinding((ConstraintLayout) rootView, closeButton, okText);
    }
    // Example: a layout missing only tvOk passes the first three checks, leaves id at R.id.tvOk,
    // and the message names tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
