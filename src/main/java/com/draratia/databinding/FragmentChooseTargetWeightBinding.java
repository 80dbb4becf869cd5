/*
 * Wraps the target weight layout: a weight ruler, a more-info view and four text views. inflate
 * passes the root to bind, which looks up six ids in a fixed order and stops at the first one that
 * is absent, throwing an exception with its resource name. Otherwise all six views and the root go
 * to the constructor, which only stores them.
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
import com.draratia.ui.view.RulerView;
import com.draratia.ui.view.TextMoreView;

public final class FragmentChooseTargetWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final TextMoreView textMoreView;

  @NonNull
  public final TextView tvLoseWeight;

  @NonNull
  public final TextView tvLoseWeightTip;

  @NonNull
  public final TextView tvOldWeight;

  @NonNull
  public final TextView tvTargetWeight;

  public FragmentChooseTargetWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RulerView rulerWeight, @NonNull TextMoreView textMoreView,
      @NonNull TextView tvLoseWeight, @NonNull TextView tvLoseWeightTip,
      @NonNull TextView tvOldWeight, @NonNull TextView tvTargetWeight) {
    this.rootView = rootView;
    this.rulerWeight = rulerWeight;
    this.textMoreView = textMoreView;
    this.tvLoseWeight = tvLoseWeight;
    this.tvLoseWeightTip = tvLoseWeightTip;
    this.tvOldWeight = tvOldWeight;
    this.tvTargetWeight = tvTargetWeight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseTargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_choose_target_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseTargetWeightBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
    // ClassCastException before any id is checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view looked up last, so a missing one can be reported
    int id;
    // For example, if textMoreView is missing, rulerWeight was already found, the message names
    // textMoreView, and the four later ids are never looked up.
    missingId: {
      id = R.id.rulerWeight;
      RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.textMoreView;
      TextMoreView textMoreView = ViewBindings.findChildViewById(rootView, id);
      if (textMoreView == null) {
        break missingId;
      }

      id = R.id.tvLoseWeight;
      TextView tvLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseWeight == null) {
        break missingId;
      }

      id = R.id.tvLoseWeightTip;
      TextView tvLoseWeightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseWeightTip == null) {
        break missingId;
      }

      id = R.id.tvOldWeight;
      TextView tvOldWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOldWeight == null) {
        break missingId;
      }

      id = R.id.tvTargetWeight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null, so every field of the binding is set.
      return new FragmentChooseTargetWeightBinding(rootLayout, rulerWeight,
          textMoreView, tvLoseWeight, tvLoseWeightTip, tvOldWeight, tvTargetWeight);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
