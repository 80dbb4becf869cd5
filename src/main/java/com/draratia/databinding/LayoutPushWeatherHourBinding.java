/*
 * Binds the layout_push_weather_hour layout, which holds a weather line chart under a
 * ConstraintLayout root. bind first confirms that the weather_line_chart id is present and throws
 * with its name if it is not. The constructor takes only the root and then looks the chart up
 * again itself.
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
import com.draratia.ui.activity.weather.widget.WeatherLineChartView;

public final class LayoutPushWeatherHourBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final WeatherLineChartView weatherLineChart;

  public LayoutPushWeatherHourBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    // Direct callers of this constructor get no presence check; the field holds whatever this
    // lookup returns for the given root.
    this.weatherLineChart = ViewBindings.findChildViewById(rootView, R.id.weather_line_chart);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushWeatherHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushWeatherHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_push_weather_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushWeatherHourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.weather_line_chart;
      WeatherLineChartView weatherLineChart = ViewBindings.findChildViewById(rootView, id);
      if (weatherLineChart == null) {
        break missingId;
      }

      // Only the root is passed; the chart found above serves just as the presence check.
      return new LayoutPushWeatherHourBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
