/*
 * Binds layout_home_pressure but keeps only its ConstraintLayout root. bind still requires nine
 * child ids, from ivPressureIcon through viewProgress, and throws with the name of the first one
 * missing. So a layout lacking any of them cannot be bound, even though the binding exposes none
 * of these views.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.widget.RecordDetailsProgress;

public final class LayoutHomePressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, so calling it directly skips every child check that bind performs.
   */
  public LayoutHomePressureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_home_pressure, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivPressureIcon;
      AppCompatImageView ivPressureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureIcon == null) {
        break missingId;
      }

      // Each lookup's declared type must match the layout, for example LinearLayout for llLast and
      // RecordDetailsProgress for viewProgress, or the assignment throws ClassCastException.
      id = R.id.llLast;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.tvPressureDesc;
      AppCompatTextView tvPressureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureDesc == null) {
        break missingId;
      }

      id = R.id.tvPressureHint;
      BoldTextView tvPressureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureHint == null) {
        break missingId;
      }

      id = R.id.tvPressureRecord;
      AppCompatTextView tvPressureRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureRecord == null) {
        break missingId;
      }

      id = R.id.tvPressureTitle;
      BoldTextView tvPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureTitle == null) {
        break missingId;
      }

      id = R.id.tvPressureUnit;
      BoldTextView tvPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureUnit == null) {
        break missingId;
      }

      id = R.id.tvPressureValue;
      BoldTextView tvPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureValue == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // All nine checks have passed; only the cast root is kept, and the views found are not
      // stored.
      return new LayoutHomePressureBinding(rootLayout);
    }
    // id is the last one tried, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
