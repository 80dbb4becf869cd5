/*
 * Binds dialog_exit_fitness_go, whose top view is a ConstraintLayout, to a close image, two
 * BoldTextView views and two text views. bind verifies five ids in order and throws on the first
 * one missing. The constructor keeps the three views bind passes and fetches tv_content and
 * tv_title from the root by id. Unlike the FrameLayout-rooted dialogs here, bind casts the root to
 * ConstraintLayout, so the layout's top view must be one.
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
import com.project.baseres.widget.BoldTextView;

public final class DialogExitFitnessGoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvResume;

  @NonNull
  public final BoldTextView tvStop;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the image and the two BoldTextView views arrive as arguments; the two text views come
   * from lookups by id inside rootView, which bind has already required.
   */
  public DialogExitFitnessGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BoldTextView tvResume,
      @NonNull BoldTextView tvStop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvResume = tvResume;
    this.tvStop = tvStop;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitFitnessGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView only when attachToParent is true, which then needs
   * a non-null parent.
   */
  @NonNull
  public static DialogExitFitnessGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_fitness_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check records its id before the lookup, so breaking out of the labeled block leaves the
   * failing id for the exception message.
   */
  @NonNull
  public static DialogExitFitnessGoBinding bind(@NonNull View rootView) {
    // Child views are checked in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_content and tv_title are required here, even though the constructor finds them again
      // rather than receiving them.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      BoldTextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      BoldTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five ids were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogExitFitnessGoBinding((ConstraintLayout) rootView, ivClose, tvResume, tvStop);
    }
    // Example: if only tv_stop is missing, the first three checks pass, id stays R.id.tv_stop,
    // tv_title is never looked up, and the message names tv_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
