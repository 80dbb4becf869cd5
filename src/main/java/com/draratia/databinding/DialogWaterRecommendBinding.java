/*
 * Binds the dialog_water_recommend layout, a ConstraintLayout root with five required child views.
 * bind casts the root first, then requires all five children in alphabetical order of their id
 * names. When all are present it calls the constructor with the close image and the detail text.
 * The constructor fetches ivTopBg, tvTip and tvTitle again under the root to fill the remaining
 * fields. A missing child ends in a NullPointerException that names its id.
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

public final class DialogWaterRecommendBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind has cast to ConstraintLayout before checking any child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvViewDetail;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only ivClose and tvViewDetail come in as arguments. ivTopBg, tvTip and tvTitle are found by id
   * under rootView here, repeating searches that bind has already passed.
   */
  public DialogWaterRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvViewDetail = tvViewDetail;
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.ivTopBg);
    this.tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true it is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_water_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
    // ClassCastException even when every child is present, rather than after the id checks.
    int id;
    // Each failed check breaks here with id set to the missing child. If tvTip and tv_view_detail
    // are both absent, tvTip is reported because it is looked up earlier.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Reached only after all five children are found. The already-cast root is passed on, so no
      // second cast happens.
      return new DialogWaterRecommendBinding(root, ivClose, tvViewDetail);
    }
    // The resource name, not the raw id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
