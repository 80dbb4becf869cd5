/*
 * Binds the weather screen's layout to typed references for its toolbar, current conditions,
 * hourly and weekly forecast areas, alert row, recommendation, science and news sections, ad
 * banner and a nested ad placeholder binding. inflate expands the layout detached, optionally
 * attaches it to the parent, and passes the root to bind. bind checks each required id in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws
 * NullPointerException naming the first absent view. Several views are required by bind but have
 * no field here, so removing them from the layout still breaks binding.
 */
package com.draratia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.healthapplines.android.stepcounter.R;
import com.project.baseres.widget.BoldTextView;
import com.draratia.ui.activity.weather.widget.WeatherLineChartView;
import com.draratia.ui.widget.fitness.CustomFitnessRecommendView;
import com.draratia.ui.widget.fitness.FitnessRecommendView;
import com.draratia.ui.widget.science.ScienceView;

public final class ActivityWeatherParticularsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout bannerAd;

  /**
   * Same object as root: bind fills it with the cast root view itself, not with a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout clWeatherBg;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivCurWeather;

  @NonNull
  public final AppCompatImageView ivToolbarBg;

  @NonNull
  public final AppCompatImageView ivWeatherBack;

  @NonNull
  public final LinearLayout llFitnessRecommend;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llyCurTemp;

  @NonNull
  public final ConstraintLayout llyHourlyForecast;

  @NonNull
  public final LinearLayout llyLocation;

  @NonNull
  public final LinearLayout llyWeeklyForecast;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvWeeklyForecast;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final BoldTextView tvCurTemperature;

  /**
   * Holds the view whose id is tv_cur_temperature_rang; the field name and the id differ, so
   * search the layout by the id.
   */
  @NonNull
  public final BoldTextView tvCurTemperatureRange;

  @NonNull
  public final AppCompatTextView tvCurTemperatureUnit;

  @NonNull
  public final BoldTextView tvCurWeather;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final AppCompatTextView tvTomorrowTemperature;

  @NonNull
  public final AppCompatTextView tvTomorrowWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * A nested binding over the view_ad subtree rather than a view, so the placeholder's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutNative7PlaceholderBinding viewAd;

  @NonNull
  public final CustomFitnessRecommendView viewCustomFitnessRecommend;

  @NonNull
  public final FitnessRecommendView viewFitnessRecommend;

  @NonNull
  public final ScienceView viewScience;

  @NonNull
  public final WeatherLineChartView weatherLineChart;

  /** Views also kept under the names of their ids, which the callers use. */
  @NonNull
  public final Space space;

  /**
   * Takes the views bind found, in the same order bind passes them; no checks run here, so a
   * direct caller must supply every view itself.
   */
  public ActivityWeatherParticularsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout clWeatherBg, @NonNull View div1,
      @NonNull View div2, @NonNull AppCompatImageView ivAlert,
      @NonNull AppCompatImageView ivCurWeather, @NonNull AppCompatImageView ivToolbarBg,
      @NonNull AppCompatImageView ivWeatherBack, @NonNull LinearLayout llFitnessRecommend,
      @NonNull LinearLayout llNews, @NonNull LinearLayout llyCurTemp,
      @NonNull ConstraintLayout llyHourlyForecast, @NonNull LinearLayout llyLocation,
      @NonNull LinearLayout llyWeeklyForecast, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvWeeklyForecast, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvAlert, @NonNull BoldTextView tvCurTemperature,
      @NonNull BoldTextView tvCurTemperatureRange,
      @NonNull AppCompatTextView tvCurTemperatureUnit, @NonNull BoldTextView tvCurWeather,
      @NonNull TextView tvHumidity, @NonNull TextView tvLocation, @NonNull TextView tvMore,
      @NonNull TextView tvSunrise, @NonNull AppCompatTextView tvTomorrowTemperature,
      @NonNull AppCompatTextView tvTomorrowWeather, @NonNull TextView tvWind,
      @NonNull LayoutNative7PlaceholderBinding viewAd,
      @NonNull CustomFitnessRecommendView viewCustomFitnessRecommend,
      @NonNull FitnessRecommendView viewFitnessRecommend, @NonNull ScienceView viewScience,
      @NonNull WeatherLineChartView weatherLineChart) {
    this.root = rootView;
    this.bannerAd = bannerAd;
    this.rootContainer = rootContainer;
    this.clWeatherBg = clWeatherBg;
    this.div1 = div1;
    this.div2 = div2;
    this.ivAlert = ivAlert;
    this.ivCurWeather = ivCurWeather;
    this.ivToolbarBg = ivToolbarBg;
    this.ivWeatherBack = ivWeatherBack;
    this.llFitnessRecommend = llFitnessRecommend;
    this.llNews = llNews;
    this.llyCurTemp = llyCurTemp;
    this.llyHourlyForecast = llyHourlyForecast;
    this.llyLocation = llyLocation;
    this.llyWeeklyForecast = llyWeeklyForecast;
    this.nsvContent = nsvContent;
    this.rvWeeklyForecast = rvWeeklyForecast;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvCurTemperature = tvCurTemperature;
    this.tvCurTemperatureRange = tvCurTemperatureRange;
    this.tvCurTemperatureUnit = tvCurTemperatureUnit;
    this.tvCurWeather = tvCurWeather;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvSunrise = tvSunrise;
    this.tvTomorrowTemperature = tvTomorrowTemperature;
    this.tvTomorrowWeather = tvTomorrowWeather;
    this.tvWind = tvWind;
    this.viewAd = viewAd;
    this.viewCustomFitnessRecommend = viewCustomFitnessRecommend;
    this.viewFitnessRecommend = viewFitnessRecommend;
    this.viewScience = viewScience;
    this.weatherLineChart = weatherLineChart;
    // space is the only field not passed in: it is looked up again from rootView, so a binding
    // built directly with this constructor holds whatever descendant with id space rootView
    // contains.
    this.space = ViewBindings.findChildViewById(rootView, R.id.space);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWeatherParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container; the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherParticularsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_ad;
      // Order of the checks decides the message: if both banner_ad and weather_line_chart are
      // missing, the exception names banner_ad.
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be the missing id; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.cl_weather_bg;
      ConstraintLayout clWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherBg == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_cur_weather;
      AppCompatImageView ivCurWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivCurWeather == null) {
        break missingId;
      }

      id = R.id.iv_cur_weather_arrow;
      // iv_cur_weather_arrow must exist for bind to succeed even though no field of this binding
      // holds it; removing it from the layout makes bind throw here.
      AppCompatImageView ivCurWeatherArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCurWeatherArrow == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_bg;
      AppCompatImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      id = R.id.iv_weather_back;
      AppCompatImageView ivWeatherBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBack == null) {
        break missingId;
      }

      id = R.id.ll_fitness_recommend;
      LinearLayout llFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llFitnessRecommend == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.lly_cur_temp;
      LinearLayout llyCurTemp = ViewBindings.findChildViewById(rootView, id);
      if (llyCurTemp == null) {
        break missingId;
      }

      id = R.id.lly_hourly_forecast;
      ConstraintLayout llyHourlyForecast = ViewBindings.findChildViewById(rootView, id);
      if (llyHourlyForecast == null) {
        break missingId;
      }

      id = R.id.lly_location;
      LinearLayout llyLocation = ViewBindings.findChildViewById(rootView, id);
      if (llyLocation == null) {
        break missingId;
      }

      id = R.id.lly_weather_info;
      // lly_weather_info is a presence requirement only, like the arrow image above: the layout
      // must keep it or binding fails.
      LinearLayout llyWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llyWeatherInfo == null) {
        break missingId;
      }

      id = R.id.lly_weekly_forecast;
      LinearLayout llyWeeklyForecast = ViewBindings.findChildViewById(rootView, id);
      if (llyWeeklyForecast == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_weekly_forecast;
      RecyclerView rvWeeklyForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyForecast == null) {
        break missingId;
      }

      id = R.id.space;
      // Checked here, so by the time the constructor looks space up again the view is known to
      // exist in this root.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      // space2 has no field but is still required; a layout without it fails binding.
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_cur_temperature;
      BoldTextView tvCurTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTemperature == null) {
        break missingId;
      }

      id = R.id.tv_cur_temperature_rang;
      // The local and the id carry the rang spelling; the constructor stores this view in
      // tvCurTemperatureRange.
      BoldTextView tvCurTemperatureRang = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTemperatureRang == null) {
        break missingId;
      }

      id = R.id.tv_cur_temperature_unit;
      AppCompatTextView tvCurTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_cur_weather;
      BoldTextView tvCurWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvCurWeather == null) {
        break missingId;
      }

      id = R.id.tv_hourly_tip;
      // tv_hourly_tip must also be present, though callers cannot reach it through this binding.
      AppCompatTextView tvHourlyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTip == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_temperature;
      AppCompatTextView tvTomorrowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowTemperature == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_weather;
      AppCompatTextView tvTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // view_ad is fetched as a plain View and handed to the placeholder binding's bind, whose
      // result, not the view, goes to the constructor.
      LayoutNative7PlaceholderBinding binding_viewAd = LayoutNative7PlaceholderBinding.bind(viewAd);

      id = R.id.view_custom_fitness_recommend;
      CustomFitnessRecommendView viewCustomFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomFitnessRecommend == null) {
        break missingId;
      }

      id = R.id.view_fitness_recommend;
      FitnessRecommendView viewFitnessRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewFitnessRecommend == null) {
        break missingId;
      }

      id = R.id.view_science;
      ScienceView viewScience = ViewBindings.findChildViewById(rootView, id);
      if (viewScience == null) {
        break missingId;
      }

      id = R.id.weather_line_chart;
      WeatherLineChartView weatherLineChart = ViewBindings.findChildViewById(rootView, id);
      if (weatherLineChart == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the arguments must follow the constructor order
      // exactly, since many neighbours share a type, such as the TextView and BoldTextView runs,
      // and a swap would still compile.
      return new ActivityWeatherParticularsBinding((ConstraintLayout) rootView, bannerAd,
          rootContainer, clWeatherBg, div1, div2, ivAlert, ivCurWeather, ivToolbarBg,
          ivWeatherBack, llFitnessRecommend, llNews, llyCurTemp, llyHourlyForecast, llyLocation,
          llyWeeklyForecast, nsvContent, rvWeeklyForecast, toolbar, tvAlert, tvCurTemperature,
          tvCurTemperatureRang, tvCurTemperatureUnit, tvCurWeather, tvHumidity, tvLocation, tvMore,
          tvSunrise, tvTomorrowTemperature, tvTomorrowWeather, tvWind, binding_viewAd,
          viewCustomFitnessRecommend, viewFitnessRecommend, viewScience, weatherLineChart);
    }
    // Reached by any break; id still holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
