/*
 * Binds a layout whose root ConstraintLayout holds two bold text views and three included
 * sub-layouts. For each include, bind finds the included root by its id and hands it to that
 * sub-layout's own binding class. The fields viewAd, viewPlan1 and viewPlan2 are therefore nested
 * bindings rather than plain views. One item binding class serves both plan slots, each instance
 * wrapping its own subtree.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutFitnessRecentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final LayoutNative16Radius0PlaceholderBinding viewAd;

  @NonNull
  public final ItemDailyBinding viewPlan1;

  @NonNull
  public final ItemDailyBinding viewPlan2;

  /**
   * Receives the nested bindings already built; bind is what creates them from the included roots.
   */
  public LayoutFitnessRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvMore, @NonNull BoldTextView tvTitle,
      @NonNull LayoutNative16Radius0PlaceholderBinding viewAd,
      @NonNull ItemDailyBinding viewPlan1, @NonNull ItemDailyBinding viewPlan2) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewAd = viewAd;
    this.viewPlan1 = viewPlan1;
    this.viewPlan2 = viewPlan2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFitnessRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFitnessRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fitness_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFitnessRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.view_ad;
      // The include is looked up as a plain View because only its root id is known at this level.
      // Its typed children are handled by the nested binding created after the null check.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding is always given an existing included
      // root.
      LayoutNative16Radius0PlaceholderBinding binding_viewAd = LayoutNative16Radius0PlaceholderBinding.bind(viewAd);

      id = R.id.view_plan1;
      View viewPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan1 == null) {
        break missingId;
      }
      // view_plan1 and view_plan2 use the same binding class, but each call gets a different
      // include root, so the two bindings wrap separate subtrees.
      ItemDailyBinding binding_viewPlan1 = ItemDailyBinding.bind(viewPlan1);

      id = R.id.view_plan2;
      View viewPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan2 == null) {
        break missingId;
      }
      ItemDailyBinding binding_viewPlan2 = ItemDailyBinding.bind(viewPlan2);

      return new LayoutFitnessRecentBinding((ConstraintLayout) rootView, tvMore, tvTitle,
          binding_viewAd, binding_viewPlan1, binding_viewPlan2);
    }
    // id names the step that failed. For example, a missing view_plan2 leaves R.id.view_plan2 here
    // after the ad include and the first plan include were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
