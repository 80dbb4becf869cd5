/*
 * Gives callers typed fields for the views of the activity_fitness_machine_guide layout. Both
 * inflate overloads finish in bind, which checks ten ids in a fixed order and builds the binding
 * from the views it found. The constructor takes only the root, the close icon and the confirm
 * text, and fetches the content and title views from that same root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityFitnessMachineGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvOk;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Callers must pass views from one inflated tree, because tvContent and tvTitle are read from
   * rootView here rather than passed in. If rootView has no view with one of those ids,
   * findChildViewById yields null and that field holds null.
   */
  public ActivityFitnessMachineGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessMachineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that LayoutInflater returns the layout's own root rather than the
   * parent. bind needs that root for its ConstraintLayout cast, and attaching happens separately
   * below.
   */
  @NonNull
  public static ActivityFitnessMachineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fitness_machine_guide, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessMachineGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A missing view breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. For example, if iv_hint2 is absent, iv_close and iv_hint1 pass, id
    // becomes iv_hint2, and the error names iv_hint2.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The four hint images and the two mark layouts must exist for binding to succeed, but none
      // of them is stored in a field.
      id = R.id.iv_hint1;
      AppCompatImageView ivHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.iv_hint2;
      AppCompatImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_hint3;
      AppCompatImageView ivHint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint3 == null) {
        break missingId;
      }

      id = R.id.iv_hint4;
      AppCompatImageView ivHint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint4 == null) {
        break missingId;
      }

      id = R.id.ll_mark1;
      LinearLayout llMark1 = ViewBindings.findChildViewById(rootView, id);
      if (llMark1 == null) {
        break missingId;
      }

      id = R.id.ll_mark2;
      LinearLayout llMark2 = ViewBindings.findChildViewById(rootView, id);
      if (llMark2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFitnessMachineGuideBinding((ConstraintLayout) rootView, ivClose, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
