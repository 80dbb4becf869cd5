/*
 * Binds the views of the dialog_bmi_input layout, whose root is a FrameLayout holding two edit
 * fields, metric and imperial label texts for height and weight, cancel, OK and title texts, and
 * two divider views. Callers can inflate the layout, which always ends in bind, or pass an already
 * inflated tree straight to bind. bind looks up each required id in a fixed order and throws on
 * the first one absent. Otherwise it hands the found views to the constructor, which sets the
 * final fields once, and the binding keeps no other state.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogBmiInputBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; getRoot returns this instance unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etInputHeight;

  @NonNull
  public final AppCompatEditText etWeightInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHeightCompanyImperial;

  @NonNull
  public final TextView tvHeightCompanyMetric;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWeightCompanyImperial;

  @NonNull
  public final TextView tvWeightCompanyMetric;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  public DialogBmiInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etInputHeight, @NonNull AppCompatEditText etWeightInput,
      @NonNull TextView tvCancel, @NonNull TextView tvHeightCompanyImperial,
      @NonNull TextView tvHeightCompanyMetric, @NonNull TextView tvOk,
      @NonNull TextView tvWeightCompanyImperial, @NonNull TextView tvWeightCompanyMetric,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etInputHeight = etInputHeight;
    this.etWeightInput = etWeightInput;
    this.tvCancel = tvCancel;
    this.tvHeightCompanyImperial = tvHeightCompanyImperial;
    this.tvHeightCompanyMetric = tvHeightCompanyMetric;
    this.tvOk = tvOk;
    this.tvWeightCompanyImperial = tvWeightCompanyImperial;
    this.tvWeightCompanyMetric = tvWeightCompanyMetric;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    // tvTitle is not a constructor argument: the constructor searches rootView for tv_title
    // itself. A caller building the binding directly gets whatever that tree holds under that id.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false for attachment lets the inflater create the root's layout
    // params from parent without adding it yet. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_bmi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. Reaching the return means all thirteen lookups found a view.
    missingId: {
      id = R.id.et_input_height;
      AppCompatEditText etInputHeight = ViewBindings.findChildViewById(rootView, id);
      if (etInputHeight == null) {
        break missingId;
      }

      id = R.id.et_weight_input;
      AppCompatEditText etWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (etWeightInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_height_company_imperial;
      TextView tvHeightCompanyImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightCompanyImperial == null) {
        break missingId;
      }

      id = R.id.tv_height_company_metric;
      TextView tvHeightCompanyMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightCompanyMetric == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_weight_company_imperial;
      TextView tvWeightCompanyImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCompanyImperial == null) {
        break missingId;
      }

      id = R.id.tv_weight_company_metric;
      TextView tvWeightCompanyMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCompanyMetric == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new DialogBmiInputBinding((FrameLayout) rootView, etInputHeight, etWeightInput,
          tvCancel, tvHeightCompanyImperial, tvHeightCompanyMetric, tvOk, tvWeightCompanyImperial,
          tvWeightCompanyMetric, viewLine, viewLine2);
    }
    // Only reached through a break. getResourceName turns the failing id into its full
    // package:type/entry form, for example a name ending in id/et_weight_input when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
