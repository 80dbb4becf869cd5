/*
 * Binds the result-index layout to final fields. Its root is a ConstraintLayout and it contains a
 * nested layout bound through LayoutIndexBinding. Both inflate overloads inflate the layout
 * detached, optionally attach it, and then call bind. bind checks seven ids in order, throws
 * naming the first absent one, and passes four of the resulting objects to the constructor. The
 * constructor stores those four, then looks up six ids again under the root for the id-named
 * fields, so lockLayout and clLock, for example, refer to the same view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutResultIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final Group maskGroup;

  @NonNull
  public final BoldTextView viewChartText;

  @NonNull
  public final LayoutIndexBinding contentBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final Group groupMask;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView tvAdDesc;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final LayoutIndexBinding viewContent;

  /**
   * A direct caller must pass non-null views and a content binding. Only bind checks that the
   * children exist.
   */
  public LayoutResultIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout, @NonNull Group maskGroup,
      @NonNull BoldTextView viewChartText, @NonNull LayoutIndexBinding contentBinding) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
    this.maskGroup = maskGroup;
    this.viewChartText = viewChartText;
    this.contentBinding = contentBinding;
    // These lookups repeat ids that bind has already verified, including iv_lock, tv_ad_desc and
    // tv_title, which bind checks but does not pass in. Those three are reachable only through
    // these fields.
    this.clLock = ViewBindings.findChildViewById(rootView, R.id.cl_lock);
    this.groupMask = ViewBindings.findChildViewById(rootView, R.id.group_mask);
    this.ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
    this.tvAdDesc = ViewBindings.findChildViewById(rootView, R.id.tv_ad_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    // This calls LayoutIndexBinding.bind a second time on view_content, so when built through
    // bind, viewContent and contentBinding come from two separate bind calls on the same view.
    this.viewContent = LayoutIndexBinding.bind(ViewBindings.findChildViewById(rootView, R.id.view_content));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_result_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating against parent without attaching gives the root its layout params. addView then
    // needs a non-null parent whenever attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static LayoutResultIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it holds the first missing id. The order is
    // cl_lock, group_mask, iv_lock, tv_ad_desc, tv_title, tv_view_chart, view_content. If only
    // tv_title is absent, the first four succeed and the message names tv_title.
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      // iv_lock, tv_ad_desc and tv_title are looked up here only to require that they exist. The
      // constructor finds them again itself.
      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_chart;
      BoldTextView viewChartText = ViewBindings.findChildViewById(rootView, id);
      if (viewChartText == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }
      // The nested layout is bound only after its root view has been found, so this call never
      // receives null from this path.
      LayoutIndexBinding contentBinding = LayoutIndexBinding.bind(viewContent);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutResultIndexBinding((ConstraintLayout) rootView, lockLayout, maskGroup,
          viewChartText, contentBinding);
    }
    // The resource name of the missing id goes into the message so the absent child can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
