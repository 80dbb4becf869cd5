/*
 * Wraps the item_custom_fitness_recommend layout, a ConstraintLayout card with a cover image, a
 * selection icon and day, duration and calorie texts. bind casts the root first, then checks
 * iv_cover, iv_sel, tv_day, tv_dur, tv_kcal and tv_m in order. It passes only the root to the
 * constructor, which fetches five of those views again into fields. tv_m must be present but is
 * not kept.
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

public final class ItemCustomFitnessRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivSel;

  @NonNull
  public final BoldTextView tvDay;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvKcal;

  /**
   * These lookups repeat those in bind. Called directly with a root that lacks any of these ids,
   * the matching field would be null.
   */
  public ItemCustomFitnessRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.ivSel = ViewBindings.findChildViewById(rootView, R.id.iv_sel);
    this.tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
    this.tvDur = ViewBindings.findChildViewById(rootView, R.id.tv_dur);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFitnessRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFitnessRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_fitness_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFitnessRecommendBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of another type fails with ClassCastException before
    // any id is checked. The cast value is what the constructor later receives.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.iv_cover;
      // iv_cover must be a ShapeableImageView; a view of another class under this id throws
      // ClassCastException here.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tv_m;
      // tv_m only has to exist; its reference is discarded.
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      // root is the view already cast above, and every looked-up local is dropped here.
      return new ItemCustomFitnessRecommendBinding(root);
    }
    // id names the first failing lookup. For example, if tv_dur is missing, the checks stop there
    // and tv_kcal and tv_m are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
