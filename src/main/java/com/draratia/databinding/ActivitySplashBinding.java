/*
 * Binds the activity_splash layout. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind checks four children in order and keeps two of them, the progress bar
 * and the step text. It throws a NullPointerException naming the first absent id, and the root
 * must be a ConstraintLayout.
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
import com.project.baseres.widget.NumberTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar proStep;

  @NonNull
  public final NumberTextView tvStep;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar proStep, @NonNull NumberTextView tvStep) {
    this.rootView = rootView;
    this.proStep = proStep;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_name is checked first and only for presence. No field keeps it, yet its absence still
      // stops bind.
      id = R.id.iv_name;
      AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.pro_step;
      ContentLoadingProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      NumberTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Assigning the result to NumberTextView casts it, so a view of another type under
      // tv_step_name fails with a ClassCastException. After the presence check the view is
      // dropped.
      id = R.id.tv_step_name;
      NumberTextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, proStep, tvStep);
    }
    // id here is one of the four checked ids. For example, with iv_name and pro_step both missing
    // it is iv_name, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
