/*
 * Binds the layout_motion_lock_tips view tree, a ConstraintLayout that holds an inner content
 * ConstraintLayout, a triangle image, title, tips and ok texts, and a View with id view_space.
 * bind looks up all six children and fails on the first missing one; it passes ivTriangle, tvOk
 * and viewSpace to the constructor, which then fetches clContent, tvTips and tvTitle again by id.
 * Since bind has already found those three under the same root, bindings from bind or inflate have
 * all six fields set.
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

public final class LayoutMotionLockTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final View viewSpace;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The constructor checks nothing: called with a root lacking cl_content, tv_tips or tv_title,
   * the matching field stays null.
   */
  public LayoutMotionLockTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTriangle, @NonNull AppCompatTextView tvOk,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvOk = tvOk;
    this.viewSpace = viewSpace;
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionLockTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionLockTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root instead of the parent;
    // attachToParent is honoured by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_motion_lock_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionLockTipsBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is cl_content, iv_triangle, tv_ok, tv_tips, tv_title, view_space; id
    // records the one being tried, so a failure reports exactly the first view that is absent.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutMotionLockTipsBinding((ConstraintLayout) rootView, ivTriangle, tvOk,
          viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
