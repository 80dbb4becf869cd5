/*
 * Holds typed references to the views of the item_notify_weather_future layout, rooted at a
 * ConstraintLayout. The layout has img_present, tv_present_temperature and tv_present_time, plus
 * four groups numbered 0 to 3, each with img_nextN, tv_nextN_temperature, tv_time_nextN and llN.
 * inflate builds the tree and passes its root to bind, which requires twenty-three children in a
 * fixed order and throws a NullPointerException naming the first one absent. The constructor
 * receives twenty-one of them and finds clContent and ll0 to ll3 again by id; ll_weather is only
 * checked.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.draratia.ui.widget.ImageViewCrop;

public final class ItemNotifyWeatherFutureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgNext0;

  @NonNull
  public final ImageView imgNext1;

  @NonNull
  public final ImageView imgNext2;

  @NonNull
  public final ImageView imgNext3;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final ImageViewCrop ivBg;

  @NonNull
  public final LinearLayout llNext0;

  @NonNull
  public final LinearLayout llNext1;

  @NonNull
  public final LinearLayout llNext2;

  @NonNull
  public final LinearLayout llNext3;

  @NonNull
  public final TextView tvNext0Temperature;

  @NonNull
  public final TextView tvNext1Temperature;

  @NonNull
  public final TextView tvNext2Temperature;

  @NonNull
  public final TextView tvNext3Temperature;

  @NonNull
  public final TextView tvPresentTemperature;

  @NonNull
  public final TextView tvPresentTime;

  @NonNull
  public final TextView tvTimeNext0;

  @NonNull
  public final TextView tvTimeNext1;

  @NonNull
  public final TextView tvTimeNext2;

  @NonNull
  public final TextView tvTimeNext3;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Takes every required view except cl_content and ll_weather. Argument order matters because
   * many parameters share a type: swapping two TextViews still compiles but puts a temperature or
   * time into the wrong field.
   */
  public ItemNotifyWeatherFutureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgNext0, @NonNull ImageView imgNext1,
      @NonNull ImageView imgNext2, @NonNull ImageView imgNext3, @NonNull ImageView imgPresent,
      @NonNull ImageViewCrop ivBg, @NonNull LinearLayout llNext0, @NonNull LinearLayout llNext1,
      @NonNull LinearLayout llNext2, @NonNull LinearLayout llNext3,
      @NonNull TextView tvNext0Temperature, @NonNull TextView tvNext1Temperature,
      @NonNull TextView tvNext2Temperature, @NonNull TextView tvNext3Temperature,
      @NonNull TextView tvPresentTemperature, @NonNull TextView tvPresentTime,
      @NonNull TextView tvTimeNext0, @NonNull TextView tvTimeNext1, @NonNull TextView tvTimeNext2,
      @NonNull TextView tvTimeNext3) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgNext0 = imgNext0;
    this.imgNext1 = imgNext1;
    this.imgNext2 = imgNext2;
    this.imgNext3 = imgNext3;
    this.imgPresent = imgPresent;
    this.ivBg = ivBg;
    this.llNext0 = llNext0;
    this.llNext1 = llNext1;
    this.llNext2 = llNext2;
    this.llNext3 = llNext3;
    this.tvNext0Temperature = tvNext0Temperature;
    this.tvNext1Temperature = tvNext1Temperature;
    this.tvNext2Temperature = tvNext2Temperature;
    this.tvNext3Temperature = tvNext3Temperature;
    this.tvPresentTemperature = tvPresentTemperature;
    this.tvPresentTime = tvPresentTime;
    this.tvTimeNext0 = tvTimeNext0;
    this.tvTimeNext1 = tvTimeNext1;
    this.tvTimeNext2 = tvTimeNext2;
    this.tvTimeNext3 = tvTimeNext3;
    // These five fields are not parameters; each is found by id among the root's descendants,
    // never the root itself.
    this.clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
    // R.id.ll0 is the same id bind looked up and passed as llNext0, so with the tree unchanged ll0
    // and llNext0 name one view; the same pairing holds for ll1 to ll3.
    this.ll0 = ViewBindings.findChildViewById(rootView, R.id.ll0);
    this.ll1 = ViewBindings.findChildViewById(rootView, R.id.ll1);
    this.ll2 = ViewBindings.findChildViewById(rootView, R.id.ll2);
    this.ll3 = ViewBindings.findChildViewById(rootView, R.id.ll3);
  }

  /**
   * Returns the ConstraintLayout root, which callers attach or display; every field above sits
   * beneath it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyWeatherFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyWeatherFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and addView below attaches
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notify_weather_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyWeatherFutureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // cl_content is checked first even though it is not a constructor parameter, so a tree
      // lacking it fails here before any other view is examined.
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

      // The img_nextN views are typed as plain ImageView; a view of another class at that id makes
      // the assignment throw ClassCastException instead of reaching the missing-view path.
      id = R.id.img_next0;
      ImageView imgNext0 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext0 == null) {
        break missingId;
      }

      id = R.id.img_next1;
      ImageView imgNext1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext1 == null) {
        break missingId;
      }

      id = R.id.img_next2;
      ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.img_next3;
      ImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageViewCrop ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The ll0 to ll3 lookups feed the constructor's llNext0 to llNext3 parameters.
      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // ll_weather must exist for the binding to be built, yet no field keeps it.
      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      // The four tv_nextN_temperature checks run in index order, so if tv_next1_temperature and
      // tv_next3_temperature are both missing, the message names tv_next1_temperature.
      id = R.id.tv_next0_temperature;
      TextView tvNext0Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext0Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next1_temperature;
      TextView tvNext1Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature;
      TextView tvNext2Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature;
      TextView tvNext3Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature;
      TextView tvPresentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_present_time;
      TextView tvPresentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTime == null) {
        break missingId;
      }

      id = R.id.tv_time_next0;
      TextView tvTimeNext0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext0 == null) {
        break missingId;
      }

      id = R.id.tv_time_next1;
      TextView tvTimeNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext1 == null) {
        break missingId;
      }

      id = R.id.tv_time_next2;
      TextView tvTimeNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext2 == null) {
        break missingId;
      }

      id = R.id.tv_time_next3;
      TextView tvTimeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext3 == null) {
        break missingId;
      }

      // The arguments follow the lookup order with cl_content and ll_weather left out. The cast
      // requires a ConstraintLayout root or throws ClassCastException.
      return new ItemNotifyWeatherFutureBinding((ConstraintLayout) rootView, flContent, imgNext0,
          imgNext1, imgNext2, imgNext3, imgPresent, ivBg, ll0, ll1, ll2, ll3,
          tvNext0Temperature, tvNext1Temperature, tvNext2Temperature, tvNext3Temperature,
          tvPresentTemperature, tvPresentTime, tvTimeNext0, tvTimeNext1, tvTimeNext2, tvTimeNext3);
    }
    // id holds the last id assigned before the break, so a missing tv_time_next2 gives a message
    // ending in the full resource name of tv_time_next2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
