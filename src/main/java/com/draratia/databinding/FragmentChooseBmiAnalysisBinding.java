/*
 * Wraps the BMI analysis layout: result and tip texts, a more-info view, two views kept by id, and
 * a nested binding for the chart child. The path runs from inflate to bind to the constructor.
 * bind checks that all six ids are present before building anything, then hands the chart's view
 * to LayoutBmiValueLevelBinding.bind, so the chart's own views arrive as a sub-binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.TextMoreView;

public final class FragmentChooseBmiAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextMoreView tvMoreView;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Holds a sub-binding made from the view with id viewChart, not that view itself. Callers reach
   * the chart's children through this sub-binding.
   */
  @NonNull
  public final LayoutBmiValueLevelBinding chartBinding;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final LinearLayoutCompat llyTips;

  @NonNull
  public final TextView tvBmiTitle;

  public FragmentChooseBmiAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextMoreView tvMoreView, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvTip, @NonNull LayoutBmiValueLevelBinding chartBinding) {
    this.rootView = rootView;
    this.tvMoreView = tvMoreView;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
    this.chartBinding = chartBinding;
    // These two views are looked up again from the root instead of being passed in. When the
    // binding is built through bind, both ids were already found there, so these lookups return
    // the same views bind checked.
    this.llyTips = ViewBindings.findChildViewById(rootView, R.id.llyTips);
    this.tvBmiTitle = ViewBindings.findChildViewById(rootView, R.id.tvBmiTitle);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBmiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBmiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView after inflating, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_choose_bmi_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBmiAnalysisBinding bind(@NonNull View rootView) {
    // This cast comes before the lookups, so a root of the wrong type throws ClassCastException
    // first.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view looked up last, so a missing one can be reported
    int id;
    // Ids are checked in a fixed order, and the first missing one ends the block. For example,
    // with tvMoreView and tvTip both absent, the message names tvMoreView, because tvTip is never
    // reached.
    missingId: {
      id = R.id.llyTips;
      LinearLayoutCompat llyTips = ViewBindings.findChildViewById(rootView, id);
      if (llyTips == null) {
        break missingId;
      }

      id = R.id.tvBmiTitle;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreView;
      TextMoreView tvMoreView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreView == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewChart;
      View viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }
      // Reached only once viewChart exists. The chart's inner views are resolved by
      // LayoutBmiValueLevelBinding.bind, not by this method.
      LayoutBmiValueLevelBinding chartBinding = LayoutBmiValueLevelBinding.bind(viewChart);

      return new FragmentChooseBmiAnalysisBinding(rootLayout, tvMoreView, tvResult, tvTip,
          chartBinding);
    }
    // The message ends with a name of the form package:id/entry for whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
