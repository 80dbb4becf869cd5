/*
 * Gives typed access to an image, a loading progress bar and two text views under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and hands its root to
 * bind. bind finds each view by id and constructs the binding only when all four exist. Otherwise
 * it throws, naming the first missing id by its resource name.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutCustomizedAiCalculateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ContentLoadingProgressBar pbTrain;

  @NonNull
  public final TextView tvCalculating;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists.
   */
  public LayoutCustomizedAiCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull ContentLoadingProgressBar pbTrain,
      @NonNull TextView tvCalculating, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.pbTrain = pbTrain;
    this.tvCalculating = tvCalculating;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomizedAiCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomizedAiCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root manually when asked. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customized_ai_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomizedAiCalculateBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in this order: ivSuccess, pbTrain, tvCalculating, tvTip. If both pbTrain
    // and tvTip are absent, the error names pbTrain.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.pbTrain;
      ContentLoadingProgressBar pbTrain = ViewBindings.findChildViewById(rootView, id);
      if (pbTrain == null) {
        break missingId;
      }

      id = R.id.tvCalculating;
      TextView tvCalculating = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculating == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type surfaces as ClassCastException only after
      // all four views have been found.
      return new LayoutCustomizedAiCalculateBinding((ConstraintLayout) rootView, ivSuccess, pbTrain,
          tvCalculating, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the id held when the break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
