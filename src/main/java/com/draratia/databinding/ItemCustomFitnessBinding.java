/*
 * Wraps the item_custom_fitness layout, a ConstraintLayout row with a cover image, lock and
 * selection icons, a go area, day, duration and calorie texts, and two dashed lines. bind verifies
 * twelve ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent. It then builds the binding from the root alone. The constructor fetches nine of those
 * views again into fields, so tv_m, view_line_down and view_line_up must exist but are not kept.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.draratia.ui.widget.line.DashedLine;

public final class ItemCustomFitnessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final BoldTextView tvDay;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final BoldTextView tvGo;

  @NonNull
  public final TextView tvKcal;

  /**
   * Each field comes from a lookup among the root's descendants. The constructor does no null
   * check, so it relies on bind having confirmed every id first.
   */
  public ItemCustomFitnessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
    this.ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
    this.llGo = ViewBindings.findChildViewById(rootView, R.id.ll_go);
    this.tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
    this.tvDur = ViewBindings.findChildViewById(rootView, R.id.tv_dur);
    this.tvGo = ViewBindings.findChildViewById(rootView, R.id.tv_go);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params, but the view is attached only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_custom_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFitnessBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: with both iv_lock and tv_go absent, the break happens at
    // iv_lock, so only iv_lock is reported.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own id cannot satisfy this check.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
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

      id = R.id.tv_go;
      BoldTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_m;
      // tv_m is only checked for presence; the local is discarded, so the binding has no field for
      // it.
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.view_line_down;
      // Both dashed lines must be DashedLine instances, or the assignment throws
      // ClassCastException. Like tv_m, they are checked but not stored.
      DashedLine viewLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDown == null) {
        break missingId;
      }

      id = R.id.view_line_up;
      DashedLine viewLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUp == null) {
        break missingId;
      }

      // All locals are dropped; the constructor repeats the lookups for the nine fields it keeps.
      return new ItemCustomFitnessBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
