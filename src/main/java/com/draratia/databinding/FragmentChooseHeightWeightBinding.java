/*
 * Wraps the height and weight picking layout: a Lottie animation view, two rulers, text views for
 * each value and its unit, and a tip text kept by id. inflate passes the root to bind, which
 * checks ten ids in a fixed order and throws an exception naming the first one absent. Only when
 * all ten are found is the constructor called, and it looks up tvTip itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.RulerView;

public final class FragmentChooseHeightWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieWeight;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final TextView tvTip;

  public FragmentChooseHeightWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieWeight, @NonNull RulerView rulerHeight,
      @NonNull RulerView rulerWeight, @NonNull TextView tvHeight, @NonNull TextView tvHeightUnit,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.lottieWeight = lottieWeight;
    this.rulerHeight = rulerHeight;
    this.rulerWeight = rulerWeight;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    // Found again from the root instead of being passed in. bind has already confirmed that this
    // id exists, so when the binding is built through bind the field is non-null.
    this.tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView after inflating, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_choose_height_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseHeightWeightBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with a ClassCastException
    // before any id is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.lottieWeight;
      LottieAnimationView lottieWeight = ViewBindings.findChildViewById(rootView, id);
      if (lottieWeight == null) {
        break missingId;
      }

      id = R.id.rulerHeight;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.rulerWeight;
      RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      // tvHeightWeight and tvMakePlan below must both be present for bind to succeed, but neither
      // one is stored in the binding.
      id = R.id.tvHeightWeight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tvMakePlan;
      TextView tvMakePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePlan == null) {
        break missingId;
      }

      // tvTip is treated as required here, even though the constructor fetches it again by the
      // same id.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Of the ten views found, seven are passed along with the root. tvHeightWeight and
      // tvMakePlan are dropped, and tvTip is fetched again inside the constructor.
      return new FragmentChooseHeightWeightBinding(rootLayout, lottieWeight,
          rulerHeight, rulerWeight, tvHeight, tvHeightUnit, tvWeight, tvWeightUnit);
    }
    // id still holds the failed lookup. For example, if only tvWeightUnit is absent, all nine
    // earlier ids pass and the message names tvWeightUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
