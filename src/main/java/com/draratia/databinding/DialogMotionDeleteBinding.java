/*
 * Gives typed access to the dialog_motion_delete layout, a ConstraintLayout holding a close image,
 * cancel and delete labels, a title and a description. bind looks up all five children by id and
 * passes three of them to the constructor. The constructor then fetches tv_desc and tv_title from
 * the root again by id. A missing id makes bind throw a NullPointerException that names it.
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

/**
 * All fields are final and set once, during construction.
 */
public final class DialogMotionDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvDelete;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes only three views. tvDesc and tvTitle are found from rootView by id, so their values
   * depend on the tree under the root it is given.
   */
  public DialogMotionDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvDelete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout root rather than the parent.
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogMotionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_motion_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogMotionDeleteBinding bind(@NonNull View rootView) {
    // Every view of the layout is required; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order written, and the first one that fails breaks out with id still set.
    // For example, with tv_cancel and tv_title both absent, the error names tv_cancel.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      BoldTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // tv_desc and tv_title are checked here, so on this path the constructor's own lookups of
      // the same ids find the views.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new DialogMotionDeleteBinding((ConstraintLayout) rootView, ivClose, tvCancel, tvDelete);
    }
    // id is the one whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
