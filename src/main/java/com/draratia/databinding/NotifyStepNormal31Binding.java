/*
 * Binds the notify_step_normal_31 layout, a LinearLayout root with a single title text. inflate
 * creates the tree and passes it to bind. bind checks tv_title, and the constructor then looks
 * tv_title up again to store it, so a missing title turns into a NullPointerException that names
 * the id.
 */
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

public final class NotifyStepNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Looks tv_title up under the root without checking for null. A root lacking it yields a null
   * tvTitle, which bind prevents by checking first.
   */
  public NotifyStepNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating against parent. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.notify_step_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepNormal31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-id message.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyStepNormal31Binding((LinearLayout) rootView);
    }
    // With tv_title absent, the message reads "Missing required view with ID:
    // <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
