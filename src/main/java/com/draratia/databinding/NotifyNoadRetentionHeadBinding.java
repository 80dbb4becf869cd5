/*
 * Wraps the notify_noad_retention_head layout, whose root must be a LinearLayout that contains a
 * tv_type_name view. Each inflate overload passes the new root to bind, which casts it, requires
 * tv_type_name and then returns a binding holding only the root.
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

public final class NotifyNoadRetentionHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static NotifyNoadRetentionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNoadRetentionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added to it below, so a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.notify_noad_retention_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNoadRetentionHeadBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout throws ClassCastException before
    // tv_type_name is looked for.
    LinearLayout rootLs = (LinearLayout) rootView;

    TextView tvTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_type_name);
    if (tvTypeName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_type_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NotifyNoadRetentionHeadBinding(rootLs);
  }

  public NotifyNoadRetentionHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
