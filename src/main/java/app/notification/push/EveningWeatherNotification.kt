/*
 * Builds the evening weather notification in four RemoteViews forms: heads-up, normal, large and
 * compat. Each picks a layout and a background size, then calls bindWeatherViews, which fills the
 * icon and texts from the WeatherInfo and draws a rounded, tinted background bitmap at the given
 * pixel size. Extras are an empty Bundle and no target activity class is given.
 */
package app.notification.push

import app.ui.utils.DensityUtils
import android.app.Application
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
 * 功能描述：晚上天气推送
 */
class EveningWeatherNotification(val app: Application, val weather: WeatherInfo) :
    BaseNotification(app) {

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<*>? {
        return null
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        // Heads-up form: 6 dp corners and a 48 dp tall background 60 dp narrower than the screen.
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
        // Normal and large share this layout and a 192 dp height; normal spans the full screen
        // width, large is 60 dp narrower.
        val remoteViews = RemoteViews(app.packageName, R.layout.notify_weather_evening_normal)
        bindWeatherViews(
            remoteViews,
            DensityUtils.dp2px(12.0f),
            DensityUtils.getScreenWidth(),
            DensityUtils.dp2px(192.0f)
        )
        return remoteViews
    }

    override fun createLargeRemoteViews(): RemoteViews {
        val remoteViews = RemoteViews(app.packageName, R.layout.notify_weather_evening_normal)
        bindWeatherViews(
            remoteViews,
            DensityUtils.dp2px(12.0f),
            DensityUtils.getScreenWidth() - DensityUtils.dp2px(60.0f),
            DensityUtils.dp2px(192.0f)
        )
        return remoteViews
    }

    override fun createCompatRemoteViews(): RemoteViews {
        // Compat form: small layout, 6 dp corners, full screen width, 64 dp tall.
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
     * r is the corner radius and width and height the bitmap size, all in pixels; the background
     * is drawn at that size rather than measured from the layout, and a zero or negative size
     * makes bitmap creation throw.
     */
    fun bindWeatherViews(views: RemoteViews, r: Int, width: Int, height: Int) {
        // A resId of 0 means no icon, and iv_weather keeps whatever the layout sets.
        if (weather.resId != 0)
            views.setImageViewResource(R.id.iv_weather, weather.resId)
        views.setTextViewText(R.id.tv_weather, weather.main?.tempDes)
        views.setTextViewText(R.id.tv_unit, WeatherInfo.unit)
        // With no weather data, tv_desc is left empty.
        views.setTextViewText(R.id.tv_desc, weather.weather?.getMainDesc(app)?.toString() ?: "")
        views.setTextViewText(R.id.tv_temp, weather.main?.getRangTempDes("~"))
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(r.toFloat())
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // bgColorId must name a color resource, or getColor throws.
        shapeDrawable.setTint(ContextCompat.getColor(app, weather.bgColorId))
        val bitmap = shapeDrawable.toBitmap(width, height)
        views.setImageViewBitmap(R.id.iv_bg, bitmap)
    }

}
