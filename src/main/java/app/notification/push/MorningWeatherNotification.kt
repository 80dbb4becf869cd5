/*
 * Builds the morning weather notification in heads-up, normal, large and compat RemoteViews forms,
 * using the same heads-up and compat layouts as the evening notification. Each form chooses a
 * layout and background size and calls bindWeatherViews, which fills the icon, temperature, unit,
 * a prefixed description and the hourly button label, then draws a rounded tinted background
 * bitmap. The normal and large forms also show the optional trend bitmap. Extras are an empty
 * Bundle and no target activity class is given.
 */
package app.notification.push

import app.ui.utils.DensityUtils
import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.healthapplines.android.stepcounter.R
import com.draratia.network.news.entity.WeatherInfo
import com.draratia.notification.BaseNotification

/**
 * @description:
 * 功能描述：早上天气推送
 */
class MorningWeatherNotification(
    val app: Application,
    val weather: WeatherInfo,
    val trendBitmap: Bitmap?
) : BaseNotification(app) {

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<*>? {
        return null
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val remoteViews = RemoteViews(app.packageName, R.layout.notify_weather_head)
        bindWeatherViews(
            remoteViews,
            DensityUtils.dp2px(6.0f),
            DensityUtils.getScreenWidth() - DensityUtils.dp2px(60.0f),
            DensityUtils.dp2px(48.0f)
        )
        return remoteViews
    }

    override fun createRemoteViews(): RemoteViews {
        // Normal form: 12 dp corners, full screen width, 230 dp tall.
        val remoteViews = RemoteViews(app.packageName, R.layout.notify_weather_morning_normal)
        bindWeatherViews(
            remoteViews,
            DensityUtils.dp2px(12.0f),
            DensityUtils.getScreenWidth(),
            DensityUtils.dp2px(230.0f)
        )
        // A null trendBitmap leaves iv_trend as the layout sets it; otherwise the same bitmap is
        // set on both the normal and large views.
        if (trendBitmap != null)
            remoteViews.setImageViewBitmap(
                R.id.iv_trend,
                trendBitmap
            )
        return remoteViews
    }

    override fun createLargeRemoteViews(): RemoteViews {
        // The large form differs from normal only in being 60 dp narrower.
        val remoteViews = RemoteViews(app.packageName, R.layout.notify_weather_morning_normal)
        bindWeatherViews(
            remoteViews,
            DensityUtils.dp2px(12.0f),
            DensityUtils.getScreenWidth() - DensityUtils.dp2px(60.0f),
            DensityUtils.dp2px(230.0f)
        )
        if (trendBitmap != null)
            remoteViews.setImageViewBitmap(
                R.id.iv_trend,
                trendBitmap
            )
        return remoteViews
    }

    override fun createCompatRemoteViews(): RemoteViews {
        // The compat form matches the evening one: small layout, 6 dp corners, full width, 64 dp
        // tall.
        val remoteViews = RemoteViews(app.packageName, R.layout.notify_weather_small)
        bindWeatherViews(
            remoteViews,
            DensityUtils.dp2px(6.0f),
            DensityUtils.getScreenWidth(),
            DensityUtils.dp2px(64.0f)
        )
        return remoteViews
    }

    /**
     * Unlike the evening version, this binding sets no tv_temp range text and fills tv_btn
     * instead.
     */
    fun bindWeatherViews(views: RemoteViews, r: Int, width: Int, height: Int) {
        if (weather.resId != 0)
            views.setImageViewResource(R.id.iv_weather, weather.resId)
        views.setTextViewText(R.id.tv_weather, weather.main?.tempDes)
        views.setTextViewText(R.id.tv_unit, WeatherInfo.unit)
        // A missing description leaves the text as the App_Date_Now label and a colon.
        views.setTextViewText(
            R.id.tv_desc,
            app.getString(R.string.App_Date_Now) + ":" + (weather.weather?.getMainDesc(app) ?: "")
        )
        views.setTextViewText(R.id.tv_btn, app.getString(R.string.App_Push_Weather_Hour))
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(r.toFloat())
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // The background bitmap is created anew on each call at the pixel size passed in, so each
        // of the four forms draws its own.
        shapeDrawable.setTint(ContextCompat.getColor(app, weather.bgColorId))
        val bitmap = shapeDrawable.toBitmap(width, height)
        views.setImageViewBitmap(R.id.iv_bg, bitmap)
    }

}
