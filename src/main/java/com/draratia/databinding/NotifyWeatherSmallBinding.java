/*
 * Binds the notify_weather_small layout to typed fields. inflate builds the view tree, may add it
 * to a parent, and hands it to bind. bind requires seven child ids in a fixed order and throws a
 * NullPointerException naming the first one it does not find. Once all seven are found, it casts
 * the root to LinearLayout and constructs the binding, which finds six of those views a second
 * time and stores them.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;

public final class NotifyWeatherSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Looks each view up again from the root and validates nothing, so a root passed here directly
   * without one of these ids leaves that field null.
   */
  public NotifyWeatherSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivWeather = ViewBindings.findChildViewById(rootView, R.id.iv_weather);
    this.tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
    this.tvWeather = ViewBindings.findChildViewById(rootView, R.id.tv_weather);
    this.viewContent = ViewBindings.findChildViewById(rootView, R.id.view_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; the parent, when given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.notify_weather_small, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherSmallBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it holds the id of the view that was not found.
    int id;
    // Every failed lookup leaves this labelled block and falls to the throw after it.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // tv_btn is required here even though no field keeps it.
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, but only after
      // all seven ids were found.
      return new NotifyWeatherSmallBinding((LinearLayout) rootView);
    }
    // The message carries the full resource name of the missing id, such as one ending in
    // id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
