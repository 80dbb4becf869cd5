/*
 * Turns a wind reading into a localized string whose single argument is the speed truncated to an
 * integer.
 */
package com.draratia.network.news.entity

import android.content.Context
import com.healthapplines.android.stepcounter.R

data class WeatherWind(
    var speed: Float?,
    val deg: Float?
) {
    fun getWindDes(context: Context): String?{
        // Null is returned whenever either reading is missing.
        return if(deg==null || speed==null){
             null
        }else{
            // Degrees pick a string by 90-degree bands: deg 135 gives the south-east string, and
            // anything 270 or above, or negative, falls to north-west.
            if (deg >= 0 && deg < 90) {
                //东北
                context.getString(R.string.App_NE_WINDS, speed!!.toInt().toString())
            } else if (deg >= 90 && deg < 180) {
                //东南
                context.getString(R.string.App_SE_WINDS, speed!!.toInt().toString())
            } else if (deg >= 180 && deg < 270) {
                //西南
                context.getString(R.string.App_SW_WINDS, speed!!.toInt().toString())
            } else {
                //西北
                context.getString(R.string.App_NW_WINDS, speed!!.toInt().toString())
            }
        }
    }
}
