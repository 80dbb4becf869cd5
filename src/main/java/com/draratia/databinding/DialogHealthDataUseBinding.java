/*
 * Binds the dialog_health_data_use layout, rooted in a ConstraintLayout, to typed fields for a
 * close image, an OK text and a brand image. inflate produces the tree and passes it to bind. bind
 * checks four ids in order and throws for the first one missing. It passes all four found views to
 * the constructor, which stores the close image and OK text. The three id-named fields are filled
 * by looking the views up again under the root.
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

public final class DialogHealthDataUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView okText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvOk;

  public DialogHealthDataUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull AppCompatImageView closeButton,
      @NonNull TextView brandText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okText = okText;
    // The brand image is exposed only through this lookup. Through bind, ivBrand was checked
    // first, so the lookup finds it.
    this.ivBrand = ViewBindings.findChildViewById(rootView, R.id.ivBrand);
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
    this.tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthDataUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthDataUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which is what bind needs to find the
    // child ids under it.
    View root = inflater.inflate(R.layout.dialog_health_data_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthDataUseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // The order of the checks decides which id is reported: ivBrand first, then ivClose, tvBrand
    // and tvOk.
    missingId: {
      id = R.id.ivBrand;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // Four views are passed here, matching the constructor's parameter order: brand image, close
      // image, brand text, OK text.
      return new DialogHealthDataUseBinding((ConstraintLayout) rootView, brandImage, closeButton,
          brandText, okText);
    }
    // Example: a layout without the brand text passes the first two checks and leaves id at
    // R.id.tvBrand, so the message names tvBrand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
