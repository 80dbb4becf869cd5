/*
 * Binds the daily-steps item layout. inflate builds the view tree from R.layout.item_daily_steps
 * and hands it to bind. bind requires nine child ids in a fixed order before it calls the
 * constructor. The constructor stores the root and the bottom view, then looks up four more
 * children by id. If a layout edit drops or renames any of the nine ids, inflation fails at once
 * with a NullPointerException naming that id. The progress bar, completion text and step texts are
 * checked for presence but not kept as fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.NumberTextView;

public final class ItemDailyStepsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View viewBottom;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPer;

  public ItemDailyStepsBinding(@NonNull ConstraintLayout root, @NonNull View viewBottom) {
    this.root = root;
    this.viewBottom = viewBottom;
    this.ivBg = ViewBindings.findChildViewById(root, R.id.iv_bg);
    this.ivLevel = ViewBindings.findChildViewById(root, R.id.iv_level);
    this.tvDate = ViewBindings.findChildViewById(root, R.id.tv_date);
    this.tvPer = ViewBindings.findChildViewById(root, R.id.tv_per);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and is not
    // attached. The caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it, while the
    // single addView below does the attaching. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_daily_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyStepsBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise report the first missing ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that failed,
    // and only the return inside the block skips the throw. For example, if tv_date is absent,
    // iv_bg through tv_per pass, id is R.id.tv_date, and the message ends in its resource name.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.pro_per;
      ProgressBar proPer = ViewBindings.findChildViewById(rootView, id);
      if (proPer == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      NumberTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_hint;
      TextView tvStepsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsHint == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDailyStepsBinding((ConstraintLayout) rootView, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
