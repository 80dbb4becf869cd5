/*
 * Binds the notify_bmi_normal_31 layout, a LinearLayout root that must hold tv_title. bind casts
 * the root, requires the title, and throws naming it when absent. The constructor keeps the root
 * and fills tvTitle by looking it up again.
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

public final class NotifyBmiNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTitle;

  /**
   * The title field comes from a search of rootView, so its non-null state depends on bind having
   * found tv_title first.
   */
  public NotifyBmiNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBmiNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBmiNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets up layout params; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_bmi_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBmiNormal31Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A wrong root type fails this cast with ClassCastException before the tv_title lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotifyBmiNormal31Binding(rootLayout);
    }
    // tv_title is the only id checked, so any failure names it, ending in package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
