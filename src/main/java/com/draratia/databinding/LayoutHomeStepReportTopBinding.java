/*
 * Binds the views of the layout_home_step_report_top layout to typed fields. The view types and
 * ids match the set-goal top binding. inflate creates the tree and hands its root to bind. bind
 * requires iv_close, iv_icon, tv_set and tv_title to be present before it builds the binding. The
 * constructor then fills the id-named fields by searching the root's children again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeStepReportTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the iv_close view, which ivClose also refers to.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Holds the tv_set view, which tvSet also refers to.
   */
  @NonNull
  public final AppCompatTextView setLabel;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final BoldTextView tvTitle;

  public LayoutHomeStepReportTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView setLabel) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.setLabel = setLabel;
    // Since bind has already found every one of these ids, these repeated searches return views
    // rather than null on that path.
    this.ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvSet = ViewBindings.findChildViewById(rootView, R.id.tv_set);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStepReportTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout parameters; the caller adds
    // it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStepReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent. The
    // optional attach happens afterwards by hand.
    View root = inflater.inflate(R.layout.layout_home_step_report_top, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStepReportTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // Checks run in a fixed order and stop at the first absent id. Example: with iv_close
      // missing, nothing after it is looked up and the message names iv_close.
      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView setLabel = ViewBindings.findChildViewById(rootView, id);
      if (setLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for a root of any other type. Only
      // closeIcon and setLabel are passed on; the other checked views are found again in the
      // constructor.
      return new LayoutHomeStepReportTopBinding((ConstraintLayout) rootView, closeIcon, setLabel);
    }
    // Builds the message from the resource name of the last id assigned, which is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
