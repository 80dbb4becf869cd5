/*
 * Binds the layout_me_user_train layout: a ConstraintLayout root holding five text views and a
 * ContentLoadingProgressBar, each exposed as a final field. bind looks up all six children in the
 * order tv_bmi, tv_kcal, tv_pro, tv_progress_status, tv_time, view_pro. It stops at the first one
 * absent and throws a NullPointerException with its resource name, and otherwise passes them all
 * to the constructor. inflate creates the tree and always goes through bind, so the same checks
 * apply either way.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeUserTrainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final BoldTextView tvPro;

  @NonNull
  public final BoldTextView tvProgressStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ContentLoadingProgressBar viewPro;

  /**
   * Stores the given views without any check; code calling this directly rather than through bind
   * must supply non-null children of rootView itself.
   */
  public LayoutMeUserTrainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBmi,
      @NonNull TextView tvKcal, @NonNull BoldTextView tvPro,
      @NonNull BoldTextView tvProgressStatus, @NonNull TextView tvTime,
      @NonNull ContentLoadingProgressBar viewPro) {
    this.rootView = rootView;
    this.tvBmi = tvBmi;
    this.tvKcal = tvKcal;
    this.tvPro = tvPro;
    this.tvProgressStatus = tvProgressStatus;
    this.tvTime = tvTime;
    this.viewPro = viewPro;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeUserTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeUserTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent, and bind
    // searches the right tree; the parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.layout_me_user_train, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the single-argument inflate passes null with false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeUserTrainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.tv_bmi;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another type under this id throws ClassCastException rather than breaking out.
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      BoldTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_progress_status;
      BoldTextView tvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last of six checks; when several children are absent only the earliest in this order is
      // reported, e.g. tv_bmi ahead of view_pro.
      id = R.id.view_pro;
      ContentLoadingProgressBar viewPro = ViewBindings.findChildViewById(rootView, id);
      if (viewPro == null) {
        break missingId;
      }

      return new LayoutMeUserTrainBinding((ConstraintLayout) rootView, tvBmi, tvKcal, tvPro,
          tvProgressStatus, tvTime, viewPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
