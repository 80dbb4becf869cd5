/*
 * Wraps the layout_bmi_title_menu layout, whose root LinearLayout is its only stored view; bind
 * checks no child ids and just wraps that root.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class LayoutBmiTitleMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutBmiTitleMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bmi_title_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiTitleMenuBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only test bind makes; a non-null root of
    // another type fails at the LinearLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBmiTitleMenuBinding((LinearLayout) rootView);
  }
}
