/*
 * Binds the item_target_steps layout and keeps only its LinearLayout root. bind requires an
 * AppCompatImageView iv_check and a TextView tv_steps but stores neither, so callers find them
 * through getRoot. The inflate overloads inflate the layout unattached and delegate to bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemTargetStepsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;


  @NonNull
  public static ItemTargetStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemTargetStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so bind gets the layout root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_target_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemTargetStepsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;

  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemTargetStepsBinding bind(@NonNull View view) {

    int id;
    // iv_check is checked before tv_steps, so when both are missing the message names iv_check.
    missingId:
    {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(view, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(view, id);
      if (tvSteps == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after both checks pass.
      return new ItemTargetStepsBinding((LinearLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
