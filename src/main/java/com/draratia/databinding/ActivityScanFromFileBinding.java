/*
 * Binds activity_scan_from_file, which has four required views: a CustomCropImageView, a statusBar
 * view, a Toolbar and an AppCompatTextView. bind checks them in order and builds the binding only
 * when all four are found. Otherwise it throws an exception naming the first missing id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.CustomCropImageView;

public final class ActivityScanFromFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomCropImageView ivCropView;

  /**
   * A plain View, so any class of view with the statusBar id is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvOk;

  public ActivityScanFromFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCropImageView ivCropView, @NonNull View statusBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.ivCropView = ivCropView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFromFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFromFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; it is added to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_from_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFromFileBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_crop_view;
      CustomCropImageView ivCropView = ViewBindings.findChildViewById(rootView, id);
      if (ivCropView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityScanFromFileBinding((ConstraintLayout) rootView, ivCropView, statusBar,
          toolbar, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
