/*
 * Binds the layout_progress_point layout: six FrameLayout and image pairs indexed 0 to 5, plus one
 * ProgressBar, all under a ConstraintLayout root. bind looks up every id, throws with the name of
 * the first absent one, and otherwise builds the binding; both inflate overloads go through bind.
 * The progress bar is found by the id pbCustomizedTraining but is held in the field
 * customizedTrainingBar. It is the last constructor argument even though it is the second field
 * declared.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutProgressPointBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id pbCustomizedTraining; its field name does not follow that id.
   */
  public final ProgressBar customizedTrainingBar;

  public final FrameLayout flyPoint0;

  public final FrameLayout flyPoint1;

  public final FrameLayout flyPoint2;

  public final FrameLayout flyPoint3;

  public final FrameLayout flyPoint4;

  public final FrameLayout flyPoint5;

  public final AppCompatImageView ivPoint0;

  public final AppCompatImageView ivPoint1;

  public final AppCompatImageView ivPoint2;

  public final AppCompatImageView ivPoint3;

  public final AppCompatImageView ivPoint4;

  public final AppCompatImageView ivPoint5;

  /**
   * Parameter order is frames 0 to 5, then images 0 to 5, then the bar, which differs from the
   * field order, and bind relies on it. The frames share one type and the images another, so
   * swapping two arguments of the same type still compiles but wires the wrong view to a field.
   */
  public LayoutProgressPointBinding(ConstraintLayout rootView,
      FrameLayout flyPoint0, FrameLayout flyPoint1,
      FrameLayout flyPoint2, FrameLayout flyPoint3,
      FrameLayout flyPoint4, FrameLayout flyPoint5,
      AppCompatImageView ivPoint0, AppCompatImageView ivPoint1,
      AppCompatImageView ivPoint2, AppCompatImageView ivPoint3,
      AppCompatImageView ivPoint4, AppCompatImageView ivPoint5,
      ProgressBar customizedTrainingBar) {
    this.rootView = rootView;
    this.customizedTrainingBar = customizedTrainingBar;
    this.flyPoint0 = flyPoint0;
    this.flyPoint1 = flyPoint1;
    this.flyPoint2 = flyPoint2;
    this.flyPoint3 = flyPoint3;
    this.flyPoint4 = flyPoint4;
    this.flyPoint5 = flyPoint5;
    this.ivPoint0 = ivPoint0;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.ivPoint5 = ivPoint5;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout's own root. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A missing id jumps out of this block to the throw below. For example, with flyPoint0 to
    // flyPoint3 present and flyPoint4 absent, id holds R.id.flyPoint4 at the break, and the
    // message names flyPoint4.
    missingId: {
      id = R.id.flyPoint0;
      FrameLayout flyPoint0 = ViewBindings.findChildViewById(rootView, id);
      if (flyPoint0 == null) {
        break missingId;
      }

      id = R.id.flyPoint1;
      FrameLayout flyPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (flyPoint1 == null) {
        break missingId;
      }

      id = R.id.flyPoint2;
      FrameLayout flyPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (flyPoint2 == null) {
        break missingId;
      }

      id = R.id.flyPoint3;
      FrameLayout flyPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (flyPoint3 == null) {
        break missingId;
      }

      id = R.id.flyPoint4;
      FrameLayout flyPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (flyPoint4 == null) {
        break missingId;
      }

      id = R.id.flyPoint5;
      FrameLayout flyPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (flyPoint5 == null) {
        break missingId;
      }

      id = R.id.ivPoint0;
      AppCompatImageView ivPoint0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint0 == null) {
        break missingId;
      }

      id = R.id.ivPoint1;
      AppCompatImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.ivPoint2;
      AppCompatImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.ivPoint3;
      AppCompatImageView ivPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.ivPoint4;
      AppCompatImageView ivPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint4 == null) {
        break missingId;
      }

      id = R.id.ivPoint5;
      AppCompatImageView ivPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint5 == null) {
        break missingId;
      }

      // The bar is looked up last, after all twelve point views, so it is reported as missing only
      // when every point view exists.
      id = R.id.pbCustomizedTraining;
      ProgressBar customizedTrainingBar = ViewBindings.findChildViewById(rootView, id);
      if (customizedTrainingBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException here after all lookups have passed.
      return new LayoutProgressPointBinding((ConstraintLayout) rootView, flyPoint0, flyPoint1,
          flyPoint2, flyPoint3, flyPoint4, flyPoint5, ivPoint0, ivPoint1, ivPoint2, ivPoint3,
          ivPoint4, ivPoint5, customizedTrainingBar);
    }
    // getResourceName gives the package:type/name form of the id that was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
