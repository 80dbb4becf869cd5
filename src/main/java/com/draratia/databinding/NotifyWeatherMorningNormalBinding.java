/*
 * Binds the notify_weather_morning_normal layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up seven child ids in a fixed
 * order and, at the first one that is absent, throws a NullPointerException naming that id. When
 * all seven are present, it casts the root to LinearLayout and builds the binding, whose
 * constructor looks up five of those views again and keeps them.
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

public final class NotifyWeatherMorningNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Looks each view up again by id and checks nothing itself, so a root passed in directly without
   * one of these ids leaves that field null; only bind checks the ids beforehand.
   */
  public NotifyWeatherMorningNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
    this.ivWeather = ViewBindings.findChildViewById(rootView, R.id.iv_weather);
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
  public static NotifyWeatherMorningNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherMorningNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the parent, if given, only supplies layout parameters, and inflate
    // returns the layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.notify_weather_morning_normal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherMorningNormalBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this names the view that was missing.
    int id;
    // A null lookup breaks out of this labelled block to the throw that follows it; the only
    // return is at the end of the block.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // iv_trend, and tv_btn further down, must be present for bind to succeed, although the
      // binding keeps no field for either.
      id = R.id.iv_trend;
      ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after the first three checks, so a missing iv_bg, iv_trend or iv_weather is reported
      // first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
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

      return new NotifyWeatherMorningNormalBinding(root);
    }
    // getResourceName returns the full package:type/entry name, for example a name ending in
    // id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
