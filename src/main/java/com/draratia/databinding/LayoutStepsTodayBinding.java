/*
 * Binds the today-steps summary layout. `bind` checks eight children by id, including the
 * `pro_per` `ProgressBar`, and builds the binding from the root alone. The constructor then finds
 * seven of those children again by id and stores them as public fields. `inflate` creates the tree
 * and defers to `bind`. A missing id aborts `bind` at the first absent view with a
 * `NullPointerException` naming it by resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

/**
 * Holds the root and seven views found beneath it. Two distinct ids feed the kcal and distance
 * fields here, `tv_kcal` and `tv_distance`, which are snake_case in this layout.
 */
public final class LayoutStepsTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final BoldTextView tvPer;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Every field is filled by lookup from the root. `bind` ensures each id exists first, but a
   * direct call on another tree can leave fields null.
   */
  public LayoutStepsTodayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    this.tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
    this.tvKcal = ViewBindings.findChildViewById(rootView, R.id.tv_kcal);
    this.tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
    this.tvPer = ViewBindings.findChildViewById(rootView, R.id.tv_per);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout's root. Attaching is done
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.layout_steps_today, parent, false);
    if (attachToParent) {
      // This throws if `parent` is null while `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepsTodayBinding bind(@NonNull View rootView) {
    int id;
    // The id under test is stored in `id` before each lookup. A break exits with `id` set to the
    // first view not found.
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // The progress bar `pro_per` is required here, even though the binding exposes no field for
      // it.
      id = R.id.pro_per;
      ProgressBar proPer = ViewBindings.findChildViewById(rootView, id);
      if (proPer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_per;
      // `tv_per` must be declared as a `BoldTextView`. A view of another class fails the
      // assignment with `ClassCastException`.
      BoldTextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast then fixes the root type as
      // `ConstraintLayout`.
      return new LayoutStepsTodayBinding((ConstraintLayout) rootView);
    }
    // Reports the missing id by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
