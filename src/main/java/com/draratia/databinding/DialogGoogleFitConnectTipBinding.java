/*
 * Binds the dialog_google_fit_connect_tip layout, rooted in a ConstraintLayout, to typed fields
 * for its close, help, hint, OK and title views. inflate produces the view tree and passes it to
 * bind. bind requires twelve ids in a fixed order and throws for the first one missing. Only the
 * close image, help text and OK text are passed to the constructor. The constructor fills the six
 * id-named fields with fresh lookups, including ivHelp, which is not among the constructor
 * arguments. Several checked views are never stored at all, so the dialog's structure is checked
 * more strictly than it is exposed.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogGoogleFitConnectTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final BoldTextView okText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final BoldTextView tvTitle;

  public DialogGoogleFitConnectTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView helpText,
      @NonNull BoldTextView okText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helpText = helpText;
    this.okText = okText;
    // Each alias field is found again by id. Through bind every one of these ids has already been
    // checked, so none of these lookups comes back empty on that path.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    // ivHelp has no constructor parameter; this lookup is the only way the binding holds the help
    // image.
    this.ivHelp = ViewBindings.findChildViewById(rootView, R.id.ivHelp);
    this.tvHelp = ViewBindings.findChildViewById(rootView, R.id.tvHelp);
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
  public static DialogGoogleFitConnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleFitConnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true it is added to the
    // parent below instead.
    View root = inflater.inflate(R.layout.dialog_google_fit_connect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleFitConnectTipBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup sets id before searching, so when a break leaves this block, id names the view
    // that was not found.
    missingId: {
      // clHint, ivConnect and the two image and text pairs after it are checked only for presence
      // and are then dropped.
      id = R.id.clHint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      AppCompatImageView connectImage = ViewBindings.findChildViewById(rootView, id);
      if (connectImage == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ShapeableImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.ivHealthConnect;
      AppCompatImageView healthConnectImage = ViewBindings.findChildViewById(rootView, id);
      if (healthConnectImage == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.tvHealthConnect;
      TextView healthConnectText = ViewBindings.findChildViewById(rootView, id);
      if (healthConnectText == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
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

      // Reaching this point means all twelve views exist. Only three are passed, and the
      // constructor finds the rest again by id.
      return new DialogGoogleFitConnectTipBinding((ConstraintLayout) rootView, closeButton,
          helpText, okText);
    }
    // Example: if the help image is absent, the first five checks pass, id stays at R.id.ivHelp,
    // and the message names ivHelp, not any later view that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
