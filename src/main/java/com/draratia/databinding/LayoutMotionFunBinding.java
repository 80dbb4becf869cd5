/*
 * Binds the layout_motion_fun view tree, which the code shows as a ConstraintLayout holding four
 * LinearLayout entries, ll_cycling, ll_run, ll_train and ll_walk, each kept as a field. bind also
 * requires four ImageView children, iv_cycling, iv_run, iv_train and iv_walk, to be present, but
 * keeps none of them, so only the four containers are exposed. Both inflate overloads go through
 * bind, so the presence checks apply whenever the binding is created from the layout.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutMotionFunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCycling;

  @NonNull
  public final LinearLayout llRun;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final LinearLayout llWalk;

  public LayoutMotionFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCycling, @NonNull LinearLayout llRun, @NonNull LinearLayout llTrain,
      @NonNull LinearLayout llWalk) {
    this.rootView = rootView;
    this.llCycling = llCycling;
    this.llRun = llRun;
    this.llTrain = llTrain;
    this.llWalk = llWalk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflated root itself is returned; attaching is left to
    // addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_motion_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionFunBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image views first, then containers; a failure exits the block with id set to the
    // view that was missing, and only that first one is named in the exception.
    missingId: {
      id = R.id.iv_cycling;
      ImageView ivCycling = ViewBindings.findChildViewById(rootView, id);
      if (ivCycling == null) {
        break missingId;
      }

      id = R.id.iv_run;
      ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_train;
      ImageView ivTrain = ViewBindings.findChildViewById(rootView, id);
      if (ivTrain == null) {
        break missingId;
      }

      id = R.id.iv_walk;
      ImageView ivWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivWalk == null) {
        break missingId;
      }

      id = R.id.ll_cycling;
      LinearLayout llCycling = ViewBindings.findChildViewById(rootView, id);
      if (llCycling == null) {
        break missingId;
      }

      id = R.id.ll_run;
      LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
      if (llRun == null) {
        break missingId;
      }

      id = R.id.ll_train;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.ll_walk;
      LinearLayout llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the root cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutMotionFunBinding((ConstraintLayout) rootView, llCycling, llRun, llTrain,
          llWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
