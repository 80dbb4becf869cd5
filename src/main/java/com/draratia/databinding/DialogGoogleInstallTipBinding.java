/*
 * Binds the dialog_google_install_tip layout, rooted in a ConstraintLayout, to typed fields for a
 * close image and two install texts. inflate inflates the layout and passes the tree to bind,
 * which can also be called directly on an existing tree. bind checks eight ids in a fixed order
 * and throws for the first one missing. The constructor receives three of the found views and
 * looks up the close image and title again for the id-named fields. The other image and label
 * views are verified but not kept.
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

public final class DialogGoogleInstallTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView googleInstallText;

  @NonNull
  public final TextView healthConnectInstallText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  public DialogGoogleInstallTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView googleInstallText,
      @NonNull TextView healthConnectInstallText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.googleInstallText = googleInstallText;
    this.healthConnectInstallText = healthConnectInstallText;
    // These two lookups repeat ids bind already checked, so the aliases are filled on that path
    // and ivClose is the same view as closeButton.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleInstallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleInstallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the root is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_google_install_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleInstallTipBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Eight lookups run in sequence inside this block, and any null exits it early with id set to
    // that lookup's id.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The two image views and their two labels are looked up only to prove they exist; none
      // reaches a field.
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

      id = R.id.tvGoogle;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.tvGoogleInstall;
      TextView googleInstallText = ViewBindings.findChildViewById(rootView, id);
      if (googleInstallText == null) {
        break missingId;
      }

      id = R.id.tvHealthConnect;
      TextView healthConnectText = ViewBindings.findChildViewById(rootView, id);
      if (healthConnectText == null) {
        break missingId;
      }

      id = R.id.tvHealthConnectInstall;
      TextView healthConnectInstallText = ViewBindings.findChildViewById(rootView, id);
      if (healthConnectInstallText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight ids were found by this point. The cast needs the layout root to be a
      // ConstraintLayout.
      return new DialogGoogleInstallTipBinding((ConstraintLayout) rootView, closeButton,
          googleInstallText, healthConnectInstallText);
    }
    // For instance, if only the second install text is missing, the first six checks pass, id
    // holds R.id.tvHealthConnectInstall, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
