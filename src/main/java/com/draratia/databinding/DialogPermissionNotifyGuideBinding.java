/*
 * Binds the views of the dialog_permission_notify_guide layout, whose root is a ConstraintLayout,
 * to typed fields. inflate builds the tree and hands it to bind, which checks ten ids in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find. Only when all ten
 * are present does bind call the constructor. The constructor stores three views passed in and
 * looks up four more by id itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPermissionNotifyGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvSkip;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * tvDesc, tvOpen and tvSkip arrive as arguments, while clTop, ivLogo, tvStep and tvTitle are
   * searched for again below the root; all four are non-null when bind is the caller, since bind
   * has checked their ids.
   */
  public DialogPermissionNotifyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvDesc, @NonNull AppCompatTextView tvOpen,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvSkip = tvSkip;
    this.clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionNotifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionNotifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_notify_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionNotifyGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that could not be found.
    missingId: {
      // cl_pro, sivBg and tv_title3 must exist for binding to succeed, though none of them is kept
      // in a field.
      id = R.id.cl_pro;
      ContentLoadingProgressBar clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sivBg;
      ShapeableImageView sivBg = ViewBindings.findChildViewById(rootView, id);
      if (sivBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The result is cast to BoldTextView at this call, so a view with this id of another type
      // fails with ClassCastException instead of reaching the missing-view error.
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPermissionNotifyGuideBinding((ConstraintLayout) rootView, tvDesc, tvOpen,
          tvSkip);
    }
    // With ten checks in order, a tree missing both sivBg and tv_step reports only sivBg, the
    // earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
