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
 * NotifyMedicine64Binding implements ViewBinding for the layout R.layout.notify_medicine_64.
 * <p>
 * This class provides convenient access to views within the layout and ensures type safety.
 * </p>
 */
public final class NotifyMedicine64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Inflates the layout and returns the root view binding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The NotifyMedicine64Binding instance.
   */
  @NonNull
  public static NotifyMedicine64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent view group.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The NotifyMedicine64Binding instance.
   */
  @NonNull
  public static NotifyMedicine64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the view is always returned as is; the parent is only
    // used to build layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.notify_medicine_64, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  public NotifyMedicine64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an existing root view to a NotifyMedicine64Binding instance.
   *
   * @param rootView The existing root view of the layout.
   * @return The NotifyMedicine64Binding instance.
   */
  @NonNull
  public static NotifyMedicine64Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id holding the missing ID; iv_cover is
    // checked before tv_desc, so it is reported first.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root type is only checked here, after both children are found, so a wrong root type
      // throws ClassCastException.
      return new NotifyMedicine64Binding((LinearLayout) rootView);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
