/*
 * Inflates layout_notify_per_remind and exposes its ConstraintLayout root along with four child
 * views found by id. Both inflate overloads end in bind. bind first confirms that six ids exist
 * under the root and throws if any is missing. Only then does it build the binding, whose
 * constructor looks four of those views up again and stores them in fields.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class LayoutNotifyPerRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes only the root and finds the four children itself, so these fields match what bind
   * verified only when the instance comes from bind.
   */
  public LayoutNotifyPerRemindBinding(@NonNull ConstraintLayout root) {
    this.root = root;
    this.ivClose = ViewBindings.findChildViewById(root, R.id.iv_close);
    this.ivLogo = ViewBindings.findChildViewById(root, R.id.iv_logo);
    this.tvStep = ViewBindings.findChildViewById(root, R.id.tv_step);
    this.tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNotifyPerRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyPerRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_notify_per_remind, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyPerRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the first missing
    // view's id in the order listed. For example, if iv_close and tv_step are both absent, the
    // message names iv_close.
    missingId: {
      id = R.id.cl_pro;
      ContentLoadingProgressBar clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_deac;
      AppCompatTextView tvDeac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeac == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six ids resolve. cl_pro and tv_deac are checked but kept in no
      // field. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutNotifyPerRemindBinding((ConstraintLayout) rootView);
    }
    // getResourceName returns the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
