/*
 * Binds the item_weather_weekly_forecast layout, a ConstraintLayout with day, temperature and
 * weather text views. bind checks the three in that order and throws on the first one absent.
 * Otherwise it wraps the root, and the constructor fetches the day and weather views by id for its
 * fields. inflate builds the tree without attaching and defers to bind.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class ItemWeatherWeeklyForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvWeather;

  public ItemWeatherWeeklyForecastBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // These lookups search the root's children by id, so they find the same views bind checked
    // when given the root bind received.
    this.tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
    this.tvWeather = ViewBindings.findChildViewById(rootView, R.id.tv_weather);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherWeeklyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherWeeklyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument inflate, the root's own layout_ attributes have
    // no parent to resolve against.
    View root = inflater.inflate(R.layout.item_weather_weekly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherWeeklyForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // A layout lacking tv_temperature fails here, after tv_day passes and before tv_weather is
      // looked up.
      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new ItemWeatherWeeklyForecastBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
