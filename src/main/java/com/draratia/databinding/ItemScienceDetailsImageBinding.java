/*
 * Binds the item_science_details_image layout: a ConstraintLayout root with two AppCompatImageView
 * children, iv_image and iv_logo. Both inflate overloads inflate the layout unattached and pass
 * the root to bind. bind checks every required id before it calls the constructor, and the
 * constructor then looks the same ids up again to fill its fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemScienceDetailsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public static ItemScienceDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemScienceDetailsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so bind always receives the layout root. The
    // parent must not be null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_science_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLogo;

  public ItemScienceDetailsImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

    this.ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemScienceDetailsImageBinding bind(@NonNull View view) {

    int id;
    // Lookups run in the order iv_image, then iv_logo. The first one missing breaks out of the
    // block with id still holding it, so if both are missing only iv_image is reported.
    missingId:
    {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(view, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(view, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new ItemScienceDetailsImageBinding((ConstraintLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
