/*
 * Binds the card layout that shows a body-fat result, giving typed access to a background image,
 * two shaped images and two text views. Both inflate methods end in bind. bind confirms every
 * required child id before it calls the constructor. The constructor stores the views it receives
 * and then finds the same ids again, so pairs such as background and ivBg, or bodyFatValue and
 * tvBodyFatValue, point at one view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutPwbBodyFatResultViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final ShapeableImageView bodyFatImage;

  @NonNull
  public final ShapeableImageView ruterImage;

  @NonNull
  public final AppCompatTextView bodyFatLevel;

  @NonNull
  public final AppCompatTextView bodyFatValue;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ShapeableImageView ivBodyFat;

  @NonNull
  public final ShapeableImageView ivRuter;

  @NonNull
  public final AppCompatTextView tvBodyFatLevel;

  @NonNull
  public final AppCompatTextView tvBodyFatValue;

  public LayoutPwbBodyFatResultViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView background, @NonNull ShapeableImageView bodyFatImage,
      @NonNull ShapeableImageView ruterImage, @NonNull AppCompatTextView bodyFatLevel,
      @NonNull AppCompatTextView bodyFatValue) {
    this.rootView = rootView;
    this.background = background;
    this.bodyFatImage = bodyFatImage;
    this.ruterImage = ruterImage;
    this.bodyFatLevel = bodyFatLevel;
    this.bodyFatValue = bodyFatValue;
    // These lookups return null when an id is absent under rootView, despite the NonNull marks. On
    // the bind path every one of these ids has already been found, so the fields are set.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
    this.ivBodyFat = ViewBindings.findChildViewById(rootView, R.id.ivBodyFat);
    this.ivRuter = ViewBindings.findChildViewById(rootView, R.id.ivRuter);
    this.tvBodyFatLevel = ViewBindings.findChildViewById(rootView, R.id.tvBodyFatLevel);
    this.tvBodyFatValue = ViewBindings.findChildViewById(rootView, R.id.tvBodyFatValue);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwbBodyFatResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwbBodyFatResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false, and the root is added by hand below, so
    // bind always receives the layout's own root rather than the parent. Passing true for
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_pwb_body_fat_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwbBodyFatResultViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the one that
    // failed. For example, if ivRuter is absent, the first two lookups pass, id equals
    // R.id.ivRuter and that name is reported.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivBodyFat;
      ShapeableImageView bodyFatImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatImage == null) {
        break missingId;
      }

      id = R.id.ivRuter;
      ShapeableImageView ruterImage = ViewBindings.findChildViewById(rootView, id);
      if (ruterImage == null) {
        break missingId;
      }

      id = R.id.tvBodyFat;
      AppCompatTextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      id = R.id.tvBodyFatLevel;
      AppCompatTextView bodyFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLevel == null) {
        break missingId;
      }

      id = R.id.tvBodyFatValue;
      AppCompatTextView bodyFatValue = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatValue == null) {
        break missingId;
      }

      // The CardView cast runs only after every child check has passed, and it throws
      // ClassCastException for any other root type.
      return new LayoutPwbBodyFatResultViewBinding((CardView) rootView, background, bodyFatImage,
          ruterImage, bodyFatLevel, bodyFatValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
