/*
 * Binds the report_linechart_marker_view layout, whose root is a ConstraintLayout. inflate creates
 * the tree, may attach it, and passes it to bind. bind checks iv_polygon and then tvContent and
 * throws a NullPointerException naming the first one missing. When both are present, it builds the
 * binding, whose constructor looks up tvContent again and keeps only that view.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class ReportLinechartMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvContent;

  /**
   * Finds tvContent itself without checking, so a root passed in directly without that id gives a
   * null field.
   */
  public ReportLinechartMarkerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLinechartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLinechartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's ConstraintLayout root rather than the parent, and
    // the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.report_linechart_marker_view, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLinechartMarkerViewBinding bind(@NonNull View rootView) {
    // Records the id before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // iv_polygon has to exist for bind to succeed, although the binding keeps no field for it.
      id = R.id.iv_polygon;
      AppCompatImageView ivPolygon = ViewBindings.findChildViewById(rootView, id);
      if (ivPolygon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after both checks pass.
      return new ReportLinechartMarkerViewBinding((ConstraintLayout) rootView);
    }
    // The full resource name of the missing id, for example one ending in id/iv_polygon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
