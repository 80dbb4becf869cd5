/*
 * Binds dialog_exit_motion2, a ConstraintLayout-rooted layout, to a close image, two BoldTextView
 * views, a description text view and a title. inflate builds the tree and passes it to bind. bind
 * checks five ids in order and throws naming the first one absent. The constructor stores the
 * three views passed to it and fetches tv_desc and tv_title by id from the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogExitMotion2Binding implements ViewBinding {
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
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDesc is declared as AppCompatTextView, and the generic lookup casts to the field's type. The
   * view under tv_desc must therefore be that class or a subclass, or a ClassCastException
   * follows.
   */
  public DialogExitMotion2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BoldTextView tvResume,
      @NonNull BoldTextView tvStop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvResume = tvResume;
    this.tvStop = tvStop;
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitMotion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand only on request; parent must be non-null
   * in that case.
   */
  @NonNull
  public static DialogExitMotion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_motion2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below inside a labeled block. The first null breaks to the throw, and
   * the return is reached only when all five are found.
   */
  @NonNull
  public static DialogExitMotion2Binding bind(@NonNull View rootView) {
    // Child views are checked in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Checked with the same AppCompatTextView type that the constructor later assigns it to, so
      // a wrong view class fails here first.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Only three of the five found views are passed on; tvDesc and tvTitle are obtained again
      // inside the constructor.
      return new DialogExitMotion2Binding((ConstraintLayout) rootView, ivClose, tvResume, tvStop);
    }
    // Example: without tv_desc, iv_close passes, id is left as R.id.tv_desc, and the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
