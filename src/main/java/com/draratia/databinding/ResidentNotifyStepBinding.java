/*
 * Binds the resident_notify_step layout. inflate creates the tree, may attach it to a parent, and
 * hands it to bind. bind casts the root to LinearLayout first, then requires ll_step, pro_step,
 * tv_step and tv_title in order, and throws a NullPointerException naming the first one absent.
 * With all four present, the constructor finds them again and stores each one.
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

public final class ResidentNotifyStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final ProgressBar proStep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only looks the views up, so a root passed here directly without an id produces a null field;
   * bind is the only path that checks the ids first.
   */
  public ResidentNotifyStepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.llStep = ViewBindings.findChildViewById(rootView, R.id.ll_step);
    this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
    this.tvStep = ViewBindings.findChildViewById(rootView, R.id.tv_step);
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentNotifyStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentNotifyStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.resident_notify_step, parent, false);
    // parent must be non-null when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentNotifyStepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view after a break.
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type throws ClassCastException before
      // any id is checked.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.pro_step;
      ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all four lookups succeed.
      return new ResidentNotifyStepBinding(root);
    }
    // Builds the message from the full resource name, such as one ending in id/tv_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
