/*
 * Wraps the dialog_common_bottom_menu_item layout, whose root is itself a TextView with no child
 * views to look up, so bind only checks for null and casts.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.healthapplines.android.stepcounter.R;

public final class DialogCommonBottomMenuItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DialogCommonBottomMenuItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomMenuItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a root that is not a
    // TextView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCommonBottomMenuItemBinding((TextView) rootView);
  }
}
