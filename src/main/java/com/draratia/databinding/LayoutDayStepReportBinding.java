/*
 * Binds the day step report layout to typed view references: inflate builds the view tree, and
 * bind checks twelve child IDs in a fixed order and hands four of them to the constructor. The
 * constructor then looks up three more children by ID on the same root. A missing child stops bind
 * with a NullPointerException that names the first absent ID, so bind returns a binding only when
 * all twelve are present. Callers read the public fields after inflate or bind, and getRoot gives
 * the ConstraintLayout to attach to a hierarchy.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutDayStepReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView kcalText;

  @NonNull
  public final BoldTextView kmText;

  @NonNull
  public final AppCompatTextView kmTitleText;

  @NonNull
  public final BoldTextView timeText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * Found by the same tv_kcal ID that bind uses for kcalText, so after bind both fields point to
   * one view.
   */
  @NonNull
  public final BoldTextView tvKcal;

  /**
   * Uses the tv_time ID, the same one that backs timeText, so both names reach the same view.
   */
  @NonNull
  public final BoldTextView tvTime;

  public LayoutDayStepReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView kcalText, @NonNull BoldTextView kmText,
      @NonNull AppCompatTextView kmTitleText, @NonNull BoldTextView timeText) {
    this.rootView = rootView;
    this.kcalText = kcalText;
    this.kmText = kmText;
    this.kmTitleText = kmTitleText;
    this.timeText = timeText;
    // These lookups search the root that was passed in. When that root comes from bind, each of
    // these IDs was already found there, so the fields are filled.
    this.ivTime = ViewBindings.findChildViewById(rootView, R.id.iv_time);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it while still
    // returning the layout's own root, so bind gets that root rather than the parent. Attaching
    // happens separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_day_step_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayStepReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.cl_bmi;
      // The containers and the bmi and kcal icons are only checked for presence. No field or
      // constructor argument keeps them.
      LinearLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_kcal;
      LinearLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_time;
      LinearLayout clTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_kcal;
      BoldTextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_km;
      BoldTextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.tv_km_title;
      AppCompatTextView kmTitleText = ViewBindings.findChildViewById(rootView, id);
      if (kmTitleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutDayStepReportBinding((ConstraintLayout) rootView, kcalText, kmText,
          kmTitleText, timeText);
    }
    // Example: if every lookup before tv_km succeeds and tv_km is absent, id still equals
    // R.id.tv_km, so the message ends with that ID's full resource name in package:id/tv_km form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
