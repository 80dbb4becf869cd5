/*
 * Binds the banner_item_sport_report layout. inflate creates the tree and passes it to bind, which
 * checks eleven child ids in a fixed order and only then wraps the root in a binding. Only ivBg
 * and tv_distance are kept as fields. The constructor looks those two up again by id rather than
 * receiving them from bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class BannerItemSportReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final TextView tvDistance;

  /**
   * Expects a root that holds ivBg and tv_distance, which bind verifies before calling; the fields
   * are filled by fresh lookups on this root.
   */
  public BannerItemSportReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemSportReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemSportReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout params; the tree joins parent
    // solely through the addView below.
    View root = inflater.inflate(R.layout.banner_item_sport_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemSportReportBinding bind(@NonNull View rootView) {
    // id holds the view being checked, so a missing one can be reported by name.
    int id;
    // Checks run in the order listed, and the first missing id ends the block and is named in the
    // exception. For example, a layout lacking both tv_calories and view_root reports tv_calories.
    missingId: {
      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_emotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.pro_per;
      ProgressBar proPer = ViewBindings.findChildViewById(rootView, id);
      if (proPer == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bewteen_time;
      TextView tvBewteenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBewteenTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      // tv_step_count is taken as a NumberTextView. A view of another class under this id makes
      // the assignment throw ClassCastException instead of breaking to the error path.
      NumberTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tv_target_percent;
      TextView tvTargetPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPercent == null) {
        break missingId;
      }

      id = R.id.tv_today_step_level;
      TextView tvTodayStepLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStepLevel == null) {
        break missingId;
      }

      id = R.id.view_root;
      RelativeLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Only reached once all eleven views exist; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new BannerItemSportReportBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
