/*
 * Binds the layout_weather_unit_pop layout, whose root is a LinearLayout. bind confirms that
 * tv_unit_c and tv_unit_f both exist, but it keeps only the root, so this binding exposes those
 * two views only through getRoot().
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class LayoutWeatherUnitPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutWeatherUnitPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherUnitPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherUnitPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent only if asked. A null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_weather_unit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherUnitPopBinding bind(@NonNull View rootView) {
    int id;
    // tv_unit_c is checked before tv_unit_f. If both are missing, only tv_unit_c is named.
    missingId: {
      id = R.id.tv_unit_c;
      AppCompatTextView tvUnitC = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitC == null) {
        break missingId;
      }

      id = R.id.tv_unit_f;
      AppCompatTextView tvUnitF = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitF == null) {
        break missingId;
      }

      return new LayoutWeatherUnitPopBinding((LinearLayout) rootView);
    }
    // The message uses the full resource name of the id that stopped the scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
