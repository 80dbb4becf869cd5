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

/**
 * Keeps only the root; the seven image views and seven text views are required by bind but not
 * exposed as fields.
 */
public final class ItemDayofweekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemDayofweekBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the detached tree; attaching happens next only when
    // asked.
    View root = inflater.inflate(R.layout.item_dayofweek, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayofweekBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    // Check order sets which ID is reported: all seven ivComplete views are tested before any tv
    // view, so a layout missing both an image and a text view reports the image.
    missingId: {
      id = R.id.ivComplete1;
      AppCompatImageView ivComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete1 == null) {
        break missingId;
      }

      id = R.id.ivComplete2;
      AppCompatImageView ivComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete2 == null) {
        break missingId;
      }

      id = R.id.ivComplete3;
      AppCompatImageView ivComplete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete3 == null) {
        break missingId;
      }

      id = R.id.ivComplete4;
      AppCompatImageView ivComplete4 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete4 == null) {
        break missingId;
      }

      id = R.id.ivComplete5;
      AppCompatImageView ivComplete5 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete5 == null) {
        break missingId;
      }

      id = R.id.ivComplete6;
      AppCompatImageView ivComplete6 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete6 == null) {
        break missingId;
      }

      id = R.id.ivComplete7;
      AppCompatImageView ivComplete7 = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete7 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDayofweekBinding((ConstraintLayout) rootView);
    }
    // Only runs after a break, so id is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
