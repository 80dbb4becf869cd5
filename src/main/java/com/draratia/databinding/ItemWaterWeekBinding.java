/*
 * Binds the item_water_week layout, a ConstraintLayout holding a circular progress view and a
 * weekday label. inflate builds the tree and hands it to bind, which requires both children to
 * exist before it wraps the root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.CircleProgressView;

public final class ItemWaterWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final CircleProgressView proStep;

  public ItemWaterWeekBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // The progress view is looked up again under the root by its id, giving the same view bind
    // found first.
    this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below is called on it.
    View root = inflater.inflate(R.layout.item_water_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pro_step;
      CircleProgressView proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      // The weekday label must exist too. Its absence throws with a message that ends in the full
      // resource name from getResourceName, in package:type/entry form.
      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      return new ItemWaterWeekBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
