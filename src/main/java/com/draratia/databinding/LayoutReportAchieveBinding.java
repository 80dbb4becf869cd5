/*
 * Binds the report achievement layout. bind confirms an image, a ContentLoadingProgressBar and two
 * BoldTextViews by id, and the constructor, given only the root, finds three of them again for
 * callers.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutReportAchieveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final ContentLoadingProgressBar proLevel;

  /**
   * Typed as BoldTextView, so the view under tv_day must be that widget, or the cast at the lookup
   * throws.
   */
  @NonNull
  public final BoldTextView tvDay;

  public LayoutReportAchieveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // These fields are non-null on the bind path, where each id was confirmed first. A direct
    // constructor call makes no such check.
    this.ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
    this.proLevel = ViewBindings.findChildViewById(rootView, R.id.pro_level);
    this.tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets this layout's root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_achieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportAchieveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // Four ids are checked in order. If only tv_pro_title is missing, the three earlier lookups
    // pass and its name is reported.
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.pro_level;
      ContentLoadingProgressBar proLevel = ViewBindings.findChildViewById(rootView, id);
      if (proLevel == null) {
        break missingId;
      }

      id = R.id.tv_day;
      BoldTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      BoldTextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four checks pass.
      return new LayoutReportAchieveBinding((ConstraintLayout) rootView);
    }
    // id still holds the failed lookup here, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
