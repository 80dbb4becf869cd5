/*
 * Binds layout_main_simple_data, a ConstraintLayout with three groups named contract, diastole and
 * pulse. Each group has a name, a number and a further text view. The layout also holds left,
 * right and background images, a tv_simple text and a SourceInfoView. bind checks fourteen
 * children in turn and passes seven of them to the constructor. The constructor finds iv_bg
 * itself, and the remaining six group views are required but kept in no field.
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
import com.draratia.ui.view.SourceInfoView;

public final class LayoutMainSimpleDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final BoldTextView tvContractNum;

  @NonNull
  public final BoldTextView tvDiastoleNum;

  @NonNull
  public final BoldTextView tvPulseNum;

  @NonNull
  public final BoldTextView tvSimple;

  @NonNull
  public final SourceInfoView viewSource;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * iv_bg is not a parameter, so a root passed here directly must contain an AppCompatImageView
   * with that id.
   */
  public LayoutMainSimpleDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull BoldTextView tvContractNum, @NonNull BoldTextView tvDiastoleNum,
      @NonNull BoldTextView tvPulseNum, @NonNull BoldTextView tvSimple,
      @NonNull SourceInfoView viewSource) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvContractNum = tvContractNum;
    this.tvDiastoleNum = tvDiastoleNum;
    this.tvPulseNum = tvPulseNum;
    this.tvSimple = tvSimple;
    this.viewSource = viewSource;
    // Through bind, this is a second search of the same root for a view already found, so it
    // yields that view.
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so root is the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_main_simple_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSimpleDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // iv_bg is checked first, so a root without it reports iv_bg even when other children are
      // missing.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Each group needs its name view and its third view in addition to its number. All three
      // must exist with their declared types, or bind fails before any binding is built.
      id = R.id.tv_contract;
      BoldTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_num;
      BoldTextView tvContractNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNum == null) {
        break missingId;
      }

      // The _p views are AppCompatTextView while their neighbours are BoldTextView. A view with
      // this id of an unrelated class makes the assignment throw ClassCastException.
      id = R.id.tv_contract_p;
      AppCompatTextView tvContractP = ViewBindings.findChildViewById(rootView, id);
      if (tvContractP == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      BoldTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_diastole_num;
      BoldTextView tvDiastoleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastoleNum == null) {
        break missingId;
      }

      id = R.id.tv_diastole_p;
      AppCompatTextView tvDiastoleP = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastoleP == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      BoldTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_num;
      BoldTextView tvPulseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseNum == null) {
        break missingId;
      }

      id = R.id.tv_pulse_p;
      AppCompatTextView tvPulseP = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseP == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      id = R.id.view_source;
      SourceInfoView viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups have succeeded.
      return new LayoutMainSimpleDataBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvContractNum, tvDiastoleNum, tvPulseNum, tvSimple, viewSource);
    }
    // For example, if everything up to tv_diastole_num is found and tv_diastole_p is missing, the
    // message ends in id/tv_diastole_p.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
