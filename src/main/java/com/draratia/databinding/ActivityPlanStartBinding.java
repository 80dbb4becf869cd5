/*
 * Binds the plan start layout: a Lottie animation, a content loading progress bar and two text
 * views under a ConstraintLayout root. Callers use inflate, which inflates the layout and
 * delegates to bind, or call bind on a root they already have. bind requires all four ids and
 * throws a NullPointerException naming the first one that is absent. The constructor then stores
 * the animation and the progress bar and finds tv1 and tv2 itself.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;

public final class ActivityPlanStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavRoboto;

  @NonNull
  public final ContentLoadingProgressBar loadingPro;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  public ActivityPlanStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavRoboto,
      @NonNull ContentLoadingProgressBar loadingPro) {
    this.rootView = rootView;
    this.lavRoboto = lavRoboto;
    this.loadingPro = loadingPro;
    // tv1 and tv2 are found again beneath rootView and are not handed over by bind, which checked
    // both before calling this constructor.
    this.tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
    this.tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root. Attaching follows
    // only when the caller asks for it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_plan_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanStartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and reaching the return
    // means all four ids were found.
    missingId: {
      id = R.id.lavRoboto;
      LottieAnimationView lavRoboto = ViewBindings.findChildViewById(rootView, id);
      if (lavRoboto == null) {
        break missingId;
      }

      id = R.id.loadingPro;
      ContentLoadingProgressBar loadingPro = ViewBindings.findChildViewById(rootView, id);
      if (loadingPro == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPlanStartBinding((ConstraintLayout) rootView, lavRoboto, loadingPro);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
