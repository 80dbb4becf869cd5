/*
 * Wraps layout_water_reminder, whose LinearLayout root must contain ll_reminder, tv_notify_tip and
 * tv_reminder. bind checks all three, then builds the binding from the root alone. The constructor
 * finds tv_reminder again to fill its only view field. inflate produces the tree and passes it
 * through bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutWaterReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvReminder;

  /**
   * Only the root is passed; tv_reminder comes from a search of its descendants, so calling this
   * directly skips bind's checks.
   */
  public LayoutWaterReminderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvReminder = ViewBindings.findChildViewById(rootView, R.id.tv_reminder);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterReminderBinding bind(@NonNull View rootView) {
    int id;
    // A missing ll_reminder is reported before either text view is searched, and the message uses
    // getResourceName on the saved id.
    missingId: {
      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tv_notify_tip;
      BoldTextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      BoldTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutWaterReminderBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
