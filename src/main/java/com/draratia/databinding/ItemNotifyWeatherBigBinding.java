/*
 * Holds typed references to the views of the item_notify_weather_big layout, rooted at a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind, which requires nine
 * children in a fixed order: cl_content, fl_content, iv_bg, iv_weather, ll_weather, tv_unit,
 * tv_weather, tv_weather_range and tv_weather_temp. Six of them go through the constructor. The
 * constructor finds clContent and tvUnit again by id, and ll_weather is only checked for presence,
 * not kept.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.ImageViewCrop;

public final class ItemNotifyWeatherBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageViewCrop ivBg;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWeatherRange;

  @NonNull
  public final TextView tvWeatherTemp;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the six passed views as given and fills clContent and tvUnit by searching the root's
   * descendants for cl_content and tv_unit. A direct caller of this constructor gets whatever that
   * search returns, with none of bind's presence checks.
   */
  public ItemNotifyWeatherBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageViewCrop ivBg,
      @NonNull AppCompatImageView ivWeather, @NonNull AppCompatTextView tvWeather,
      @NonNull AppCompatTextView tvWeatherRange, @NonNull TextView tvWeatherTemp) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.ivWeather = ivWeather;
    this.tvWeather = tvWeather;
    this.tvWeatherRange = tvWeatherRange;
    this.tvWeatherTemp = tvWeatherTemp;
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    this.tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyWeatherBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyWeatherBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params without attaching; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_weather_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyWeatherBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageViewCrop ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // ll_weather must exist for bind to succeed, but no field holds it.
      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_range;
      AppCompatTextView tvWeatherRange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherRange == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      TextView tvWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemNotifyWeatherBigBinding((ConstraintLayout) rootView, flContent, ivBg,
          ivWeather, tvWeather, tvWeatherRange, tvWeatherTemp);
    }
    // id still holds the id whose lookup failed, so a missing iv_weather yields a message ending
    // in its full resource name, in the form package:id/iv_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
