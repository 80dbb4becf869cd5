/*
 * Binds the seventh app-widget layout. bind requires nineteen children: four images, ll_steps,
 * four ll_weather groups, tv_steps, four temperature texts, four time texts and tv_title. It
 * checks them in that order and throws at the first absent id. When all are found it passes the
 * RelativeLayout root to the constructor. The constructor keeps only tv_title, so every other
 * checked view has no field in this binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

// Binding for layout/layout_app_widget_7.xml
public final class LayoutAppWidget7Binding implements ViewBinding {
  public final RelativeLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final View tvTitle;

  public LayoutAppWidget7Binding(RelativeLayout rootView) {
    this.rootView = rootView;
    // tv_title is the last id bind checks, so it is set whenever the binding comes from bind.
    this.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidget7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidget7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching follows separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_app_widget_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidget7Binding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // img_1 to img_4 are tested in numeric order. If img_3 is absent, img_4 and all later ids go
      // unchecked.
      id = R.id.img_1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.img_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.img_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.img_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The four ll_weather ids follow ll_steps. A layout with only three weather groups fails
      // here naming ll_weather_4.
      id = R.id.ll_weather_1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ll_weather_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ll_weather_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ll_weather_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast runs after the nine image and group checks. A root that is not a RelativeLayout
      // throws ClassCastException before tv_steps is looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_steps;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The temperature texts are checked as a block of four, and the time texts follow as another
      // block of four.
      id = R.id.tv_temperature_1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_temperature_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_temperature_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_temperature_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_title;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is all the constructor receives, and only tv_title is looked up again for a
      // field.
      return new LayoutAppWidget7Binding(rlRoot);
    }
    // id holds the id of the failed lookup. With all temperatures found and tv_time_2 missing, the
    // message names tv_time_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
