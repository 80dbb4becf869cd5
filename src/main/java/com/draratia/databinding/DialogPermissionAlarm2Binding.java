/*
 * Binds the views of the dialog_permission_alarm2 layout, whose root is a ConstraintLayout, to
 * typed fields. inflate creates the tree and passes it to bind. bind verifies seven ids in a fixed
 * order and throws a NullPointerException naming the first one absent. Only after all seven pass
 * does bind call the constructor, which stores three views it is given and finds three more by id
 * itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogPermissionAlarm2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSwitch;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvSkip;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only three views come in as arguments; ivCover, tvDesc and tvTitle are searched for again
   * below the root, and they are non-null when bind is the caller because bind has already checked
   * all three ids.
   */
  public DialogPermissionAlarm2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieSwitch, @NonNull AppCompatTextView tvOpen,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.lottieSwitch = lottieSwitch;
    this.tvOpen = tvOpen;
    this.tvSkip = tvSkip;
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAlarm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAlarm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent only provides layout params; with
    // attachToParent true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_permission_alarm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAlarm2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever check breaks leaves id naming the view it
    // failed to find.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lottie_switch;
      LottieAnimationView lottieSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lottieSwitch == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // tv_permission_tips must be present for binding to succeed, though no field keeps it.
      id = R.id.tv_permission_tips;
      AppCompatTextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogPermissionAlarm2Binding((ConstraintLayout) rootView, lottieSwitch, tvOpen,
          tvSkip);
    }
    // Order decides the message: if iv_cover is absent the very first check breaks, so the message
    // names iv_cover even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
