/*
 * Binds the notify_weather_today_combination_act layout, whose root is a ConstraintLayout. inflate
 * creates the tree, may attach it to a parent, and passes it to bind. bind checks seven ids in
 * order and throws a NullPointerException naming the first one that is missing. If all are
 * present, it passes the root and five of the views it found to the constructor. The constructor
 * itself looks up ivSet, and no field keeps tv_clock.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.view.WeatherViewFuture;
import com.draratia.ui.view.WeatherViewTodayBig;

public final class NotifyWeatherTodayCombinationActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDateToday;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final WeatherViewTodayBig viewWeather;

  @NonNull
  public final WeatherViewFuture viewWeatherFuture;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final AppCompatImageView ivSet;

  /**
   * Stores the five views that bind already found and checked, and looks up only iv_set itself, so
   * a direct call with a root lacking iv_set leaves ivSet null.
   */
  public NotifyWeatherTodayCombinationActBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDateToday,
      @NonNull FrameLayout viewContent, @NonNull WeatherViewTodayBig viewWeather,
      @NonNull WeatherViewFuture viewWeatherFuture) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDateToday = tvDateToday;
    this.viewContent = viewContent;
    this.viewWeather = viewWeather;
    this.viewWeatherFuture = viewWeatherFuture;
    // This second lookup repeats one that bind already made, because bind does not pass ivSet in.
    this.ivSet = ViewBindings.findChildViewById(rootView, R.id.iv_set);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherTodayCombinationActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherTodayCombinationActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is always the layout's root; the parent, if any, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.notify_weather_today_combination_act, parent, false);
    // parent has to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherTodayCombinationActBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it identifies the missing one.
    int id;
    // A null result breaks out of this block to the throw below; only when all seven are found
    // does the block return.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      // The TextClock must be present, but it is checked and then dropped; the binding has no
      // field for it.
      id = R.id.tv_clock;
      TextClock tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_date_today;
      AppCompatTextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDateToday == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The ids in this layout mix camelCase and snake_case, so each lookup must use the id
      // exactly as it is named, for example viewWeather here and view_content above.
      id = R.id.viewWeather;
      WeatherViewTodayBig viewWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewWeather == null) {
        break missingId;
      }

      id = R.id.viewWeatherFuture;
      WeatherViewFuture viewWeatherFuture = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherFuture == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all seven ids were found, and it throws
      // ClassCastException if the root has any other type.
      return new NotifyWeatherTodayCombinationActBinding((ConstraintLayout) rootView, ivClose,
          tvDateToday, viewContent, viewWeather, viewWeatherFuture);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/tv_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
