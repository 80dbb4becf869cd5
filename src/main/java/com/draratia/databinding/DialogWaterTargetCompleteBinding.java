/*
 * Binds a dialog layout with a content container, a close icon, several text views, a bold text
 * view and a divider view. inflate hands the inflated root to bind, which requires fourteen child
 * ids to be present before it builds the binding. Of those fourteen, eight become constructor
 * arguments, the logo is looked up again by the constructor itself, and the other five are only
 * checked.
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

public final class DialogWaterTargetCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCups;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final BoldTextView tvTotalWater;

  @NonNull
  public final View vLine;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Unlike the other fields, ivLogo is not a parameter: it is found by id under rootView, so a
   * direct caller must pass a root whose tree contains iv_logo for that field to be set.
   */
  public DialogWaterTargetCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvCups,
      @NonNull AppCompatTextView tvNotNow, @NonNull AppCompatTextView tvShare,
      @NonNull BoldTextView tvTotalWater, @NonNull View vLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvCapacity = tvCapacity;
    this.tvCups = tvCups;
    this.tvNotNow = tvNotNow;
    this.tvShare = tvShare;
    this.tvTotalWater = tvTotalWater;
    this.vLine = vLine;
    // Runs after the other assignments but does not depend on them; bind has already confirmed
    // that iv_logo exists, so on that path this lookup finds it.
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout params when it
    // is not null.
    View root = inflater.inflate(R.layout.dialog_water_target_complete, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterTargetCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the listed order and id is updated before each search, so the exception
    // names the first absent one; if only v_line is missing, all thirteen earlier lookups succeed
    // and the message names v_line.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // iv_qrcode, ll_capacity, ll_cups, pro_water and tv_success_title are required here but are
      // not stored on the binding.
      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_capacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.ll_cups;
      LinearLayout llCups = ViewBindings.findChildViewById(rootView, id);
      if (llCups == null) {
        break missingId;
      }

      id = R.id.pro_water;
      AppCompatImageView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      AppCompatTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      AppCompatTextView tvCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCups == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a ConstraintLayout.
      return new DialogWaterTargetCompleteBinding((ConstraintLayout) rootView, clContent, ivClose,
          tvCapacity, tvCups, tvNotNow, tvShare, tvTotalWater, vLine);
    }
    // Only reached by a break out of the labeled block, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
