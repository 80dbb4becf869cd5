/*
 * Maps a weather condition to display resources: a background color, a background drawable, an
 * icon drawable, a localized name and a coarse localized hint. Each method is a lookup on the main
 * group string, and some also look at the description string; isNight picks the dark or light
 * variant where one exists. The two fields are read-only and the methods share no other state, so
 * they can be called in any order. Matching is exact, case-sensitive string equality against the
 * companion constants: group names are capitalized and descriptions are lowercase phrases. An
 * unmatched or null main falls to an else branch, so every method returns a value for any input.
 */
package com.draratia.network.news.entity

import android.content.Context
import com.healthapplines.android.stepcounter.R

/**
 * No method here reads id. main and description are nullable, and a null value never equals a
 * constant, so it takes the else branch of each when.
 */
data class WeatherType(
    /**
     * 天气id
     */
    val id: Int = 0,
    /**
     * 天气
     */
    val main: String?,
    /**
     * 描述
     */
    val description: String?
) {
    /**
     * Returns a color resource id from main alone; description is ignored. Several groups share a
     * color family: Drizzle uses rain, Squall uses tornado, and Ash, Dust and Sand use sandstorm.
     * For example, main "Mist" with isNight true gives color_weather_dark_fog.
     */
    fun getBgColorId(isNight: Boolean): Int {
        // Used only by the CLEAR branch; the day variant is named sunny rather than clear.
        val clear = if (isNight) R.color.color_weather_dark_clear else R.color.color_weather_sunny
        return when (main) {
            CLEAR -> clear
            RAIN -> if (isNight) R.color.color_weather_dark_rain else R.color.color_weather_light_rain
            SNOW -> if (isNight) R.color.color_weather_dark_snow else R.color.color_weather_light_snow
            MIST, FOG, HAZE, SMOKE -> if (isNight) R.color.color_weather_dark_fog else R.color.color_weather_light_fog
            TORNADO -> if (isNight) R.color.color_weather_dark_tornado else R.color.color_weather_light_tornado

            // Squall has no colors of its own and reuses the tornado pair.
            SQUALL -> if (isNight) R.color.color_weather_dark_tornado else R.color.color_weather_light_tornado
            THUNDERSTORM -> if (isNight) R.color.color_weather_dark_thunderstorm else R.color.color_weather_light_thunderstorm
            DRIZZLE -> if (isNight) R.color.color_weather_dark_rain else R.color.color_weather_light_rain
            ASH -> if (isNight) R.color.color_weather_dark_sandstorm else R.color.color_weather_light_sandstorm
            DUST -> if (isNight) R.color.color_weather_dark_sandstorm else R.color.color_weather_light_sandstorm
            SAND -> if (isNight) R.color.color_weather_dark_sandstorm else R.color.color_weather_light_sandstorm
            // CLOUDS and the else branch give the same colors, so an unknown or null main looks
            // cloudy.
            CLOUDS -> if (isNight) R.color.color_weather_dark_cloud else R.color.color_weather_light_cloud
            else -> if (isNight) R.color.color_weather_dark_cloud else R.color.color_weather_light_cloud
        }
    }

    /**
     * Mirrors getBgColorId branch for branch, so the color and drawable for one input belong to
     * the same weather family; change both methods together. For example, main "Dust" with isNight
     * false gives weather_bg_light_sandstorm.
     */
    fun getBgResId(isNight: Boolean): Int {
        val clear = if (isNight) R.drawable.weather_bg_dark_sunny else R.drawable.weather_bg_light_sunny
        return when (main) {
            CLEAR -> clear
            RAIN -> if (isNight) R.drawable.weather_bg_dark_rain else R.drawable.weather_bg_light_rain
            SNOW -> if (isNight) R.drawable.weather_bg_dark_snow else R.drawable.weather_bg_light_snow
            MIST, FOG, HAZE, SMOKE -> if (isNight) R.drawable.weather_bg_dark_fog else R.drawable.weather_bg_light_fog
            TORNADO -> if (isNight) R.drawable.weather_bg_dark_tornado else R.drawable.weather_bg_light_tornado

            SQUALL -> if (isNight) R.drawable.weather_bg_dark_tornado else R.drawable.weather_bg_light_tornado
            THUNDERSTORM -> if (isNight) R.drawable.weather_bg_dark_thunderstorm else R.drawable.weather_bg_light_thunderstorm
            DRIZZLE -> if (isNight) R.drawable.weather_bg_dark_rain else R.drawable.weather_bg_light_rain
            ASH -> if (isNight) R.drawable.weather_bg_dark_sandstorm else R.drawable.weather_bg_light_sandstorm
            DUST -> if (isNight) R.drawable.weather_bg_dark_sandstorm else R.drawable.weather_bg_light_sandstorm
            SAND -> if (isNight) R.drawable.weather_bg_dark_sandstorm else R.drawable.weather_bg_light_sandstorm
            // The drawables here are named cloudy, while the matching colors are named cloud.
            CLOUDS -> if (isNight) R.drawable.weather_bg_dark_cloudy else R.drawable.weather_bg_light_cloudy
            else -> if (isNight) R.drawable.weather_bg_dark_cloudy else R.drawable.weather_bg_light_cloudy
        }
    }

    /**
     * 天气描述
     */
    fun getMainDesc(context: Context): String {
        // Returns the localized weather name. Only Rain, Drizzle and Clouds look at description;
        // every other group maps straight to one string. An unknown or null main gives
        // ScatteredClouds, which differs from the FewClouds fallback used for an unknown cloud
        // description.
        return when (main) {
            CLEAR -> context.getString(R.string.App_Weather_Clear)
            // Rain and Drizzle share this switch, which picks between only two strings:
            // descriptions containing shower give ShowerRain, and all others, including unknown
            // ones, give Rain. For example, main "Drizzle" with "light intensity shower rain"
            // gives App_Weather_ShowerRain.
            RAIN, DRIZZLE -> {
                when (description) {
                    LIGHT_RAIN -> context.getString(R.string.App_Weather_Rain)
                    FREEZING_RAIN -> context.getString(R.string.App_Weather_Rain)
                    EXTREME_RAIN -> context.getString(R.string.App_Weather_Rain)
                    LIGHT_INTENSITY_SHOWER_RAIN -> context.getString(R.string.App_Weather_ShowerRain)
                    HEAVY_INTENSITY_SHOWER_RAIN -> context.getString(R.string.App_Weather_ShowerRain)
                    VERY_HEAVY_RAIN -> context.getString(R.string.App_Weather_Rain)
                    RAGGED_SHOWER_RAIN -> context.getString(R.string.App_Weather_ShowerRain)
                    HEAVY_INTENSITY_RAIN -> context.getString(R.string.App_Weather_Rain)
                    MODERATE_RAIN -> context.getString(R.string.App_Weather_Rain)
                    SHOWER_RAIN -> context.getString(R.string.App_Weather_ShowerRain)
                    else -> context.getString(R.string.App_Weather_Rain)
                }
            }
            // Overcast shares the BrokenClouds text, and an unknown cloud description falls back
            // to FewClouds.
            CLOUDS -> {
                when (description) {
                    BROKEN_CLOUDS -> context.getString(R.string.App_Weather_BrokenClouds)
                    SCATTERED_CLOUDS -> context.getString(R.string.App_Weather_ScatteredClouds)
                    FEW_CLOUDS -> context.getString(R.string.App_Weather_FewClouds)
                    OVERCAST_CLOUDS -> context.getString(R.string.App_Weather_BrokenClouds)
                    else -> context.getString(R.string.App_Weather_FewClouds)
                }
            }
            // Mist and Fog share the Fog text, Haze and Smoke share Haze, and Ash, Dust and Sand
            // share Dust.
            MIST -> context.getString(R.string.App_Weather_Fog)
            FOG -> context.getString(R.string.App_Weather_Fog)
            HAZE -> context.getString(R.string.App_Weather_Haze)
            SMOKE -> context.getString(R.string.App_Weather_Haze)
            TORNADO -> context.getString(R.string.App_Weather_Tornado)
            SQUALL -> context.getString(R.string.App_Weather_Squall)
            THUNDERSTORM -> context.getString(R.string.App_Weather_Thunderstorm)
            ASH -> context.getString(R.string.App_Weather_Dust)
            DUST -> context.getString(R.string.App_Weather_Dust)
            SAND -> context.getString(R.string.App_Weather_Dust)
            SNOW -> context.getString(R.string.App_Weather_Snow)
            else -> context.getString(R.string.App_Weather_ScatteredClouds)
        }
    }


    /**
     * 天气类型提示
     */
    fun getMainHint(context: Context): String {
        // Returns a coarse hint with five possible values: Sunny, Rainy, Cloudy, Snowy or Other.
        // The inner switches on description return the same string in every branch, so description
        // never changes the result here. An unknown or null main gives Cloudy.
        return when (main) {
            CLEAR -> context.getString(R.string.App_Weather_Sunny)
            // Unlike getMainDesc, Drizzle is not grouped into this branch, but its own branch
            // below gives the same Rainy result.
            RAIN -> {
                when (description) {
                    LIGHT_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    FREEZING_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    EXTREME_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    LIGHT_INTENSITY_SHOWER_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    HEAVY_INTENSITY_SHOWER_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    VERY_HEAVY_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    RAGGED_SHOWER_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    HEAVY_INTENSITY_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    MODERATE_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    SHOWER_RAIN -> context.getString(R.string.App_Weather_Rainy)
                    else -> context.getString(R.string.App_Weather_Rainy)
                }
            }
            CLOUDS -> {
                when (description) {
                    BROKEN_CLOUDS -> context.getString(R.string.App_Weather_Cloudy)
                    SCATTERED_CLOUDS -> context.getString(R.string.App_Weather_Cloudy)
                    FEW_CLOUDS -> context.getString(R.string.App_Weather_Cloudy)
                    OVERCAST_CLOUDS -> context.getString(R.string.App_Weather_Cloudy)
                    else -> context.getString(R.string.App_Weather_Cloudy)
                }
            }
            MIST -> context.getString(R.string.App_Weather_Other)
            FOG -> context.getString(R.string.App_Weather_Other)
            HAZE -> context.getString(R.string.App_Weather_Other)
            SMOKE -> context.getString(R.string.App_Weather_Other)
            TORNADO -> context.getString(R.string.App_Weather_Other)
            SQUALL -> context.getString(R.string.App_Weather_Other)
            // Thunderstorm counts as Rainy here, although the other methods give it its own
            // colors, backgrounds and icon.
            THUNDERSTORM -> context.getString(R.string.App_Weather_Rainy)
            DRIZZLE -> context.getString(R.string.App_Weather_Rainy)
            ASH -> context.getString(R.string.App_Weather_Other)
            DUST -> context.getString(R.string.App_Weather_Other)
            SAND -> context.getString(R.string.App_Weather_Other)
            SNOW -> context.getString(R.string.App_Weather_Snowy)
            else -> context.getString(R.string.App_Weather_Cloudy)
        }
    }

    /**
     * Returns the icon drawable. isNight only changes the clear icon and the few-clouds or
     * unknown-cloud icon; every other drawable is the same by day and night. For example, "Clouds"
     * with "few clouds" at night gives svg_weather_dark_sunny_clound, while "scattered clouds"
     * gives the light variant even at night.
     */
    fun getResId(isNight: Boolean): Int {
        val clear = if (isNight) R.drawable.svg_weather_dark_sunny else R.drawable.svg_weather_light_sunny
        // Used only for FEW_CLOUDS and for an unknown cloud description.
        val cloud = if (isNight) R.drawable.svg_weather_dark_sunny_clound else R.drawable.svg_weather_light_sunny_clound
        return when (main) {
            CLEAR -> clear
            // Shower descriptions get the svg_weather_clound_day icon, and all other rain
            // descriptions, including unknown ones, get svg_weather_big_rain.
            RAIN, DRIZZLE -> {
                when (description) {
                    LIGHT_RAIN -> R.drawable.svg_weather_big_rain
                    FREEZING_RAIN -> R.drawable.svg_weather_big_rain
                    EXTREME_RAIN -> R.drawable.svg_weather_big_rain
                    LIGHT_INTENSITY_SHOWER_RAIN -> R.drawable.svg_weather_clound_day
                    HEAVY_INTENSITY_SHOWER_RAIN -> R.drawable.svg_weather_clound_day
                    VERY_HEAVY_RAIN -> R.drawable.svg_weather_big_rain
                    RAGGED_SHOWER_RAIN -> R.drawable.svg_weather_clound_day
                    HEAVY_INTENSITY_RAIN -> R.drawable.svg_weather_big_rain
                    MODERATE_RAIN -> R.drawable.svg_weather_big_rain
                    SHOWER_RAIN -> R.drawable.svg_weather_clound_day
                    else -> R.drawable.svg_weather_big_rain
                }
            }
            CLOUDS -> {
                when (description) {
                    BROKEN_CLOUDS -> R.drawable.svg_weather_clound_day
                    // This branch ignores isNight and always uses the light variant.
                    SCATTERED_CLOUDS -> R.drawable.svg_weather_light_sunny_clound
                    FEW_CLOUDS -> cloud
                    OVERCAST_CLOUDS -> R.drawable.svg_weather_clound_day
                    else -> cloud
                }
            }
            MIST -> R.drawable.svg_weather_mid_fog
            FOG -> R.drawable.svg_weather_mid_fog
            HAZE -> R.drawable.svg_weather_mid_fog
            SMOKE -> R.drawable.svg_weather_mid_fog
            TORNADO -> R.drawable.svg_weather_tornado
            SQUALL -> R.drawable.svg_weather_fierce_wind
            THUNDERSTORM -> R.drawable.svg_weather_thunderstorm
            ASH -> R.drawable.svg_weather_sandstorm
            DUST -> R.drawable.svg_weather_sandstorm
            SAND -> R.drawable.svg_weather_sandstorm
            SNOW -> R.drawable.svg_weather_mid_snow
            else -> R.drawable.svg_weather_light_sunny_clound

        }
    }

    /**
     * Holds the strings the methods match with ==. Capitalized names are compared against main,
     * and lowercase phrases are compared against description. A value that differs in case or
     * spacing matches none of them and takes the else branch.
     */
    companion object {
        /**
         * 雷雨
         */
        const val THUNDERSTORM = "Thunderstorm"

        /**
         * 毛毛雨，雨的一种
         */
        const val DRIZZLE = "Drizzle"

        /**
         * 雨
         */
        const val RAIN = "Rain"

        /**
         * Snow gets its own color, background, icon, name and hint.
         */
        const val SNOW = "Snow"

        /**
         * 晴天
         */
        const val CLEAR = "Clear"

        /**
         * 云 阴天
         */
        const val CLOUDS = "Clouds"

        /**
         * 强风，大风
         */
        const val SQUALL = "Squall"


        /**
         * 龙卷风
         */
        const val TORNADO = "Tornado"

        /**
         * 雾气（千米内）
         */
        const val FOG = "Fog"
        /**
         * Mist is treated exactly like Fog in every method.
         */
        const val MIST = "Mist"

        /**
         * 阴霾
         */
        const val HAZE = "Haze"

        /**
         * 烟，雾的一种
         */
        const val SMOKE = "Smoke"

        /**
         * 沙尘暴
         */
        const val DUST = "Dust"

        /**
         * 沙尘暴
         */
        const val SAND = "Sand"
        /**
         * Ash is treated like Dust and Sand in every method, except in getMainHint, where all
         * three give Other.
         */
        const val ASH = "Ash"


        /**
         * 多云
         */
        const val SCATTERED_CLOUDS = "scattered clouds"

        /**
         * 少云
         */
        const val FEW_CLOUDS = "few clouds"


        /**
         * 多云
         */
        const val BROKEN_CLOUDS = "broken clouds"
        /**
         * Compared against description within the Rain and Drizzle branches, where it is grouped
         * with plain rain: the Rain text and the big rain icon.
         */
        const val FREEZING_RAIN = "freezing rain"


        /**
         * 中雨
         */
        const val MODERATE_RAIN = "moderate rain"

        /**
         * 小雨
         */
        const val LIGHT_RAIN = "light rain"

        /**
         * 阵雨
         */
        const val SHOWER_RAIN = "shower rain"
        /**
         * These three descriptions take the same path as light and moderate rain in every method.
         */
        const val HEAVY_INTENSITY_RAIN = "heavy intensity rain"
        const val VERY_HEAVY_RAIN = "very heavy rain"
        const val EXTREME_RAIN = "extreme rain"
        /**
         * Overcast is treated like broken clouds: BrokenClouds text and the svg_weather_clound_day
         * icon.
         */
        const val OVERCAST_CLOUDS = "overcast clouds"
        /**
         * The shower variants select the ShowerRain text and the svg_weather_clound_day icon.
         */
        const val HEAVY_INTENSITY_SHOWER_RAIN = "heavy intensity shower rain"
        const val LIGHT_INTENSITY_SHOWER_RAIN = "light intensity shower rain"
        const val RAGGED_SHOWER_RAIN = "ragged shower rain"
    }

}
