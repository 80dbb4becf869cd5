/*
 * Binds the layout_small_weather layout, whose ConstraintLayout root holds a weather image and two
 * text views. bind only checks that the three views exist in order and passes just the root. The
 * constructor then finds them again by id under that root. Inflating always goes through bind, so
 * a missing view surfaces as an exception right away rather than later.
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

public final class LayoutSmallWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Fills the three fields by searching below rootView. bind has already confirmed that each id is
   * present there.
   */
  public LayoutSmallWeatherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivWeather = ViewBindings.findChildViewById(rootView, R.id.iv_weather);
    this.tvTemp = ViewBindings.findChildViewById(rootView, R.id.tv_temp);
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_small_weather, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallWeatherBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order iv_weather, tv_temp, tv_unit, and the first missing one ends the
    // block.
    missingId: {
      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutSmallWeatherBinding((ConstraintLayout) rootView);
    }
    // For example, if tv_unit alone is absent, the message ends with id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
