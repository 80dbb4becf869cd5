/*
 * Binds the dialog_fitness_over layout, whose root is a FrameLayout, to typed fields for a close
 * image and the continue and restart texts. Callers reach the views either through inflate, which
 * passes the new tree on to bind, or by calling bind on a root they already have. bind checks four
 * ids in order, stops at the first one missing and throws naming it. Otherwise it hands three of
 * the found views to the constructor, which repeats two lookups to fill the id-named fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogFitnessOverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final BoldTextView continueText;

  @NonNull
  public final BoldTextView restartText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvContinue;

  public DialogFitnessOverBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull BoldTextView continueText,
      @NonNull BoldTextView restartText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueText = continueText;
    this.restartText = restartText;
    // A second search by id: through bind it returns the same objects already passed in, so
    // ivClose and closeButton, and likewise tvContinue and continueText, name the same views.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFitnessOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFitnessOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself. The manual addView
    // that follows is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.dialog_fitness_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFitnessOverBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Each break jumps past the constructor call to the error path below, carrying the id of the
    // lookup that failed.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // lly_menu must exist for binding to succeed, but the found layout is discarded.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BoldTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      BoldTextView restartText = ViewBindings.findChildViewById(rootView, id);
      if (restartText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast requires the layout's root to
      // be a FrameLayout.
      return new DialogFitnessOverBinding((FrameLayout) rootView, closeButton, continueText,
          restartText);
    }
    // Example: with iv_close present but lly_menu absent, id is R.id.lly_menu when the block is
    // left, so the message names lly_menu even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
