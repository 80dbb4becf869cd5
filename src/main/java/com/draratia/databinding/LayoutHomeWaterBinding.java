/*
 * Binds the layout_home_water layout, exposing two bold texts for the drink and water values. bind
 * casts the root first, then requires iv_water_icon, tv_drink, tv_water and tv_water_target, and
 * passes only the two texts to the constructor. The constructor also stores the tv_drink view a
 * second time as tvDrink.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHomeWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the tv_drink view, which tvDrink also refers to.
   */
  @NonNull
  public final BoldTextView drinkText;

  /**
   * Holds the view with id tv_water.
   */
  @NonNull
  public final BoldTextView waterText;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final BoldTextView tvDrink;

  public LayoutHomeWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView drinkText, @NonNull BoldTextView waterText) {
    this.rootView = rootView;
    this.drinkText = drinkText;
    this.waterText = waterText;
    // Searches again for the id already passed in as drinkText; after bind this finds that same
    // view.
    this.tvDrink = ViewBindings.findChildViewById(rootView, R.id.tv_drink);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout itself. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWaterBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when a child id is also missing.
      ConstraintLayout preCl = (ConstraintLayout) rootView;

      // iv_water_icon and tv_water_target are checked only for presence; neither is kept in the
      // binding.
      id = R.id.iv_water_icon;
      AppCompatImageView ivWaterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterIcon == null) {
        break missingId;
      }

      id = R.id.tv_drink;
      BoldTextView drinkText = ViewBindings.findChildViewById(rootView, id);
      if (drinkText == null) {
        break missingId;
      }

      id = R.id.tv_water;
      BoldTextView waterText = ViewBindings.findChildViewById(rootView, id);
      if (waterText == null) {
        break missingId;
      }

      // Example: with the first three ids present and tv_water_target absent, id is
      // R.id.tv_water_target at the break, and the message names it.
      id = R.id.tv_water_target;
      AppCompatTextView waterTarget = ViewBindings.findChildViewById(rootView, id);
      if (waterTarget == null) {
        break missingId;
      }

      return new LayoutHomeWaterBinding(preCl, drinkText, waterText);
    }
    // id is the first required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
