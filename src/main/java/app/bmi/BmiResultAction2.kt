package app.bmi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import collections.CollectionUtils
import com.healthapplines.android.stepcounter.R
import app.core2.AppFlavor
import com.draratia.StepApp
import com.draratia.databinding.ActivityBmiCalculateResult2Binding
import com.draratia.databinding.LayoutBmiShareBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.activity.bodyfat.BodyFatCalculateActivity
import com.draratia.ui.activity.bmi.BMICalculateResultActivity
import com.draratia.ui.activity.train.TrainRecordActivity
import com.draratia.ui.dialog.BmiLevelDialog
import com.draratia.ui.dialog.BmiWeightDialog
import com.draratia.ui.dialog.PermissionAlarmDialog
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.viewmodel.PageCourseData
import app.storage.DateUtils
import app.strings.ResourceHelper
import app.format.StringHelpers
import health.BmiCalculator
import java.util.LinkedHashMap
import kotlin.math.abs
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.strings.ResourceHelper as ActivityStarter
import app.events.AppUtils
import app.events.CommonUtils

// Click and data callbacks of the BMI result screen, selected by actionType
class BmiResultAction(val activity: BMICalculateResultActivity, val actionType: Int) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        when (actionType) {
            // Share button
            0 -> {
                // The sender is the clicked view; it is not used further, the share image is built
                // from a fresh layout.
                val v = v as View
                BMICalculateResultActivity.run {
                    val shareBinding = LayoutBmiShareBinding.inflate(activity.getLayoutInflater())
                    shareBinding.dateText.setText(activity.weightEntity.date)
                    shareBinding.weightText.setText(
                        androidx.camera.core.c.n(
                            activity.getString(R.string.FunSteps_weight),
                            ":",
                            AppPrefs.toWeightString(activity.weightEntity.weight)
                        )
                    )
                    // One level drives every colour on the share card: the marker tint, the BMI
                    // value text and the label background.
                    val bmiLevel = HealthyModel.bmiLevelOf(
                        activity.weightEntity,
                        activity.viewModel() as HealthyModel
                    )
                    // Only the marker for the current level is made visible; any level past
                    // OverWeight2 falls to the last marker.
                    val tvLevelValue = when (bmiLevel) {
                        HealthyModel.BMILevel.Low1 -> shareBinding.valueLevel.ivLow1
                        HealthyModel.BMILevel.Low2 -> shareBinding.valueLevel.ivLow2
                        HealthyModel.BMILevel.Low3 -> shareBinding.valueLevel.ivLow3
                        HealthyModel.BMILevel.Normal -> shareBinding.valueLevel.ivNormal
                        HealthyModel.BMILevel.OverWeight -> shareBinding.valueLevel.ivOverweight
                        HealthyModel.BMILevel.OverWeight1 -> shareBinding.valueLevel.ivOverweight1
                        HealthyModel.BMILevel.OverWeight2 -> shareBinding.valueLevel.ivOverweight2
                        else -> shareBinding.valueLevel.ivOverweight3
                    }
                    tvLevelValue.setVisibility(View.VISIBLE)
                    tvLevelValue.let { CommonUtils.tintImage(it, Color.parseColor(bmiLevel.colorHex)) }
                    shareBinding.valueLevel.tvLevelValue.text =
                        BmiCalculator.calculate(activity.weightEntity.weight).toString()
                    shareBinding.valueLevel.tvLevelValue.setTextColor(Color.parseColor(bmiLevel.colorHex))
                    shareBinding.valueLevel.tvLevel2.text = activity.getString(bmiLevel.labelRes)
                    (shareBinding.valueLevel.tvLevel2.background as GradientDrawable).setColor(Color.parseColor(bmiLevel.colorHex))
                    shareBinding.valueLevel.tvBmiTitle.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.black
                        )
                    )
                    shareBinding.valueLevel.tvLevel2.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    // The share layout is never attached to a window, so it is measured and laid
                    // out by hand at screen width with a 4:5 ratio; e.g. a 1080 px screen gives a
                    // 1080 x 1350 card.
                    val screenWidth = ResourceHelper.screenWidth()
                    val widthMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
                    val heightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(
                            (screenWidth * 1.25).toInt(),
                            View.MeasureSpec.EXACTLY
                        )
                    shareBinding.getRoot().measure(widthMeasureSpec, heightMeasureSpec)
                    shareBinding.getRoot()
                        .layout(0, 0, screenWidth, (screenWidth * 1.25).toInt())
                    var bitmap: Bitmap?
                    try {
                        // A zero width or height would make createBitmap throw, so no bitmap is
                        // made and nothing is shared.
                        bitmap =
                            if (shareBinding.getRoot().width == 0 || shareBinding.getRoot().height == 0) null else Bitmap.createBitmap(
                                shareBinding.getRoot().width,
                                shareBinding.getRoot().height,
                                Bitmap.Config.ARGB_8888
                            )
                        bitmap?.let { shareBinding.getRoot().draw(Canvas(it)) }
                    } catch (e: Exception) {
                        // Any failure while creating or drawing the bitmap drops the share
                        // silently instead of crashing the screen.
                        bitmap = null
                    }
                    if (bitmap != null) {
                        // The file name joins the trimmed app name, an underscore, today's date
                        // and ".png", so a second share on the same day gets the same name.
                        val fileUri = AppUtils.saveBitmapToCache(
                            activity, bitmap,
                            androidx.credentials.provider.b_2.m(
                                activity.getString(R.string.walk_app_name).trim(),
                                "_",
                                DateUtils.formatMillisAsDate(
                                    System.currentTimeMillis(),
                                    "yyy-MM-dd"
                                ),
                                ".png"
                            )
                        )
                        activity.startActivity(AppUtils.createShareIntent(activity, fileUri))
                    }
                }
            }
            // Remind me button
            1 -> {
                BMICalculateResultActivity.run {
                    EventReport.reportEventName("BMI-RemindeMe_Click")
                    val dialog = PermissionAlarmDialog()
                    // The dialog's result is handled by callback type 2.
                    dialog.callback = BmiResultCallback(activity, 2)
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            // Re-calculate button
            2 -> {
                BMICalculateResultActivity.run {
                    EventReport.reportEventName("BMI_Calculate_ReCalculating_Click")
                    // The recalculation result is handled by callback type 4.
                    activity.reportThenRecalculate("BMI_Retry_Calculate", BmiResultCallback(activity, 4))
                }
            }

            // Body fat calculator button
            3 -> {
                BMICalculateResultActivity.run {
                    EventReport.reportEventWithPairs("BMI_BodyFatRate_Click", Pair("From", "ResultsPage"))
                    BodyFatCalculateActivity.start(
                        activity,
                        "BMIResultsPage",
                        AppPrefs.userGender,
                        AppPrefs.beBornTime,
                        AppPrefs.userHeight,
                        AppPrefs.userWeight
                    )
                    // The result screen closes so going back from the body fat screen does not
                    // return here.
                    activity.finish()
                }
            }

            // Shows the BMI level dialog
            4 -> {
                BMICalculateResultActivity.run {
                    BmiLevelDialog(activity.weightEntity).showDialog(activity.getSupportFragmentManager())
                }
            }

            // Shows the BMI weight dialog
            5 -> {
                BMICalculateResultActivity.run {
                    BmiWeightDialog().showDialog(activity.getSupportFragmentManager())
                }
            }
            // Opens the training records
            6 -> {
                BMICalculateResultActivity.run {
                    StepApp.flavor as AppFlavor
                    TrainRecordActivity.start(activity)
                }
            }
            // Weight records keyed by date
            7 ->{
                // The sender here is the weight map; its iteration order is what "latest" and
                // "previous" below rely on.
                activity.planItems = v as LinkedHashMap<String, WeightEntity>
                // company 0 picks the unit string from the weight-unit setting, any other value
                // picks lbs.
                val unit = if (AppPrefs.company == 0) {
                    activity.getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight)
                } else {
                    activity.getString(R.string.FunSteps_lbs)
                }

                activity.getBinding().let { binding: ActivityBmiCalculateResult2Binding ->
                    val planItems = activity.planItems
                    val size = planItems.size
                    val tvDiff = binding.tvDiff
                    // With one record or none there is nothing to compare against, so the
                    // difference line is hidden.
                    if (size <= 1) {
                        tvDiff.setVisibility(View.GONE)
                    } else {
                        tvDiff.setVisibility(View.VISIBLE)
                        val values = activity.planItems.values
                        val valueList: Collection<WeightEntity> = values
                        val valueList1: List<WeightEntity> = CollectionUtils.toList(valueList)
                        // After reversing, index 0 is the last inserted record and index 1 the one
                        // before it.
                        val reversedList = CollectionUtils.reversedList(valueList1)
                        // diffWeight is latest minus previous; e.g. 70.5 then 69.0 gives -1.5 in
                        // the stored unit.
                        val diffWeight: Float =
                            (CollectionUtils.first(reversedList) as WeightEntity).weight - (reversedList[1] as WeightEntity).weight
                        var diffStr: String
                        val first: WeightEntity = CollectionUtils.first(reversedList) as WeightEntity
                        // Equal weights get their own message rather than a zero difference.
                        if (first.weight == reversedList[1].weight) {
                            diffStr = ActivityStarter.getString(
                                R.string.App_Weight_diff1)
                        } else {
                            // A loss and a gain use different messages; the loss is converted as a
                            // positive amount, so the sign is carried by the wording only.
                            if (diffWeight < 0.0f) {
                                val convert = com.facebook.appevents.d_2.w(
                                    0,
                                    abs(diffWeight),
                                    AppPrefs.company,
                                    1
                                )
                                // The converted value is rounded to one decimal before the unit is
                                // appended.
                                val concatenateFloat: String =
                                    StringHelpers.concatFloat(NumberUtils.roundTo(convert, 1), unit)
                                diffStr = activity.getString(R.string.App_Weight_diff2, concatenateFloat)
                            } else {
                                val convert1: Float = com.facebook.appevents.d_2.w(
                                    0,
                                    diffWeight,
                                    AppPrefs.company,
                                    1
                                )
                                val concatenateFloat1: String =
                                    StringHelpers.concatFloat(NumberUtils.roundTo(convert1, 1), unit)
                                diffStr = activity.getString(R.string.App_Weight_diff3, concatenateFloat1)
                            }
                        }
                        tvDiff.setText(diffStr)
                    }
                    // The current-weight line is only updated when a record exists under today's
                    // "yyyy-MM-dd" key; otherwise it keeps its previous text.
                    val weightEntity = activity.planItems.get(
                        DateUtils.formatMillisWithPattern(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd"
                        )
                    )
                    if (weightEntity != null) {
                        val convert2: Float = com.facebook.appevents.d_2.w(
                            0,
                            weightEntity.weight,
                            AppPrefs.company,
                            1
                        )
                        val concatenateFloat2: String =
                            StringHelpers.concatFloat(NumberUtils.roundTo(convert2, 1), unit)
                        binding.tvWeight.setText(
                            androidx.camera.core.c.m(
                                ActivityStarter.getString(
                                    R.string.App_Weight),
                                concatenateFloat2
                            )
                        )
                    }
                    // The indicator is refreshed on every map update, even when no weight for
                    // today is found.
                    activity.updateBmiIndicator()
                }

            }
            // A page of training courses
            else -> {
                // Any actionType above 7 expects a page of courses.
                val pageData = v as PageCourseData
                BMICalculateResultActivity.run {
                    // hasMore is stored first so the next load-more decision follows this page
                    // even when it is empty.
                    activity.canLoadMore = pageData.hasMore
                    val list = pageData.trainList
                    val hasItems = list.isNotEmpty()
                    if (hasItems) {
                        if (pageData.isRefresh) {
                            activity. getCourseAdapter().replaceData(list)
                            activity.updateEmptyState()
                            // The scroll is posted so it runs after the list has laid out the
                            // replaced data.
                            activity.getBinding().rvData.post(BmiScrollRunnable(activity, 1))
                        } else {
                            activity.getCourseAdapter().addData(list)
                        }
                    } else {
                        if (pageData.isRefresh) {
                            // An empty refresh clears the list; an empty load-more page leaves the
                            // shown items untouched.
                            activity.getCourseAdapter().items.clear()
                            activity. getCourseAdapter().notifyDataSetChanged()
                        }
                        activity.updateEmptyState()
                    }
                }

            }
        }

    }
}
