/*
 * Wraps the inflated age-picking layout and gives callers typed references to its ruler and its
 * text view. Both inflate methods inflate the layout and pass its root to bind. bind finds each
 * required child by id and builds the binding, or throws an exception that names the first child
 * it could not find.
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

public final class FragmentChooseAgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RulerView rulerAge;

  @NonNull
  public final TextView tvAge;

  public FragmentChooseAgeBinding(@NonNull ConstraintLayout rootView, @NonNull RulerView rulerAge,
      @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.rulerAge = rulerAge;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the parent can still supply layout params.
    // Attaching is then done by hand, so parent must not be null when attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_choose_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAgeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException rather than with the missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.rulerAge;
      RulerView rulerAge = ViewBindings.findChildViewById(rootView, id);
      if (rulerAge == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      return new FragmentChooseAgeBinding(rootLayout, rulerAge, tvAge);
    }
    // Reached only through a break. id still holds the failed lookup, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
