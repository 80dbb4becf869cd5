/*
 * Binds the layout_home_top_step layout. Three CircleProgressView views, a
 * ContentLoadingProgressBar, step and sync texts, edit and suspend icons, and a no-permission text
 * and Group are exposed as typed fields. inflate builds the tree and passes it to bind. bind
 * requires thirteen ids in alphabetical order and passes ten of the found views to the
 * constructor. The constructor also fills seven id-named fields by searching again, so several
 * views are reachable under two names.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.CircleProgressView;

public final class LayoutHomeTopStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the iv_edit view, the same one as ivEdit.
   */
  @NonNull
  public final AppCompatImageView editIcon;

  /**
   * Holds the iv_suspend view, the same one as ivSuspend.
   */
  @NonNull
  public final AppCompatImageView suspendIcon;

  /**
   * Holds the view with id pro_distance.
   */
  @NonNull
  public final CircleProgressView distanceProgress;

  /**
   * Holds the view with id pro_kcal.
   */
  @NonNull
  public final CircleProgressView kcalProgress;

  /**
   * Holds the pro_step view, the same one as proStep.
   */
  @NonNull
  public final ContentLoadingProgressBar stepProgress;

  /**
   * Holds the view with id pro_time.
   */
  @NonNull
  public final CircleProgressView timeProgress;

  /**
   * Holds the view with id tv_no_per.
   */
  @NonNull
  public final BoldTextView noPermissionText;

  /**
   * Holds the tv_step view, the same one as tvStep.
   */
  @NonNull
  public final AppCompatTextView stepText;

  /**
   * Holds the tv_sync_step view, the same one as tvSyncStep.
   */
  @NonNull
  public final BoldTextView syncStepText;

  /**
   * Holds the view_no_per Group, the same one as viewNoPer.
   */
  @NonNull
  public final Group noPermissionGroup;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivSuspend;

  @NonNull
  public final ContentLoadingProgressBar proStep;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final BoldTextView tvSyncStep;

  /**
   * Unlike the other bindings shown, tv_title here is an AppCompatTextView, matching the type bind
   * checks for this layout.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Group viewNoPer;

  public LayoutHomeTopStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView suspendIcon,
      @NonNull CircleProgressView distanceProgress, @NonNull CircleProgressView kcalProgress,
      @NonNull ContentLoadingProgressBar stepProgress, @NonNull CircleProgressView timeProgress,
      @NonNull BoldTextView noPermissionText, @NonNull AppCompatTextView stepText,
      @NonNull BoldTextView syncStepText, @NonNull Group noPermissionGroup) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.suspendIcon = suspendIcon;
    this.distanceProgress = distanceProgress;
    this.kcalProgress = kcalProgress;
    this.stepProgress = stepProgress;
    this.timeProgress = timeProgress;
    this.noPermissionText = noPermissionText;
    this.stepText = stepText;
    this.syncStepText = syncStepText;
    this.noPermissionGroup = noPermissionGroup;
    // Each of these ids is also checked in bind, so on that path the searches find the same views
    // that were passed in above.
    this.ivEdit = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
    this.ivSuspend = ViewBindings.findChildViewById(rootView, R.id.iv_suspend);
    this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
    this.tvSyncStep = ViewBindings.findChildViewById(rootView, R.id.tv_sync_step);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    this.viewNoPer = ViewBindings.findChildViewById(rootView, R.id.view_no_per);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's ConstraintLayout and not the
    // parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_top_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // cl_bottom and, below, iv_no_per_bg are required to exist, but neither is stored in the
      // binding.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_no_per_bg;
      ShapeableImageView ivNoPerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPerBg == null) {
        break missingId;
      }

      id = R.id.iv_suspend;
      AppCompatImageView suspendIcon = ViewBindings.findChildViewById(rootView, id);
      if (suspendIcon == null) {
        break missingId;
      }

      id = R.id.pro_distance;
      CircleProgressView distanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgress == null) {
        break missingId;
      }

      // Example: if the first five ids are found and pro_kcal is not, the break leaves with id
      // equal to R.id.pro_kcal. pro_step and all later ids are never looked up, and the message
      // names pro_kcal.
      id = R.id.pro_kcal;
      CircleProgressView kcalProgress = ViewBindings.findChildViewById(rootView, id);
      if (kcalProgress == null) {
        break missingId;
      }

      id = R.id.pro_step;
      // pro_step must be a ContentLoadingProgressBar, while the three other pro_ ids must be
      // CircleProgressView. A type mismatch throws ClassCastException here rather than reporting a
      // missing id.
      ContentLoadingProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.pro_time;
      CircleProgressView timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.tv_no_per;
      BoldTextView noPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionText == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tv_sync_step;
      BoldTextView syncStepText = ViewBindings.findChildViewById(rootView, id);
      if (syncStepText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_no_per;
      // A Group is a View in ConstraintLayout, so it is found by id like the other children.
      Group noPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionGroup == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order. Swapping two of the
      // same type, such as the CircleProgressView views, would compile but bind the wrong view.
      // The root must be a ConstraintLayout or the cast throws.
      return new LayoutHomeTopStepBinding((ConstraintLayout) rootView, editIcon, suspendIcon,
          distanceProgress, kcalProgress, stepProgress, timeProgress, noPermissionText, stepText,
          syncStepText, noPermissionGroup);
    }
    // Only reached through a break, so id is the first of the thirteen ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
