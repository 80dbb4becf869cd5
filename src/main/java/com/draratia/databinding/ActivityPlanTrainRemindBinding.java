/*
 * Binds the training reminder layout. Its root ConstraintLayout holds a back icon, a
 * DateTimePicker, a bold next text, a no-reminder text and a title. inflate inflates the layout
 * and returns what bind gives back. bind checks the five ids in order and throws on the first one
 * it cannot find; otherwise it constructs the binding. The constructor receives four of these
 * views and looks up tvTitle on its own.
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
import com.draratia.ui.widget.picker.DateTimePicker;

public final class ActivityPlanTrainRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Project picker widget; bind only checks that it exists, and its setup is left to callers.
   */
  @NonNull
  public final DateTimePicker pickTime;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final TextView tvNoRemind;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  public ActivityPlanTrainRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull DateTimePicker pickTime,
      @NonNull BoldTextView tvNext, @NonNull TextView tvNoRemind) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pickTime = pickTime;
    this.tvNext = tvNext;
    this.tvNoRemind = tvNoRemind;
    // tvTitle comes from a fresh lookup under rootView, not from the view bind found and checked.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanTrainRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanTrainRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root; it is added to parent only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_train_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanTrainRemindBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves the missing one in it for the
    // message below.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pickTime;
      DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNoRemind;
      TextView tvNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRemind == null) {
        break missingId;
      }

      // Checked last, so if tvTitle and an earlier view are both missing, the earlier id is the
      // one reported.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityPlanTrainRemindBinding((ConstraintLayout) rootView, ivBack, pickTime,
          tvNext, tvNoRemind);
    }
    // getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
