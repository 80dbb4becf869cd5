/*
 * Binds the day-of-week item layout, a row of seven image views and seven text views numbered 1 to
 * 7. inflate builds the view tree from R.layout.item_dayofweek and hands it to bind. bind requires
 * all fourteen ids before the constructor runs. The constructor then looks each one up again from
 * the root and stores it in the field with the same suffix, so tv3 holds the view under R.id.tv3
 * and ivComplete3 the one under R.id.ivComplete3.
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

public final class ItemDayofweekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivComplete1;

  @NonNull
  public final AppCompatImageView ivComplete2;

  @NonNull
  public final AppCompatImageView ivComplete3;

  @NonNull
  public final AppCompatImageView ivComplete4;

  @NonNull
  public final AppCompatImageView ivComplete5;

  @NonNull
  public final AppCompatImageView ivComplete6;

  @NonNull
  public final AppCompatImageView ivComplete7;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  public ItemDayofweekBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.ivComplete1 = ViewBindings.findChildViewById(root, R.id.ivComplete1);
    this.ivComplete2 = ViewBindings.findChildViewById(root, R.id.ivComplete2);
    this.ivComplete3 = ViewBindings.findChildViewById(root, R.id.ivComplete3);
    this.ivComplete4 = ViewBindings.findChildViewById(root, R.id.ivComplete4);
    this.ivComplete5 = ViewBindings.findChildViewById(root, R.id.ivComplete5);
    this.ivComplete6 = ViewBindings.findChildViewById(root, R.id.ivComplete6);
    this.ivComplete7 = ViewBindings.findChildViewById(root, R.id.ivComplete7);
    this.tv1 = ViewBindings.findChildViewById(root, R.id.tv1);
    this.tv2 = ViewBindings.findChildViewById(root, R.id.tv2);
    this.tv3 = ViewBindings.findChildViewById(root, R.id.tv3);
    this.tv4 = ViewBindings.findChildViewById(root, R.id.tv4);
    this.tv5 = ViewBindings.findChildViewById(root, R.id.tv5);
    this.tv6 = ViewBindings.findChildViewById(root, R.id.tv6);
    this.tv7 = ViewBindings.findChildViewById(root, R.id.tv7);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout unattached and without parent layout params. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayofweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it, while the
    // addView below does the attaching. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_dayofweek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayofweekBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    // The checks run in a fixed order, all image views first and then all text views, and stop at
    // the first miss. If both ivComplete3 and tv5 were absent, id would still be R.id.ivComplete3
    // on leaving the block, so only that one would be named. The locals here are thrown away; the
    // fields come from the constructor's own lookups.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDayofweekBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/ivComplete3, so the message points at the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
