/*
 * Binds the item_achieve_unlocking layout, whose two fields reach the instance by different
 * routes. ivLevel is found by bind and passed to the constructor. viewLine, a Guideline, is looked
 * up again by the constructor, even though bind has already confirmed it exists. Both inflate
 * overloads end in bind, which fails on the first of the two ids it cannot find.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemAchieveUnlockingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivLevel;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final Guideline viewLine;

  /**
   * ivLevel is stored as given, while viewLine comes from its own lookup under rootView, and that
   * result is not checked for null here.
   */
  public ItemAchieveUnlockingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLevel) {
    this.rootLayout = rootView;
    this.ivLevel = ivLevel;
    this.viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAchieveUnlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchieveUnlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. Attaching, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_achieve_unlocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchieveUnlockingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is iv_level, then view_line. If iv_level is missing, view_line is never looked up
    // and only iv_level is named.
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.view_line;
      Guideline viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only ivLevel is passed along. The viewLine found here is dropped, and the constructor
      // finds the same view again from the root.
      return new ItemAchieveUnlockingBinding((ConstraintLayout) rootView, ivLevel);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
