/*
 * Binds the item_step_week layout, a ConstraintLayout root with one ProgressBar, pro_step, exposed
 * as proStep. The inflate overloads inflate the layout unattached and delegate to bind, which
 * requires pro_step before constructing; the constructor repeats the lookup to fill the field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemStepWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public static ItemStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemStepWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not through the inflater, keeps the view passed to bind as the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_step_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ProgressBar proStep;

  public ItemStepWeekBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

    this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemStepWeekBinding bind(@NonNull View view) {

    int id;
    // If pro_step is missing, the block is left with id set to it, giving a message such as
    // package:id/pro_step in the NullPointerException.
    missingId:
    {
      id = R.id.pro_step;
      ProgressBar proStep = ViewBindings.findChildViewById(view, id);
      if (proStep == null) {
        break missingId;
      }

      return new ItemStepWeekBinding((ConstraintLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
