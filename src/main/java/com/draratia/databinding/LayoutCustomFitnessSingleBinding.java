/*
 * Binds the layout_custom_fitness_single layout to typed fields for a cover image, lock and
 * selection icons, a go row and day, duration, go and kcal text views. inflate creates the tree
 * and passes its root to bind, which casts the root and then checks nine child ids in a fixed
 * order. The first id whose lookup returns null ends the checks, and bind throws a
 * NullPointerException with that id's resource name; otherwise the found views go to the
 * constructor.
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

public final class LayoutCustomFitnessSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivSel;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final BoldTextView tvDay;

  @NonNull
  public final TextView tvDur;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvKcal;

  /**
   * Assigns the views exactly as given and performs no lookups; the checks happen in bind.
   */
  public LayoutCustomFitnessSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivSel, @NonNull LinearLayout llGo,
      @NonNull BoldTextView tvDay, @NonNull TextView tvDur, @NonNull TextView tvGo,
      @NonNull TextView tvKcal) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivSel = ivSel;
    this.llGo = llGo;
    this.tvDay = tvDay;
    this.tvDur = tvDur;
    this.tvGo = tvGo;
    this.tvKcal = tvKcal;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFitnessSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFitnessSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so it gets layout params, but attached only below when asked;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_custom_fitness_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFitnessSingleBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child is present, while the other bind methods here cast
    // only after their checks.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so a break leaves the id of the first missing view; if
    // iv_lock is absent, the message names iv_lock even when later views are also missing.
    missingId: {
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

      id = R.id.iv_sel;
      AppCompatImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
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
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      // tv_m is required for bind to succeed, but the view found here is not kept in any field.
      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      // Uses the layout cast at the start, so no second cast is needed here.
      return new LayoutCustomFitnessSingleBinding(layout, ivCover, ivLock,
          ivSel, llGo, tvDay, tvDur, tvGo, tvKcal);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
