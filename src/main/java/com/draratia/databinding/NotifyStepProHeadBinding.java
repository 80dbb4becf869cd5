/*
 * Binds the notify_step_pro_head layout, which is a LinearLayout root holding a progress bar, a
 * step text and a description text. inflate leads into bind. bind checks pro_view, tv_pro_desc and
 * tv_step in that order, then builds the binding, whose constructor looks pro_view and tv_step up
 * again. tv_pro_desc is required but is not exposed in a field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyStepProHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ProgressBar proView;

  @NonNull
  public final TextView tvStep;

  /**
   * Searches the root for both views without any null check. A root lacking pro_view or tv_step
   * produces a null field, unlike the checked path through bind.
   */
  public NotifyStepProHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.proView = ViewBindings.findChildViewById(rootView, R.id.pro_view);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepProHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepProHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation. When attachToParent is true, the view
    // is added afterwards, and a null parent throws at addView.
    View root = inflater.inflate(R.layout.notify_step_pro_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepProHeadBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it points at the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.pro_view;
      // A child under pro_view that is not a ProgressBar causes ClassCastException rather than the
      // missing-id error.
      ProgressBar proView = ViewBindings.findChildViewById(rootView, id);
      if (proView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, after pro_view has been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The description text has to exist for binding to succeed, even though no field keeps it.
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

      return new NotifyStepProHeadBinding((LinearLayout) rootView);
    }
    // Gives names such as <package>:id/tv_pro_desc, so the message shows which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
