/*
 * Turns the item_app_widget layout into a binding object. inflate builds the view tree detached,
 * adds it to the parent when asked, and passes the layout root to bind. bind requires four
 * children by id and throws naming the first absent one. The constructor keeps the frame it is
 * given and finds the cover and select images again under the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ItemAppWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public static ItemAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always gets the layout's own root. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child. For example,
    // if fl_select exists but iv_cover does not, the exception reports the resource name of
    // iv_cover.
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. iv_vip is only checked for
      // presence and is kept in no field.
      return new ItemAppWidgetBinding((ConstraintLayout) rootView, flSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSelect;

  public ItemAppWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSelect) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
