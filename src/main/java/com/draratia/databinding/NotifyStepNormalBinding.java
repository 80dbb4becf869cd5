/*
 * Binds the notify_step_normal layout, which is a LinearLayout root containing one title text.
 * Both inflate overloads pass the inflated root to bind. bind confirms that tv_title exists before
 * the constructor finds it again and keeps it. When the title is absent, bind throws a
 * NullPointerException with the id's name.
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

public final class NotifyStepNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Does no checking. When handed a root without tv_title, it stores null in tvTitle, so use bind
   * unless the layout is known to match.
   */
  public NotifyStepNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyStepNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyStepNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding happens below and only on request, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.notify_step_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyStepNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of the wrong class throws ClassCastException at this cast, before tv_title is even
      // looked up.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyStepNormalBinding((LinearLayout) rootView);
    }
    // Converts the id to <package>:id/tv_title so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
