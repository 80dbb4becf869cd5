/*
 * Wraps one custom fitness entry row, a ConstraintLayout with a cover image, next and selection
 * icons, a day text, a duration text, a kcal text and a tv_m text. bind casts the root first, then
 * requires seven ids in a fixed order and passes six of the found views to the constructor, which
 * only stores them. tv_m must exist but has no field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutCustomFitnessMeSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivSel;

  @NonNull
  public final BoldTextView tvDay;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvKcal;

  /**
   * Stores the given views with no lookups, so the fields are exactly the views that bind checked.
   */
  public LayoutCustomFitnessMeSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivSel, @NonNull BoldTextView tvDay, @NonNull TextView tvDur,
      @NonNull TextView tvKcal) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivSel = ivSel;
    this.tvDay = tvDay;
    this.tvDur = tvDur;
    this.tvKcal = tvKcal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFitnessMeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFitnessMeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.layout_custom_fitness_me_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFitnessMeSingleBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every id is present.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // Each lookup sets id first, and a break leaves id on the one that failed. With tv_dur and
    // tv_kcal both absent, the message names tv_dur, the earlier of the two.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_day;
      BoldTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_dur;
      TextView tvDur = ViewBindings.findChildViewById(rootView, id);
      if (tvDur == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      // Checked last, only for presence; the view it finds is dropped.
      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      // Uses the layout that was already cast rather than casting rootView again.
      return new LayoutCustomFitnessMeSingleBinding(layout, ivCover, ivNext,
          ivSel, tvDay, tvDur, tvKcal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
