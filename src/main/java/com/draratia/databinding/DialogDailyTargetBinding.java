/*
 * Binds the dialog_daily_target layout, a FrameLayout whose views are grouped by name into step,
 * kcal and distance sets (an EditText, an edit icon, a ConstraintLayout row and a divider view
 * each), plus tvCancel, tvSave and a distance unit label. inflate builds the tree and passes its
 * root to bind, which checks 23 ids in a fixed order and throws a NullPointerException naming the
 * first one missing. Only 16 of the found views reach the constructor. The constructor looks up
 * clRoot and tvTitle again itself, and six checked views are kept in no field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogDailyTargetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final EditText etKcal;

  @NonNull
  public final EditText etStep;

  /**
   * Refers to the same object as rootView: bind passes the one cast root for both parameters.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatImageView ivDistanceEdit;

  @NonNull
  public final AppCompatImageView ivKcalEdit;

  @NonNull
  public final AppCompatImageView ivStepEdit;

  @NonNull
  public final ConstraintLayout llDistance;

  @NonNull
  public final ConstraintLayout llKcal;

  @NonNull
  public final ConstraintLayout llStep;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewDistanceLine;

  @NonNull
  public final View viewKcalLine;

  @NonNull
  public final View viewStepLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Like clRoot, set by a lookup under rootView at the end of the constructor rather than from a
   * parameter.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 17 views, with the root passed twice by bind (as rootView and rootFrame); clRoot and
   * tvTitle are not parameters.
   */
  public DialogDailyTargetBinding(@NonNull FrameLayout rootView, @NonNull EditText etDistance,
      @NonNull EditText etKcal, @NonNull EditText etStep, @NonNull FrameLayout rootFrame,
      @NonNull AppCompatImageView ivDistanceEdit, @NonNull AppCompatImageView ivKcalEdit,
      @NonNull AppCompatImageView ivStepEdit, @NonNull ConstraintLayout llDistance,
      @NonNull ConstraintLayout llKcal, @NonNull ConstraintLayout llStep,
      @NonNull TextView tvCancel, @NonNull TextView tvDistanceUnit, @NonNull TextView tvSave,
      @NonNull View viewDistanceLine, @NonNull View viewKcalLine, @NonNull View viewStepLine) {
    this.rootView = rootView;
    this.etDistance = etDistance;
    this.etKcal = etKcal;
    this.etStep = etStep;
    this.rootFrame = rootFrame;
    this.ivDistanceEdit = ivDistanceEdit;
    this.ivKcalEdit = ivKcalEdit;
    this.ivStepEdit = ivStepEdit;
    this.llDistance = llDistance;
    this.llKcal = llKcal;
    this.llStep = llStep;
    this.tvCancel = tvCancel;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSave = tvSave;
    this.viewDistanceLine = viewDistanceLine;
    this.viewKcalLine = viewKcalLine;
    this.viewStepLine = viewStepLine;
    // bind has already found both of these ids before it calls this constructor, so on that path
    // these lookups repeat a search that succeeded.
    this.clRoot = ViewBindings.findChildViewById(rootView, R.id.cl_root);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even with a parent, so the returned view is the layout root that bind
    // expects. The parent only shapes layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.dialog_daily_target, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyTargetBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etDistance;
      EditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.etKcal;
      EditText etKcal = ViewBindings.findChildViewById(rootView, id);
      if (etKcal == null) {
        break missingId;
      }

      id = R.id.etStep;
      EditText etStep = ViewBindings.findChildViewById(rootView, id);
      if (etStep == null) {
        break missingId;
      }

      // The cast runs before the later lookups. A root that is not a FrameLayout throws
      // ClassCastException here only once cl_root and the three EditTexts were found; an earlier
      // missing view throws the NullPointerException instead.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.ivDistanceEdit;
      AppCompatImageView ivDistanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceEdit == null) {
        break missingId;
      }

      id = R.id.ivKcalEdit;
      AppCompatImageView ivKcalEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivKcalEdit == null) {
        break missingId;
      }

      id = R.id.ivStepEdit;
      AppCompatImageView ivStepEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStepEdit == null) {
        break missingId;
      }

      // llBotton must exist but is not stored; the same holds for tvDistanceTitle, tvKcalTitle,
      // tvKcalUnit, tvStepTitle and tvStepUnit below.
      id = R.id.llBotton;
      LinearLayout llBotton = ViewBindings.findChildViewById(rootView, id);
      if (llBotton == null) {
        break missingId;
      }

      id = R.id.llDistance;
      ConstraintLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llKcal;
      ConstraintLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.llStep;
      ConstraintLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvKcalTitle;
      TextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tvKcalUnit;
      TextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStepTitle;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tvStepUnit;
      TextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      // tvTitle, like cl_root, is checked here but not passed on; the constructor finds it a
      // second time.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDistanceLine;
      View viewDistanceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDistanceLine == null) {
        break missingId;
      }

      id = R.id.viewKcalLine;
      View viewKcalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewKcalLine == null) {
        break missingId;
      }

      id = R.id.viewStepLine;
      View viewStepLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStepLine == null) {
        break missingId;
      }

      return new DialogDailyTargetBinding((FrameLayout) rootView, etDistance, etKcal, etStep,
          rootFrame, ivDistanceEdit, ivKcalEdit, ivStepEdit, llDistance, llKcal, llStep, tvCancel,
          tvDistanceUnit, tvSave, viewDistanceLine, viewKcalLine, viewStepLine);
    }
    // Reached only through a break. For example, if every view up to tvSave exists and tvStepTitle
    // does not, id holds R.id.tvStepTitle and the message ends with that resource's full name,
    // package:id/tvStepTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
