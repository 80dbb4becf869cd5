/*
 * Binds the banner_item_training_courses layout. inflate produces the tree and passes it to bind,
 * which requires ivBg, iv_fsi_bg2 and iv_icon before wrapping the root. The constructor keeps ivBg
 * and iv_icon as fields by looking them up again on the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class BannerItemTrainingCoursesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Does no checking of its own; bind runs the required lookups first, so both fields resolve when
   * the binding is built that way.
   */
  public BannerItemTrainingCoursesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemTrainingCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemTrainingCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is left to the explicit addView,
    // so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.banner_item_training_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemTrainingCoursesBinding bind(@NonNull View rootView) {
    // id holds the view being checked, so a missing one can be reported by name.
    int id;
    // The three checks run in order and the first null breaks out. For example, a missing
    // iv_fsi_bg2 is reported even if iv_icon is also gone.
    missingId: {
      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fsi_bg2;
      ShapeableImageView ivFsiBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFsiBg2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new BannerItemTrainingCoursesBinding((ConstraintLayout) rootView);
    }
    // The id left by the failed check is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
