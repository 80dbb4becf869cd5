/*
 * Binds the notify_step_pro_64 layout, a LinearLayout root containing an icon, a progress bar, a
 * step text and a description text. bind checks the four child ids in order and fails on the first
 * one that is absent. The constructor then looks up three of them again, iv_icon, pro_view and
 * tv_step, and stores them. tv_pro_desc must be present but is not kept in any field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyStepPro64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar proView;

  @NonNull
  public final TextView tvStep;

  /**
   * Each field comes from a fresh, unchecked lookup under the root. If the root is missing any of
   * the three ids, the matching field is null, which is why bind checks them first.
   */
  public NotifyStepPro64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    this.proView = ViewBindings.findChildViewById(rootView, R.id.pro_view);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepPro64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepPro64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The explicit addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notify_step_pro_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepPro64Binding bind(@NonNull View rootView) {
    // Records the id being looked up, so that a failed lookup reports the right name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pro_view;
      // pro_view is read as a ProgressBar, so a view of another class under that id throws
      // ClassCastException instead of the missing-id error.
      ProgressBar proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws after iv_icon and pro_view
      // have been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // tv_pro_desc is required for bind to succeed, although it is not stored.
      id = R.id.tv_pro_desc;
      TextView tvProDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProDesc == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new NotifyStepPro64Binding((LinearLayout) rootView);
    }
    // For example, if tv_step alone is absent, the message names <package>:id/tv_step. When more
    // than one id is absent, the earliest one checked wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
