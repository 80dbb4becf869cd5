package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * NotifyMeasureSmallBinding implements ViewBinding for the layout R.layout.notify_measure_small.
 * <p>
 * This class provides convenient access to views within the layout and ensures type safety.
 * </p>
 */
public final class NotifyMeasureSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Inflates the layout and returns the root view binding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The NotifyMeasureSmallBinding instance.
   */
  @NonNull
  public static NotifyMeasureSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent view group.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The NotifyMeasureSmallBinding instance.
   */
  @NonNull
  public static NotifyMeasureSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the view is always returned as is; the parent is only
    // used to build layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.notify_measure_small, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  public NotifyMeasureSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an existing root view to a NotifyMeasureSmallBinding instance.
   *
   * @param rootView The existing root view of the layout.
   * @return The NotifyMeasureSmallBinding instance.
   */
  @NonNull
  public static NotifyMeasureSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was missing. Only the first missing view is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This runs after the iv_icon
      // check, so a missing icon is reported before a wrong root type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The child views are only checked for presence; the binding keeps just the root.
      return new NotifyMeasureSmallBinding((LinearLayout) rootView);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
