/*
 * Binds the week report row: inflate builds the layout and passes its root to bind, which checks
 * that the pro_step and tv_date children exist, and then the constructor looks them up again into
 * public fields. A missing child makes bind throw a NullPointerException that names that id.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemReportWeekBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ProgressBar proStep;

  @NonNull
  public final TextView tvDate;

  public ItemReportWeekBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.proStep = ViewBindings.findChildViewById(rootView, R.id.pro_step);
    this.tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout parameters. It is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportWeekBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // id holds the last id tried, so a break leaves the missing one for the message below. If
    // pro_step is found but tv_date is not, the error names tv_date.
    missingId: {
      id = R.id.pro_step;
      ProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemReportWeekBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
