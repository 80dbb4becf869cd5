/*
 * Binds layout_main_step while exposing only its ConstraintLayout root. bind still requires an
 * ImageView iv_today_step_bg, a RecyclerView recycler_step and a TextView tv_today_step, and
 * throws if any of them is absent.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutMainStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root alone and checks nothing, so a root passed here directly is not required to
   * contain the three children that bind demands.
   */
  public LayoutMainStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the ConstraintLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_main_step, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_today_step_bg;
      ImageView ivTodayStepBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayStepBg == null) {
        break missingId;
      }

      id = R.id.recycler_step;
      RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStep == null) {
        break missingId;
      }

      id = R.id.tv_today_step;
      TextView tvTodayStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStep == null) {
        break missingId;
      }

      // The root is cast only after all three checks have passed, so a missing child is reported
      // ahead of a wrong root type.
      return new LayoutMainStepBinding((ConstraintLayout) rootView);
    }
    // For example, if iv_today_step_bg is found and recycler_step is not, the message ends in
    // id/recycler_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
