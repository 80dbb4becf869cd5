/*
 * Wraps the notify_noad_retention_64 layout, whose root must be a LinearLayout that contains a
 * tv_type_name view. Both inflate overloads end in bind, which casts the root first and then
 * requires tv_type_name before it builds a binding that keeps only the root.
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

public final class NotifyNoadRetention64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static NotifyNoadRetention64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNoadRetention64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_noad_retention_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNoadRetention64Binding bind(@NonNull View rootView) {
    // The cast comes before the child check, so a root of another type fails with
    // ClassCastException rather than with the missing-view message.
    LinearLayout rootLs = (LinearLayout) rootView;

    TextView tvTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_type_name);
    if (tvTypeName == null) {
      // Resolves the numeric id to its resource name for the exception message.
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_type_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NotifyNoadRetention64Binding(rootLs);
  }

  public NotifyNoadRetention64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
