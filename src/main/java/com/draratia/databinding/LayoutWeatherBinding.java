/*
 * Gives typed access to the four child views of the layout_weather layout under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which requires iv_weather, tvHint, tv_temp
 * and tv_unit in that order. bind hands all four to the constructor, which only stores them.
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

public final class LayoutWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvUnit;

  public LayoutWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWeather, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvTemp, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHint = tvHint;
    this.tvTemp = tvTemp;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null result jumps past the return with id naming
    // the view that was not found. A later missing view is not reported until the earlier one is
    // present.
    missingId: {
      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutWeatherBinding((ConstraintLayout) rootView, ivWeather, tvHint, tvTemp,
          tvUnit);
    }
    // For example, with tv_temp absent but iv_weather and tvHint present, the message ends with
    // the resource name for id/tv_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
