/*
 * Holds typed references to the views of the item_notify_weather layout, rooted at a
 * ConstraintLayout. inflate turns the layout into views and hands the root to bind. bind checks
 * cl_content, iv_bg, iv_weather, tv_weather and tv_weather_temp in that order, and throws a
 * NullPointerException naming the first one absent. The four views after cl_content go through the
 * constructor, which looks up clContent itself by id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.healthapplines.android.stepcounter.R;

public final class ItemNotifyWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWeatherTemp;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * clContent is not a parameter; it is read from the root's descendants by the cl_content id, so
   * it depends on the tree rather than on what the caller passes.
   */
  public ItemNotifyWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull AppCompatImageView ivWeather,
      @NonNull AppCompatTextView tvWeather, @NonNull AppCompatTextView tvWeatherTemp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivWeather = ivWeather;
    this.tvWeather = tvWeather;
    this.tvWeatherTemp = tvWeatherTemp;
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment is left to the attachToParent
    // branch, which calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyWeatherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // cl_content is checked first, so when both it and iv_bg are missing the error names
      // cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      AppCompatTextView tvWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemNotifyWeatherBinding((ConstraintLayout) rootView, ivBg, ivWeather, tvWeather,
          tvWeatherTemp);
    }
    // id still holds the failed id, for example tv_weather_temp when only that view is absent, and
    // getResourceName turns it into its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
