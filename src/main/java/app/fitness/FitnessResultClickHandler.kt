/*
 * Dispatches clicks on the fitness result screen by an index fixed at construction. The handler is
 * a (View) -> Unit, so one instance per button can serve as its click listener. Most branches read
 * the static FitnessResultActivity.fitnessGoEntity and do nothing when it is null. Index 2 reports
 * an analytics event, fills a detached share layout from that entity and the activity's path
 * points, draws it to a bitmap, saves it to the cache and starts a share intent. The other indexes
 * finish the screen or open the history, detail, stretch guide or heart-rate screens.
 */
package app.fitness

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import app.calc.StepMetrics
import geo.GeoUtils
import app.ui.utils.DensityUtils
import app.events.AppUtils
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.LayoutMotionResultShareBinding
import com.draratia.db.entity.FitnessLocalType
import com.draratia.db.entity.GoType
import com.draratia.model.MotionType
import com.draratia.report.EventReport
import com.draratia.ui.activity.fitness.FitnessResultActivity
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.track.MotionGuideActivity
import com.draratia.ui.activity.track.MotionHistoryActivity
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * index selects the action; any value outside 0 to 4 falls through to the heart-rate branch.
 */
class FitnessResultClickHandler(
    val activity: FitnessResultActivity,
    val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.finish()
            1 -> {
                // FITNESS entries open history with the FITNESS source and every other local type
                // with TRAIN; with no entity the click does nothing.
                FitnessResultActivity.fitnessGoEntity?.also {
                    MotionHistoryActivity.start(
                        activity,
                        if (it.fitnessLocalType == FitnessLocalType.FITNESS) {
                            MotionHistoryActivity.Source.FITNESS
                        } else {
                            MotionHistoryActivity.Source.TRAIN
                        }
                    )
                }
            }
            2 -> {
                // A missing entity counts as GENERAL, so the step share event is still reported
                // before the early return below.
                val goType = FitnessResultActivity.fitnessGoEntity?.goType ?: GoType.GENERAL
                if (goType == GoType.GENERAL) {
                    EventReport.reportEventName("Step_Result_Share_Click")
                } else {
                    // A null fitnessType defaults to 1 and is reported as Walking, while any other
                    // value is reported as Running; any goType other than PLAN_OUT is reported as
                    // Machine.
                    EventReport.reportEventWithPairs(
                        "Plan_Result_Share_Click",
                        Pair("From", if ((FitnessResultActivity.fitnessGoEntity?.fitnessType
                                ?: 1) == 1) "Walking" else "Running"),
                        Pair(
                            "Type",
                            if ((FitnessResultActivity.fitnessGoEntity?.goType
                                    ?: GoType.PLAN_OUT) == GoType.PLAN_OUT
                            ) "Outdoor" else "Machine"
                        )
                    )
                }
                //分享
                FitnessResultActivity.fitnessGoEntity ?: return
                // The share layout is inflated without a parent and never attached, so it is
                // measured and laid out by hand below before it can be drawn.
                val shareBinding: LayoutMotionResultShareBinding =
                    LayoutMotionResultShareBinding.inflate(activity.layoutInflater)
                shareBinding.dataView.tvKmUnit.text = AppPrefs.getMotionLabelC()
                shareBinding.dataView.viewReport.speedUnit.text = AppPrefs.getSpeedUnit()
                // Distance comes from the recorded path when that path has points, otherwise it is
                // estimated from the entity's step count. The same value feeds the distance,
                // calorie and speed fields.
                val distance = activity.pathPoints?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    GeoUtils.totalDistance(activity.pathPoints).toFloat()
                } ?: StepMetrics.stepsToKm(FitnessResultActivity.fitnessGoEntity!!.stepNum)
                val distanceText: CharSequence =
                    UnitConversion.convertDistance(0, distance, AppPrefs.company, 2).toString()
                shareBinding.dataView.tvKmValue.text = distanceText
                val durationText: CharSequence = DateUtils.formatHmsDuration(
                    FitnessResultActivity.fitnessGoEntity!!.duration
                )
                shareBinding.dataView.viewReport.walkingDuration.text = durationText
                val caloriesText: CharSequence =
                    StepMetrics.runCalorieBurn(distance).toString()
                shareBinding.dataView.viewReport.kcalValue.text = caloriesText
                // Speed is the converted distance divided by the duration in hours, where duration
                // is taken as milliseconds and divided by 3,600,000. For example, 5.0 over
                // 1,800,000 ms (0.5 h) gives 10.0.
                val speed = UnitConversion.convertDistance(0, distance, AppPrefs.company, 3) /
                    ((FitnessResultActivity.fitnessGoEntity!!.duration.toFloat()) / TimeUnit.HOURS.toMillis(
                                1
                            ))
                val speedText: CharSequence = NumberUtils.roundUp(speed, 2).toString()
                shareBinding.dataView.viewReport.speedValue.text = speedText
                val dateText: CharSequence = DateUtils.formatMillisAsDate(
                    (FitnessResultActivity.fitnessGoEntity?.endTime ?: 0L),
                    "MM/dd, HH:mm"
                )
                shareBinding.dateText.text = dateText
                shareBinding.trackCover.setAlignMode(1)
                // Treadmill plans show a drawable chosen by gender, with userGender 0 picking the
                // man image and any other value the woman image. Other types load the saved track
                // image file, and a null trackPath passes null to setImageURI.
                if (FitnessResultActivity.fitnessGoEntity!!.goType == GoType.PLAN_MACHINE) {
                    shareBinding.trackCover.setImageResource(
                        if (AppPrefs.userGender == 0) R.drawable.treadmill_man_bg
                        else R.drawable.treadmill_woman_bg
                    )
                } else {
                    shareBinding.trackCover.setImageURI(
                        FitnessResultActivity.fitnessGoEntity!!.trackPath?.let { it1 ->
                            Uri.fromFile(
                                File(
                                    it1
                                )
                            )
                        }
                    )
                }
                //转换高宽
                val bitmapW = DensityUtils.screenWidth(activity)
                // Height keeps a 360:562 ratio to the screen width. For example, 1080 px wide
                // gives (1080 * 562 / 360.0).toInt() = 1686.
                val bitmapH = (bitmapW * 562 / 360.0).toInt()
                val widthMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(bitmapW, View.MeasureSpec.EXACTLY)
                val heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(bitmapH, View.MeasureSpec.EXACTLY)
                // Both specs are EXACTLY, so the detached root takes exactly this size. layout
                // must follow measure before draw, or the child views have no positions.
                shareBinding.root.measure(widthMeasureSpec, heightMeasureSpec)
                shareBinding.root.layout(0, 0, DensityUtils.screenWidth(activity), bitmapH)
                // A zero-sized root, or any exception while creating or drawing the bitmap, yields
                // null, and then nothing is shared.
                val bitmap = try {
                    if (shareBinding.root.width == 0 || shareBinding.root.height == 0) {
                        null
                    } else {
                        Bitmap.createBitmap(
                            shareBinding.root.width,
                            shareBinding.root.height,
                            Bitmap.Config.ARGB_8888
                        ).apply {
                            shareBinding.root.draw(Canvas(this))
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                bitmap?.also { //有图片
                    // The name joins the trimmed app name with the current date, so shares made on
                    // the same day reuse one file name.
                    val fileName =
                        "${activity.getString(R.string.walk_app_name).trim()}_motion-${
                            DateUtils.formatMillisAsDate(
                                System.currentTimeMillis(),
                                "yyy-MM-dd"
                            )
                        }.png"
                    // The bitmap is written to the app cache under that name, and the returned
                    // value is passed to the share intent.
                    activity.startActivity(
                        AppUtils.createShareIntent(
                            activity,
                            AppUtils.saveBitmapToCache(
                                activity,
                                it,
                                fileName
                            )
                        )
                    )
                }
            }
            3 -> {
                // Opens the detail screen for this entity id and closes the result screen; with no
                // entity the button does nothing.
                FitnessResultActivity.fitnessGoEntity?.also { entity ->
                    FitnessResultDetailActivity.start(activity, entity.id)
                    activity.finish()
                }
            }
            4 -> {
                MotionGuideActivity.start(activity, MotionType.STRETCH)
            }
            else -> {
                HeartRateActivity.start(activity, HeartRateActivity.OpenFrom.Motion)
            }
        }
    }
}
