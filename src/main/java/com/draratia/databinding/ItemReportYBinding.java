/*
 * Binds the report item whose FrameLayout root holds a single tv_content TextView: inflate builds
 * the layout and calls bind, which checks for that child before the constructor stores it.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemReportYBinding implements ViewBinding {
  public final FrameLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  public ItemReportYBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportYBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportYBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout parameters only. When attachToParent is
    // true the view is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportYBinding bind(@NonNull View rootView) {
    int id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    // With one required child there is no labelled block. The missing-id message is built directly
    // from tv_content, and the check runs before the root is cast.
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemReportYBinding((FrameLayout) rootView);
  }
}
