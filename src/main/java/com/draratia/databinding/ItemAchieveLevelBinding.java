/*
 * Binds the item_achieve_level layout and exposes two of its views, ivIcon and tvStep. bind first
 * checks that six children exist, then builds the binding from the root alone. The constructor
 * fills its two fields by looking those ids up again itself. The other four checked views, two
 * DashedLines, a text view and a CustomCheckDotView, must be present but are not kept.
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
import com.project.baseres.widget.CustomCheckDotView;
import com.draratia.ui.widget.line.DashedLine;

public final class ItemAchieveLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BoldTextView tvStep;

  /**
   * Finds both fields by id under rootView rather than taking them as arguments, and does not
   * check the results for null. After bind succeeds, these two ids have already been found, so the
   * lookups return the views bind saw.
   */
  public ItemAchieveLevelBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAchieveLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchieveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_achieve_level, parent, false);
    // parent must be non-null when attachToParent is true, since it receives the root through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks for iv_bottom_line, iv_icon, iv_top_line, tv_step, tv_step_name and view_check in that
   * order. The four without fields are looked up only to prove they exist, and their locals go no
   * further.
   */
  @NonNull
  public static ItemAchieveLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bottom_line;
      DashedLine ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      DashedLine ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.tv_step;
      BoldTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      AppCompatTextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.view_check;
      CustomCheckDotView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // Only the root is passed on. The constructor repeats the iv_icon and tv_step lookups, and
      // both passed the checks above.
      return new ItemAchieveLevelBinding((ConstraintLayout) rootView);
    }
    // Resolves the failing id to its resource name. For example, with iv_top_line missing, the
    // first two lookups pass and the message names iv_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
