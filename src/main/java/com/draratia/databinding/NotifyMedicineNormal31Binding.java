package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

/**
 * NotifyMedicineNormal31Binding implements ViewBinding for the layout R.layout.notify_medicine_normal_31.
 * <p>
 * This class provides convenient access to views within the layout and ensures type safety.
 * </p>
 */
public final class NotifyMedicineNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Inflates the layout and returns the root view binding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The NotifyMedicineNormal31Binding instance.
   */
  @NonNull
  public static NotifyMedicineNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to a parent view group.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to attach to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return The NotifyMedicineNormal31Binding instance.
   */
  @NonNull
  public static NotifyMedicineNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the view is always returned as is; the parent is only
    // used to build layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.notify_medicine_normal_31, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public NotifyMedicineNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    this.tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an existing root view to a NotifyMedicineNormal31Binding instance.
   *
   * @param rootView The existing root view of the layout.
   * @return The NotifyMedicineNormal31Binding instance.
   */
  @NonNull
  public static NotifyMedicineNormal31Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was missing. Only the first missing view in the order below is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children must exist, but only the root is stored in the binding.
      return new NotifyMedicineNormal31Binding((LinearLayout) rootView);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
