/*
 * Inflates or wraps the dialog_common_bottom_menu layout and exposes its FrameLayout root through
 * getRoot. Both inflate overloads end in bind, which requires the lly_menu child, so a layout
 * without it fails at bind time.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class DialogCommonBottomMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogCommonBottomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llyMenu) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params; attaching happens only in the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      return new DialogCommonBottomMenuBinding((FrameLayout) rootView, llyMenu);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
