/*
 * Binds a layout with a ConstraintLayout root and one required TextView child. bind checks that
 * the tvContent id is present, and the constructor then finds that same child again to set the
 * tvContent field.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class FitnessMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent comes from an id search under rootView rather than a parameter, so direct callers
   * need a root that contains it.
   */
  public FitnessMarkerViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root.
    View root = inflater.inflate(R.layout.fitness_marker_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one id to check, a break always means tvContent was absent, and the message names
    // it.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FitnessMarkerViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
