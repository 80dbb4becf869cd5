/*
 * Binds the item_today_step layout, a ConstraintLayout root. bind requires an AppCompatImageView
 * iv_bg and a TextView tv_num, but the binding keeps only iv_bg as a field, so tv_num is reached
 * through getRoot. The inflate overloads inflate the layout unattached and delegate to bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemTodayStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public static ItemTodayStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ItemTodayStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Repeats the iv_bg lookup that bind already passed. Used directly on a root without iv_bg, it
   * leaves ivBg null.
   */
  public ItemTodayStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;

    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemTodayStepBinding bind(@NonNull View view) {

    int id;
    missingId:
    {
      // The cast precedes the id checks, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout layout = (ConstraintLayout) view;

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(view, id);
      if (ivBg == null) {
        break missingId;
      }

      // tv_num is only checked for presence; no field keeps it.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(view, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemTodayStepBinding(layout);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
