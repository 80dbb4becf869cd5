/*
 * Binds the home battery card, a ConstraintLayout with a help icon and a main icon. inflate
 * inflates the layout and calls bind. bind checks iv_help and then iv_icon, and throws a
 * NullPointerException naming the first one missing. The constructor takes only the root and fills
 * both icon fields with its own lookups.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutHomeBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Only the root is passed in. Both icons are found here by id, so a binding made from bind's
   * root holds the views bind has already checked.
   */
  public LayoutHomeBatteryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivHelp = ViewBindings.findChildViewById(rootView, R.id.iv_help);
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; addView below attaches the root when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.layout_home_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBatteryBinding bind(@NonNull View rootView) {
    // id is set before each of the two lookups, so a missing iv_icon is reported as iv_icon even
    // though iv_help was found.
    int id;
    missingId: {
      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The found icons are discarded here because the constructor looks them up again. A root
      // that is not a ConstraintLayout fails this cast.
      return new LayoutHomeBatteryBinding((ConstraintLayout) rootView);
    }
    // Gives the missing view's resource name instead of its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
