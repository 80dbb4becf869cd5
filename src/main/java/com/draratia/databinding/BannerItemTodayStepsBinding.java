/*
 * Binds the banner_item_today_steps layout. inflate builds the tree and defers to bind, which
 * confirms eight child ids under the root before wrapping it. The constructor then looks up five
 * of them again (iv_logo, iv_top_bg, pro_step, tv_date and tv_step) into public fields. Validation
 * lives only in bind, so building through inflate or bind is what makes those lookups succeed.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class BannerItemTodayStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivTopBg;

  @NonNull
  public final ContentLoadingProgressBar proStep;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvStep;

  /**
   * Assigns each field from its own lookup on rootView; the order of these lines does not matter,
   * since each one reads only rootView.
   */
  public BannerItemTodayStepsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    this.ivTopBg = ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
    this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemTodayStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params, but the view stays detached until the addView below, which runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_item_today_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemTodayStepsBinding bind(@NonNull View rootView) {
    // id holds the view being checked, so a missing one can be reported by name.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the missing view. The
    // block ends in the return, so falling past it means a check failed.
    missingId: {
      id = R.id.clTodaySteps;
      ConstraintLayout clTodaySteps = ViewBindings.findChildViewById(rootView, id);
      if (clTodaySteps == null) {
        break missingId;
      }

      id = R.id.ivBottom1;
      // ivBottom1 and ivBottom2 are required to be AppCompatTextView here. A view of another class
      // under either id throws ClassCastException at the assignment instead of reaching the error
      // message.
      AppCompatTextView ivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom1 == null) {
        break missingId;
      }

      id = R.id.ivBottom2;
      AppCompatTextView ivBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ShapeableImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.pro_step;
      ContentLoadingProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // All eight views were found; the root itself must be a ConstraintLayout for this cast.
      return new BannerItemTodayStepsBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
