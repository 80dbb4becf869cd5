/*
 * Handles a Glide drawable load by building an offscreen share card, drawing it into a bitmap,
 * saving that to the cache and starting a share intent. The four constructor values are untyped
 * and take their meaning from requestID. When it is non-zero, mCompleted is a BooleanRef guard,
 * mCoverImage the TrainResultActivity and mRootView a ready result-share binding. When it is 0,
 * mCompleted is the PlanReportData, mCoverImage a LayoutInflater and mRootView a Context. Each
 * path fills in the texts, measures and lays out the root at screen width with a fixed height
 * ratio, draws it, and shares only if a bitmap came out.
 */
package app.format

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import app.ui.utils.DensityUtils
import app.events.AppUtils
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.appevents.UnitConversion
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.model.PlanReportData
import com.draratia.databinding.LayoutCustomPlanCompleteShapeBinding
import com.draratia.databinding.LayoutCustomPlanShapeBinding
import com.draratia.databinding.LayoutTrainResultShareBinding
import com.draratia.ui.activity.train.TrainResultActivity
import kotlin.jvm.internal.Ref

/**
 * The values are cast only inside onResourceReady, so passing types that don't match requestID
 * fails there with a ClassCastException rather than at construction.
 */
class ShareImageTarget(
    val mCompleted: Any,
    val mCoverImage: Any,
    val requestID: Int,
    val mRootView: Any
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // requestID 0 renders the custom plan report, any other value the training result.
        when {
            requestID != 0 -> {
                val completed = mCompleted as Ref.BooleanRef
                // The flag is checked and then set before any work, so any later delivery with the
                // same BooleanRef returns at once and shares nothing.
                if (completed.element) {
                    return
                }
                completed.element = true

                val activity = mCoverImage as TrainResultActivity
                val mEntity = activity.trainEntity
                val resultShareBinding = mRootView as LayoutTrainResultShareBinding
                // With no entity the texts and cover are left untouched, but the card is still
                // measured, drawn and shared with whatever the binding already shows.
                if (mEntity != null) {
                    resultShareBinding.ivCover.setImageDrawable(resource as Drawable)
                    resultShareBinding.tvTitle.text = mEntity.title

                    // nM is the elapsed time in milliseconds, shown as minutes rounded to 2
                    // places; e.g. 150000 ms shows 2.5.
                    val nM: Long = mEntity.endTime - mEntity.startTime
                    val dataBinding = resultShareBinding.icTrainData
                    dataBinding.timeValue.text = activity.getString(
                        R.string.App_Fitness_min,
                        NumberUtils.round(nM / 1000L / 60f, 2).toString()
                    )

                    // Scales the entity's kcal by the fraction of costTime actually spent, with
                    // costTime multiplied by 1000 to match nM's milliseconds; e.g. 90000 ms
                    // against a costTime of 180 and 40 kcal gives 0.5 and 20.0. A costTime of 0
                    // makes the factor infinite, or NaN when nM is also 0.
                    val f = 1f * nM / (mEntity.costTime * 1000L)
                    val kcal = NumberUtils.round(f * mEntity.kcal, 2)
                    dataBinding.kcalValue.text = kcal.toString()
                    dataBinding.exerciseLabel.text = activity.resources.getString(
                        R.string.App_train_text12
                    )
                    dataBinding.exerciseIcon.setImageResource(R.drawable.svg_lightning)
                    dataBinding.exerciseValue.text = mEntity.times.toString()
                }

                // Card height keeps a 562:360 ratio to screen width; e.g. 1080 px wide gives 1686
                // px.
                val hi = (DensityUtils.getScreenWidth(activity) * 562.0 / 360.0).toInt()
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    DensityUtils.getScreenWidth(
                        activity
                    ), View.MeasureSpec.EXACTLY
                )
                val heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(hi, View.MeasureSpec.EXACTLY)
                // The card is sized by hand here; a view that was never measured and laid out
                // keeps width and height at 0, which the check below turns into no bitmap.
                resultShareBinding.root.measure(widthMeasureSpec, heightMeasureSpec)
                resultShareBinding.root.layout(
                    0,
                    0, DensityUtils.getScreenWidth(activity), hi
                )
                // Zero size or any exception while creating or drawing yields null, and then
                // nothing is saved or shared.
                val bitmap: Bitmap? = try {
                    resultShareBinding.root.run {
                        if (width != 0 && height != 0) {
                            Bitmap.createBitmap(
                                width,
                                height,
                                Bitmap.Config.ARGB_8888
                            ).also { draw(Canvas(it)) }
                        } else {
                            null
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                // The saved file name depends only on the app name, the word train and the
                // formatted date, so two shares on the same day produce the same name.
                if (bitmap != null) {
                    activity.startActivity(
                        AppUtils.createShareIntent(
                            activity,
                            AppUtils.saveBitmapToCache(
                                activity,
                                bitmap,
                                String.format(
                                    "%s_%s-%s.png", activity.getString(
                                        R.string.walk_app_name
                                    ).trim(), "train",
                                    DateUtils.formatMillisAsDate(
                                        System.currentTimeMillis(),
                                        "yyy-MM-dd"
                                    )
                                )
                            )
                        )
                    )
                }
            }
            else -> {
                // progress below 100 picks the in-progress card, while exactly 100 or more picks
                // the completed card.
                val context = mRootView as Context
                val shapeEntity = mCompleted as PlanReportData
                if (shapeEntity.progress < 100) {
                    // Inflated with no parent, so it gets its size only from the measure and
                    // layout calls further down.
                    val binding = LayoutCustomPlanShapeBinding.inflate(mCoverImage as LayoutInflater)
                    binding.ivCover.setImageDrawable(resource as Drawable)
                    binding.tvTitle.text = shapeEntity.planName
                    binding.tvSubTitle.text = shapeEntity.content
                    // tvPer shows progress as stored, and tvCompletePer its truncated whole
                    // number, e.g. 66.7 shows 66.7% and 66%.
                    binding.tvPer.text = "${shapeEntity.progress}%"
                    binding.tvCompletePer.text = context.getString(
                        R.string.App_plan_text59, "${shapeEntity.progress.toInt()}%"
                    )
                    binding.tv1.visibility = View.VISIBLE
                    binding.tvValue1.visibility = View.VISIBLE
                    binding.tv1.text = context.resources.getString(
                        R.string.App_plan_text62
                    )
                    binding.tvValue1.text = "${shapeEntity.completeSize}"

                    binding.tv2.visibility = View.VISIBLE
                    binding.tvValue2.visibility = View.VISIBLE
                    binding.tv2.text = context.resources.getString(R.string.App_plan_text63)
                    // First value is whole hours of totalDur in milliseconds; the second is
                    // minutes within the hour, e.g. 3725000 ms shows 1 and 2.
                    binding.tvValue2.text = context.resources.getString(
                        R.string.App_plan_text67, "${(shapeEntity.totalDur / 1000 / 60 / 60)}",
                        "${(shapeEntity.totalDur / 1000 / 60 % 60)}"
                    )

                    binding.tv3.visibility = View.VISIBLE
                    binding.tvValue3.visibility = View.VISIBLE
                    binding.tv3.text = context.resources.getString(
                        R.string.App_plan_text64
                    )
                    // Calories rounded to 2 places with the Kcal unit appended directly after the
                    // number.
                    binding.tvValue3.text = "${NumberUtils.round(shapeEntity.totalKcal, 2)}Kcal"
                    // Both plan cards keep a 702:360 ratio to screen width; e.g. 1080 px wide
                    // gives 2106 px.
                    val hee = (DensityUtils.getScreenWidth(context) * 702.0 / 360.0)

                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        DensityUtils.getScreenWidth(
                            context
                        ), View.MeasureSpec.EXACTLY
                    )
                    val heightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(hee.toInt(), View.MeasureSpec.EXACTLY)
                    // Same hand sizing as the training card; without it the detached view stays 0
                    // by 0 and no bitmap is made.
                    binding.root.measure(widthMeasureSpec, heightMeasureSpec)
                    binding.root.layout(
                        0,
                        0, DensityUtils.getScreenWidth(context), hee.toInt()
                    )

                    val bitmap: Bitmap? = try {
                        binding.root.run {
                            if (width != 0 && height != 0) {
                                Bitmap.createBitmap(
                                    width,
                                    height,
                                    Bitmap.Config.ARGB_8888
                                ).also { draw(Canvas(it)) }
                            } else {
                                null
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                    // Uses the same file-name pattern, including the word train, as the training
                    // result share.
                    if (bitmap != null) {
                        context.startActivity(
                            AppUtils.createShareIntent(
                                context,
                                AppUtils.saveBitmapToCache(
                                    context,
                                    bitmap,
                                    String.format(
                                        "%s_%s-%s.png",
                                        context.getString(R.string.walk_app_name).trim(),
                                        "train",
                                        DateUtils.formatMillisAsDate(
                                            System.currentTimeMillis(),
                                            "yyy-MM-dd"
                                        )
                                    )
                                )
                            )
                        )
                    }
                } else {
                    // Unlike the in-progress card, the completed one sets the report background,
                    // shows the start and end dates instead of a percentage, and adds a fourth row
                    // for distance.
                    val binding =
                        LayoutCustomPlanCompleteShapeBinding.inflate(mCoverImage as LayoutInflater)
                    binding.root.setBackgroundResource(R.drawable.report_bg)
                    binding.ivCover.setImageDrawable(resource as Drawable)
                    binding.tvTitle.text = shapeEntity.planName
                    binding.tvSubTitle.text = shapeEntity.content
                    binding.tvCompletePer.text = context.getString(
                        R.string.App_plan_text68, shapeEntity.startDate, shapeEntity.endDate
                    )
                    binding.tv1.visibility = View.VISIBLE
                    binding.tvValue1.visibility = View.VISIBLE
                    binding.tv1.text = context.resources.getString(
                        R.string.App_plan_text62
                    )
                    binding.tvValue1.text = "${shapeEntity.completeSize}"

                    binding.tv2.visibility = View.VISIBLE
                    binding.tvValue2.visibility = View.VISIBLE
                    binding.tv2.text = context.resources.getString(R.string.App_plan_text63)
                    binding.tvValue2.text = context.resources.getString(
                        R.string.App_plan_text67, "${(shapeEntity.totalDur / 1000 / 60 / 60)}",
                        "${(shapeEntity.totalDur / 1000 / 60 % 60)}"
                    )
                    binding.tv3.visibility = View.VISIBLE
                    binding.tvValue3.visibility = View.VISIBLE
                    binding.tv3.text = context.resources.getString(
                        R.string.App_plan_text65
                    )
                    // The distance is converted by UnitConversion using the unit setting in
                    // AppPrefs.company, and AppPrefs.motionLabelC is appended with no space.
                    binding.tvValue3.text = UnitConversion.convertDistance(
                        0,
                        shapeEntity.distance,
                        AppPrefs.company,
                        2
                    ).toString() + AppPrefs.motionLabelC

                    binding.tv4.visibility = View.VISIBLE
                    binding.tvValue4.visibility = View.VISIBLE
                    binding.tv4.text = context.resources.getString(
                        R.string.App_plan_text64
                    )
                    binding.tvValue4.text = "${NumberUtils.round(shapeEntity.totalKcal, 2)}Kcal"
                    // Same height ratio as the in-progress card, so both plan cards share one size
                    // for a given screen.
                    val hee = (DensityUtils.getScreenWidth(context) * 702.0 / 360.0)

                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        DensityUtils.getScreenWidth(
                            context
                        ), View.MeasureSpec.EXACTLY
                    )
                    val heightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(hee.toInt(), View.MeasureSpec.EXACTLY)
                    binding.root.measure(widthMeasureSpec, heightMeasureSpec)
                    binding.root.layout(
                        0,
                        0, DensityUtils.getScreenWidth(context), hee.toInt()
                    )

                    // Catches java.lang.Exception, which is the same type as Exception in the
                    // other two paths.
                    val bitmap: Bitmap? = try {
                        binding.root.run {
                            if (width != 0 && height != 0) {
                                Bitmap.createBitmap(
                                    width,
                                    height,
                                    Bitmap.Config.ARGB_8888
                                ).also { draw(Canvas(it)) }
                            } else {
                                null
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    if (bitmap != null) {
                        context.startActivity(
                            AppUtils.createShareIntent(
                                context,
                                AppUtils.saveBitmapToCache(
                                    context,
                                    bitmap,
                                    String.format(
                                        "%s_%s-%s.png",
                                        context.getString(R.string.walk_app_name).trim(),
                                        "train",
                                        DateUtils.formatMillisAsDate(
                                            System.currentTimeMillis(),
                                            "yyy-MM-dd"
                                        )
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Clearing does nothing, and the drawable stays set on the card's image view.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
    private fun showPlaceholder(placeholder: Drawable) {}
    private fun showError(errorDrawable: Drawable) {}
}
