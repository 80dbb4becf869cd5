/*
 * Handles the result screen's clicks by case id: close the screen, share a rendered image of the
 * result, open the stretching guide, or, for any other id, open heart rate. The share path reads
 * the static MotionResultActivity.motion and fills an offscreen share layout from it. It then lays
 * that layout out at a fixed aspect ratio, draws it into a bitmap, saves the bitmap to the cache
 * and starts a share intent with the saved path. The argument passed to invoke is never read.
 */
package app.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import numbers.NumberUtils
import app.calc.StepMetrics
import app.events.AppUtils
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.ui.utils.DensityUtils
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMotionResultShareBinding
import com.draratia.model.MotionType
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.activity.track.MotionResultActivity
import java.io.File
import java.util.concurrent.TimeUnit

class MotionClickListener(val activity: MotionResultActivity, val caseId: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                activity.finish()
            }


            1 -> {
                val bindingRoot = LayoutMotionResultShareBinding.inflate(activity.layoutInflater)
                bindingRoot.dataView.tvKmUnit.text = AppPrefs.getMotionLabelC()
                //活动里程
                bindingRoot.dataView.viewReport.speedUnit.text = AppPrefs.getSpeedUnit()
                // Distance is derived from the step count alone; every motion!! access throws if
                // motion has not been set.
                val walkDistanceKm = StepMetrics.stepsToKm(MotionResultActivity.motion!!.step)
                bindingRoot.dataView.tvKmValue.text =
                    UnitConversion.convertDistance(0, walkDistanceKm, AppPrefs.company, 2).toString()
                //时间
                bindingRoot.dataView.viewReport.walkingDuration.text =
                    DateUtils.formatHmsDuration(MotionResultActivity.motion!!.duration)
                //活动热量
                bindingRoot.dataView.viewReport.kcalValue.text =
                    StepMetrics.calorieBurn(MotionResultActivity.motion!!.step).toString()
                //活动速度
                val timeHours = MotionResultActivity.motion!!.duration.toFloat() / TimeUnit.HOURS.toMillis(1)
                // Speed is km per hour and duration is in milliseconds, so 3 km over 1,800,000 ms
                // is 3 / 0.5 = 6.0. A zero duration gives 0.
                bindingRoot.dataView.viewReport.speedValue.text =
                    NumberUtils.roundHalfUp(if (timeHours > 0f) walkDistanceKm / timeHours else 0f, 1).toString()

                //时间
                bindingRoot.dateText.text = DateUtils.formatMillisAsDate(MotionResultActivity.motion?.timestamp ?: 0, "MM/dd, HH:mm")

                bindingRoot.trackCover.setAlignMode(1)
                bindingRoot.trackCover.setImageURI(Uri.fromFile(File(MotionResultActivity.motion!!.trackPath)))

                //绘制图片
                val width = DensityUtils.getScreenWidth(activity)
                // Height keeps a 360:562 width-to-height ratio, so a 1,080 px wide screen gives
                // 1,686 px.
                val height = width.toDouble() * 562.0 / 360
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(activity), View.MeasureSpec.EXACTLY)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY)
                val measuredView = bindingRoot.root
                // The inflated view is never attached to a window, so it is measured and laid out
                // by hand here; without this its size stays 0 and viewToBitmap returns null.
                measuredView.measure(widthMeasureSpec, heightMeasureSpec)
                measuredView.layout(0, 0, DensityUtils.getScreenWidth(activity), height.toInt())

                // Returns null for a zero-sized view, or if creating or drawing the bitmap throws;
                // the caller then skips sharing and shows nothing.
                fun viewToBitmap(v: View): Bitmap? {
                    return try {
                        if (v.width == 0 || v.height == 0) null else {
                            val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                            val c = Canvas(b)
                            v.draw(c)
                            b
                        }
                    } catch (e: Exception) {
                        null
                    }
                }


                viewToBitmap(measuredView)?.let { bmp ->
                    val appName = (activity.getString(R.string.walk_app_name))
                    // The file name is the trimmed app name, then _motion- and today's date, so
                    // two shares on the same day produce the same name.
                    val imgCachePath = AppUtils.saveBitmapToCache(
                        activity,
                        bmp,
                        appName.trim() + "_motion-" +
                            DateUtils.formatMillisAsDate(System.currentTimeMillis(), "yyy-MM-dd") + ".png"
                    )

                    activity.startActivity(
                        AppUtils.createShareIntent(
                            activity, imgCachePath
                        )
                    )

                }
                return
            }

            2 -> MotionGuideActivity.start(activity, MotionType.STRETCH)
            else -> {
                HeartRateActivity.start(activity, HeartRateActivity.OpenFrom.Motion)
            }
        }
    }
}
