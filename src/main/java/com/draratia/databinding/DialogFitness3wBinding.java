/*
 * Binds dialog_fitness_3w, a FrameLayout-rooted layout, to a close image and two BoldTextView
 * views. bind checks four ids in order and throws naming the first missing one. Unlike the other
 * bindings here, the constructor only stores its arguments and does no lookups of its own.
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

public final class DialogFitness3wBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final BoldTextView tvRestart;

  /**
   * Stores the three views bind found and the root. No field here is looked up again by id.
   */
  public DialogFitness3wBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull BoldTextView tvContinue, @NonNull BoldTextView tvRestart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFitness3wBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only on request; parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static DialogFitness3wBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fitness_3w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup breaks out of the labeled block with id still set, and the throw reports that
   * id.
   */
  @NonNull
  public static DialogFitness3wBinding bind(@NonNull View rootView) {
    // Child views are checked in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // lly_menu must be present for bind to succeed, but it is neither passed on nor kept.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BoldTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      BoldTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // All four ids were found. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new DialogFitness3wBinding((FrameLayout) rootView, ivClose, tvContinue, tvRestart);
    }
    // Example: if tv_continue is missing, iv_close and lly_menu pass, id stays R.id.tv_continue,
    // and tv_restart is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
