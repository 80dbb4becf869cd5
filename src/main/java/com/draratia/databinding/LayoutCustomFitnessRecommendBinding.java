/*
 * Binds the layout_custom_fitness_recommend layout to typed fields for its list, a more label and
 * a title. inflate builds the tree and passes its root to bind, which requires rv_cus, tv_more and
 * tv_title in that order and throws a NullPointerException naming the first one not found.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutCustomFitnessRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCus;

  @NonNull
  public final BoldTextView tvMore;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvTitle;

  public LayoutCustomFitnessRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCus, @NonNull BoldTextView tvMore) {
    this.rootView = rootView;
    this.rvCus = rvCus;
    this.tvMore = tvMore;
    // Unlike the other fields, tvTitle is not passed in but found again from the root; when the
    // instance comes from bind, tv_title has already been found, so this lookup succeeds.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFitnessRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFitnessRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, then attaches only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_custom_fitness_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFitnessRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id; if only
    // tv_more is absent, the message names tv_more.
    missingId: {
      id = R.id.rv_cus;
      RecyclerView rvCus = ViewBindings.findChildViewById(rootView, id);
      if (rvCus == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The tvTitle found above is not passed on; the constructor looks it up again from the same
      // root.
      return new LayoutCustomFitnessRecommendBinding((ConstraintLayout) rootView, rvCus, tvMore);
    }
    // getResourceName converts the id left by the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
