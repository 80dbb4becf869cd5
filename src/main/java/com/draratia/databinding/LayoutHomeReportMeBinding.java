/*
 * Binds the home report card whose rows are named bmi, kcal and time; each row has a container, an
 * icon, a value and a title. inflate loads the layout unattached, adds it to the parent if asked,
 * and passes the root to bind. bind checks twelve ids in order and throws a NullPointerException
 * naming the first absent one. Only when all twelve are found does it build the binding, from the
 * root alone. The constructor then finds the five stored views by id, so each field points to a
 * view that bind has just confirmed.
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

public final class LayoutHomeReportMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvBmiTitle;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Keeps five of the twelve views that bind checks. iv_bmi, iv_kcal, the titles for kcal and
   * time, and all three containers must exist but are not exposed.
   */
  public LayoutHomeReportMeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivTime = ViewBindings.findChildViewById(rootView, R.id.iv_time);
    this.tvBmi = ViewBindings.findChildViewById(rootView, R.id.tv_bmi);
    this.tvBmiTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bmi_title);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReportMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReportMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and the attaching is done below. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_report_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReportMeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      // Containers are checked first, then icons, then texts. A layout missing several views
      // therefore reports the one that comes earliest in this list.
      id = R.id.cl_bmi;
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_kcal;
      ConstraintLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      AppCompatImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      AppCompatImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      AppCompatTextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutHomeReportMeBinding((ConstraintLayout) rootView);
    }
    // If tv_bmi_title is absent, for example, the seven lookups before it succeed and id stays at
    // tv_bmi_title. Its resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
