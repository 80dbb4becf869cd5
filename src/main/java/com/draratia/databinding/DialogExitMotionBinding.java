/*
 * Binds dialog_exit_motion, a ConstraintLayout-rooted layout, to a close image, three BoldTextView
 * views and a title text view. inflate builds the tree and passes it to bind. bind checks five ids
 * in order, throws naming the first absent one, and otherwise builds the binding. The constructor
 * stores the four views passed to it and looks up tv_title itself.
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

public final class DialogExitMotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvReStart;

  @NonNull
  public final BoldTextView tvResume;

  @NonNull
  public final BoldTextView tvStop;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only tvTitle is looked up here; the other four views come from bind, which has already
   * required tv_title as well.
   */
  public DialogExitMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BoldTextView tvReStart,
      @NonNull BoldTextView tvResume, @NonNull BoldTextView tvStop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvReStart = tvReStart;
    this.tvResume = tvResume;
    this.tvStop = tvStop;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static DialogExitMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block turns any null lookup into a jump to the throw, carrying the id of the view
   * that failed.
   */
  @NonNull
  public static DialogExitMotionBinding bind(@NonNull View rootView) {
    // Child views are checked in layout order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_re_start and tv_resume are separate ids and fields. Both are BoldTextView, so swapping
      // them in the constructor call would still compile.
      id = R.id.tv_re_start;
      BoldTextView tvReStart = ViewBindings.findChildViewById(rootView, id);
      if (tvReStart == null) {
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

      // Reaching here means all five ids were found; the cast requires a ConstraintLayout root.
      return new DialogExitMotionBinding((ConstraintLayout) rootView, ivClose, tvReStart, tvResume,
          tvStop);
    }
    // Example: with tv_resume missing, id stays R.id.tv_resume, tv_stop and tv_title are never
    // checked, and tv_resume is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
