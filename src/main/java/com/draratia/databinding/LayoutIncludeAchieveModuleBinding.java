/*
 * Binds the layout_include_achieve_module layout, exposing only its root ConstraintLayout. bind
 * casts the root first and then requires six children in a fixed order: two icons, a ProgressBar
 * and three texts. None of them is stored, so a successful bind guarantees that they exist but
 * gives callers no field for them. inflate routes every new tree through the same checks.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutIncludeAchieveModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root and performs no lookups; the presence checks exist only in bind.
   */
  public LayoutIncludeAchieveModuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeAchieveModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeAchieveModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the module's own ConstraintLayout. addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_include_achieve_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeAchieveModuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id is reported.
      ConstraintLayout preCl = (ConstraintLayout) rootView;

      // Example: if iv_achieve_icon and iv_achieve_red exist but pgbar_achieve_level does not, id
      // is R.id.pgbar_achieve_level at the break. The three text ids are never searched, and the
      // message names that id.
      id = R.id.iv_achieve_icon;
      AppCompatImageView ivAchieveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveIcon == null) {
        break missingId;
      }

      id = R.id.iv_achieve_red;
      AppCompatImageView ivAchieveRed = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveRed == null) {
        break missingId;
      }

      // pgbar_achieve_level must be a ProgressBar; the three tv_ ids below must each be a
      // TextView, or the assignment throws ClassCastException.
      id = R.id.pgbar_achieve_level;
      ProgressBar pgbarAchieveLevel = ViewBindings.findChildViewById(rootView, id);
      if (pgbarAchieveLevel == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level;
      TextView tvAchieveLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevel == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level_btn;
      TextView tvAchieveLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevelBtn == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level_progress;
      TextView tvAchieveLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevelProgress == null) {
        break missingId;
      }

      // Every check passed, so the binding is built from the cast root alone; the six views found
      // above are not kept.
      return new LayoutIncludeAchieveModuleBinding(preCl);
    }
    // id is the first of the six ids whose lookup returned null, given as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
