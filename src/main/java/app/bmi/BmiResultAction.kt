/*
 * Turns one integer action code into a step of the BMI result screen: building its views, handling
 * its clicks, or applying loaded data. One class implements both the no-argument and the
 * one-argument function type, so the same object can serve as a factory call, a click listener or
 * a result callback. Handlers chain by creating new instances with other codes. For example, the
 * head's share and bell views get codes 0 and 1, and the remind-me dialog's result runs code 2
 * without an argument. All mutable state lives on the activity: weightEntity, viewModel, the
 * bindings, the course adapter and canLoadMore.
 */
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
import java.util.LinkedHashMap
import kotlin.math.abs
import numbers.NumberUtils
import app.prefs.AppPrefs
import app.strings.ResourceHelper as ActivityStarter
import app.events.AppUtils
import app.events.CommonUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.ActivityNavigator
import app.ui.PulseAnimationHelper
import com.draratia.databinding.LayoutBmiResultRightHeadBinding
import com.draratia.databinding.LayoutTrainCourseFooterBinding
import com.draratia.model.DataType
import com.draratia.ui.activity.bmi.BMICalculateActivity
import android.widget.LinearLayout
import app.calc.StepMetrics
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.viewmodel.TrainCourseData

/**
 * Actions of the BMI result screen, selected by actionType. Called without argument it builds or
 * runs the screen's parts (0 close, 1 body fat page, 2 reminder bell, 3 hide the head, 4 recalculate,
 * 5 the record from the intent, 6 the head with its share and bell, other: the course list adapter);
 * called with a clicked view or data it handles the screen's clicks and loads (0 share, 1 remind me,
 * 2 recalculate, 3 body fat, 4 level dialog, 5 weight dialog, 6 training records, 7 weight records,
 * other: a page of courses).
 */
class BmiResultAction(val activity: BMICalculateResultActivity, val actionType: Int) : () -> Any?, (Any) -> Any? {
    /**
     * The return value depends on the branch: code 5 gives the parsed WeightEntity, code 6 gives
     * the head binding, the else branch gives the configured adapter, and the other codes give
     * whatever their last call returns. Callers cast the result to what they expect.
     */
    override fun invoke(): Any? {
        return when (actionType) {
            0 -> activity.finish()
            // Finishing after the start removes this screen from the back stack, so Back from the
            // body fat page does not land here again.
            1 -> {
                EventReport.reportEventWithPairs("BMI_BodyFatRate_Click", Pair("From", "HintWindow"))
                val gender = AppPrefs.userGender
                val birthDate = AppPrefs.beBornTime
                val height = AppPrefs.userHeight
                val currentWeight = AppPrefs.userWeight
                BodyFatCalculateActivity.start(activity, "BMIHintWindow", gender, birthDate, height, currentWeight)
                activity.finish()
            }
            // This is reached from the remind-me dialog's onResult callback, which runs code 2
            // without an argument.
            2 -> activity.updateReminderBell()
            3 -> {
                activity.rightHeadBinding.root.visibility = View.GONE
                // An explicit Unit is needed because a Kotlin assignment is not an expression and
                // cannot end a branch of a when used as a value.
                Unit
            }
            4 -> {
                // This is reached from the recalculate click, only after the ad placement's
                // callback fires.
                ActivityNavigator.openActivity(activity, BMICalculateActivity::class)
                activity.finish()
            }
            5 -> {
                val dataString = activity.getIntent().getStringExtra("key_data")
                // Gson returns null for a null string, so a missing extra yields null, hence the
                // nullable cast. Malformed JSON throws instead.
                com.blankj.utilcode.util.GsonUtils.getGson().fromJson(dataString, WeightEntity::class.java) as WeightEntity?
            }
            6 -> {
                val headBinding = LayoutBmiResultRightHeadBinding.inflate(activity.layoutInflater)
                // An instance of (Any) -> Any? is accepted where (View) -> Any? is expected. A
                // click therefore calls invoke(v) with the view: code 0 here runs share and code 1
                // runs remind-me, not the no-argument branches with those numbers.
                headBinding.ivShare.let { PulseAnimationHelper.setDebouncedClickListener(it, BmiResultAction(activity, 0)) }
                headBinding.lottieBell.let { PulseAnimationHelper.setDebouncedClickListener(it, BmiResultAction(activity, 1)) }
                headBinding
            }
            else -> {
                val adapter = activity.RvAdapter()
                adapter.registerItemType(DataType.Data.ordinal, R.layout.item_train_course)
                adapter.isAnimationFirstOnly = false
                activity.getBinding().rvData.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
                // This guard keeps repeated runs of this branch on the same RecyclerView from
                // stacking a second spacing decoration.
                if (activity.getBinding().rvData.getItemDecorationCount() <= 0) {
                    activity.getBinding().rvData.addItemDecoration(BMICalculateResultActivity.SpaceItemDecoration())
                }
                activity.getBinding().rvData.setAdapter(adapter)
                val footerBinding = LayoutTrainCourseFooterBinding.inflate(activity.layoutInflater)
                adapter.addFooterView(footerBinding.root, -1, LinearLayout.VERTICAL)
                // Tapping the footer count runs invoke(v) with code 6, which opens the training
                // records.
                footerBinding.tvCount.let { PulseAnimationHelper.setDebouncedClickListener(it, BmiResultAction(activity, 6)) }
                // The position indexes adapter.data directly. A row whose entity is null does
                // nothing.
                adapter.setOnItemClickListener { _, _, position ->
                    // A tapped course opens its page; course rows are the adapter's data.
                    adapter.data[position].entity?.let { TrainDetailActivity.start(activity, it.id) }
                }
                adapter
            }
        }
    }

    /**
     * For codes 0 to 6, v is the clicked View. For code 7 it must be a LinkedHashMap of records,
     * and for any other code a PageCourseData. A mismatched type throws ClassCastException. The
     * result is always Unit.
     */
    override fun invoke(v: Any): Any? {
        when (actionType) {
            // Share button
            0 -> {
                val v = v as View
                BMICalculateResultActivity.run {
                    // The share card is inflated without a parent and filled only from
                    // activity.weightEntity, AppPrefs and the view model.
                    val shareBinding = LayoutBmiShareBinding.inflate(activity.getLayoutInflater())
                    shareBinding.tvDate.setText(activity.weightEntity.date)
                    shareBinding.tvWeight.setText(
                        androidx.camera.core.StringJoins.concat(
                            activity.getString(R.string.FunSteps_weight),
                            ":",
                            AppPrefs.toWeightString(activity.weightEntity.weight)
                        )
                    )
                    val bmiLevel = HealthyModel.getBmiLevel(
                        activity.weightEntity,
                        activity.viewModel
                    )
                    // Only the marker for the current level is made visible. Any level not listed
                    // here falls through to ivOverweight3.
                    val tvLevelValue = when (bmiLevel) {
                        HealthyModel.BMILevel.Low1 -> shareBinding.viewChart.ivLow1
                        HealthyModel.BMILevel.Low2 -> shareBinding.viewChart.ivLow2
                        HealthyModel.BMILevel.Low3 -> shareBinding.viewChart.ivLow3
                        HealthyModel.BMILevel.Normal -> shareBinding.viewChart.ivNormal
                        HealthyModel.BMILevel.OverWeight -> shareBinding.viewChart.ivOverweight
                        HealthyModel.BMILevel.OverWeight1 -> shareBinding.viewChart.ivOverweight1
                        HealthyModel.BMILevel.OverWeight2 -> shareBinding.viewChart.ivOverweight2
                        else -> shareBinding.viewChart.ivOverweight3
                    }
                    tvLevelValue.setVisibility(View.VISIBLE)
                    // The level's colorHex is parsed once per use and also colors the BMI value
                    // text and the badge background below.
                    tvLevelValue.let { CommonUtils.tintImage(it, Color.parseColor(bmiLevel.colorHex)) }
                    shareBinding.viewChart.tvLevelValue.text =
                        StepMetrics.bmi(activity.weightEntity.weight).toString()
                    shareBinding.viewChart.tvLevelValue.setTextColor(Color.parseColor(bmiLevel.colorHex))
                    shareBinding.viewChart.tvLevel2.text = activity.getString(bmiLevel.nameRes)
                    shareBinding.viewChart.tvLevel.visibility = View.GONE
                    (shareBinding.viewChart.tvLevel2.background as GradientDrawable).setColor(Color.parseColor(bmiLevel.colorHex))
                    shareBinding.viewChart.tvBmiTitle.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.black
                        )
                    )
                    shareBinding.viewChart.tvLevel2.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    // The card is rendered at screen width and 1.25 times that height. For
                    // example, a width of 1080 gives a height of 1350.
                    val screenWidth = ResourceHelper.screenWidth()
                    val widthMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
                    val heightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(
                            (screenWidth * 1.25).toInt(),
                            View.MeasureSpec.EXACTLY
                        )
                    // A detached view has no size until it is measured and laid out. Without these
                    // two calls, width and height stay 0 and no bitmap is produced.
                    shareBinding.getRoot().measure(widthMeasureSpec, heightMeasureSpec)
                    shareBinding.getRoot()
                        .layout(0, 0, screenWidth, (screenWidth * 1.25).toInt())
                    var bitmap: Bitmap?
                    try {
                        // A zero size gives a null bitmap. Any Exception thrown while creating or
                        // drawing the bitmap also leaves it null.
                        bitmap =
                            if (shareBinding.getRoot().width == 0 || shareBinding.getRoot().height == 0) null else Bitmap.createBitmap(
                                shareBinding.getRoot().width,
                                shareBinding.getRoot().height,
                                Bitmap.Config.ARGB_8888
                            )
                        bitmap?.let { shareBinding.getRoot().draw(Canvas(it)) }
                    } catch (e: Exception) {
                        bitmap = null
                    }
                    // With no bitmap, nothing is saved or shared and the user gets no message.
                    if (bitmap != null) {
                        // The file name joins the trimmed app name, "_", the formatted current
                        // date and ".png". The returned Uri feeds the share intent.
                        val fileUri = AppUtils.saveBitmapToCache(
                            activity, bitmap,
                            androidx.credentials.provider.TextHelpers.join(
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
                    // The dialog's result runs code 2 without an argument, which refreshes the
                    // reminder bell.
                    dialog.onResult = { BmiResultAction(activity, 2).invoke() }
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            // Re-calculate button
            2 -> {
                BMICalculateResultActivity.run {
                    EventReport.reportEventName("BMI_Calculate_ReCalculating_Click")
                    // The calculator opens only from the ad callback, which runs code 4 and then
                    // closes this screen.
                    activity.showAdForPlace("BMI_Retry_Calculate") { BmiResultAction(activity, 4).invoke() }
                }
            }

            // Body fat calculator button
            3 -> {
                BMICalculateResultActivity.run {
                    // This matches the no-argument code 1, except that it reports and passes the
                    // results page as the source.
                    EventReport.reportEventWithPairs("BMI_BodyFatRate_Click", Pair("From", "ResultsPage"))
                    BodyFatCalculateActivity.start(
                        activity,
                        "BMIResultsPage",
                        AppPrefs.userGender,
                        AppPrefs.beBornTime,
                        AppPrefs.userHeight,
                        AppPrefs.userWeight
                    )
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
                // The map's order is its insertion order. The code below treats the last entry as
                // the newest and the one before it as the previous record.
                val weights = v as LinkedHashMap<String, WeightEntity>
                // A company value of 0 selects the unit-of-weight label and any other value
                // selects the lbs label. This is only the label; the number goes through
                // UnitConversion.convertWeight with AppPrefs.company.
                val unit = if (AppPrefs.company == 0) {
                    activity.getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight)
                } else {
                    activity.getString(R.string.FunSteps_lbs)
                }

                activity.getBinding().let { binding: ActivityBmiCalculateResult2Binding ->
                    val planItems = weights
                    val size = planItems.size
                    val tvDiff = binding.tvDiff
                    // With no record or a single record there is nothing to compare, so the
                    // difference line is hidden.
                    if (size <= 1) {
                        tvDiff.setVisibility(View.GONE)
                    } else {
                        tvDiff.setVisibility(View.VISIBLE)
                        val values = weights.values
                        val valueList: Collection<WeightEntity> = values
                        val valueList1: List<WeightEntity> = CollectionUtils.toList(valueList)
                        // After reversing, the first element is the last inserted record and index
                        // 1 is the one before it. For example, inserted weights 60.0 then 58.5
                        // give 58.5 − 60.0 = −1.5.
                        val reversedList = CollectionUtils.reversedList(valueList1)
                        val diffWeight: Float =
                            (CollectionUtils.first(reversedList) as WeightEntity).weight - (reversedList[1] as WeightEntity).weight
                        var diffStr: String
                        val first: WeightEntity = CollectionUtils.first(reversedList) as WeightEntity
                        // Equal weights use the no-change text, which carries no number.
                        if (first.weight == reversedList[1].weight) {
                            diffStr = ActivityStarter.getString(
                                R.string.App_Weight_diff1)
                        } else {
                            // A negative difference is converted as its absolute value, rounded to
                            // one decimal and shown with diff2. For example, −1.5 gives 1.5 plus
                            // the unit label. A positive difference goes to diff3 instead.
                            if (diffWeight < 0.0f) {
                                val convert = com.facebook.appevents.UnitConversion.convertWeight(
                                    0,
                                    abs(diffWeight),
                                    AppPrefs.company,
                                    1
                                )
                                val concatenateFloat: String =
                                    StringHelpers.concatFloat(NumberUtils.roundTo(convert, 1), unit)
                                diffStr = activity.getString(R.string.App_Weight_diff2, concatenateFloat)
                            } else {
                                val convert1: Float = com.facebook.appevents.UnitConversion.convertWeight(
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
                    // Today's record is looked up by a yyyy-MM-dd key. If there is none, tvWeight
                    // keeps its current text.
                    val weightEntity = weights.get(
                        DateUtils.formatMillisWithPattern(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd"
                        )
                    )
                    if (weightEntity != null) {
                        val convert2: Float = com.facebook.appevents.UnitConversion.convertWeight(
                            0,
                            weightEntity.weight,
                            AppPrefs.company,
                            1
                        )
                        val concatenateFloat2: String =
                            StringHelpers.concatFloat(NumberUtils.roundTo(convert2, 1), unit)
                        binding.tvWeight.setText(
                            androidx.camera.core.StringJoins.concat(
                                ActivityStarter.getString(
                                    R.string.App_Weight),
                                ": " + concatenateFloat2
                            )
                        )
                    }
                    // The indicator refresh runs whether or not a difference or today's weight was
                    // shown.
                    activity.updateBmiIndicator()
                }

            }
            // A page of training courses
            else -> {
                val pageData = v as PageCourseData
                BMICalculateResultActivity.run {
                    // canLoadMore is updated from every page, including empty ones.
                    activity.canLoadMore = pageData.hasMore
                    val list = pageData.trainList
                    val hasItems = list.isNotEmpty()
                    if (hasItems) {
                        if (pageData.isRefresh) {
                            // filterIsInstance silently drops any list item that is not
                            // TrainCourseData.
                            activity.getCourseAdapter().setList(list.filterIsInstance<TrainCourseData>())
                            activity.updateEmptyState()
                            // Posting defers both refreshes until the RecyclerView has handled the
                            // new list.
                            activity.getBinding().rvData.post { activity.refreshVisibleItems(); activity.refreshNativeAd() }
                        } else {
                            activity.getCourseAdapter().addData(list.filterIsInstance<TrainCourseData>())
                        }
                    } else {
                        // An empty refresh clears the rows, while an empty load-more page keeps
                        // the existing ones. Either way, the empty state is recomputed.
                        if (pageData.isRefresh) {
                            activity.getCourseAdapter().data.clear()
                            activity.getCourseAdapter().notifyDataSetChanged()
                        }
                        activity.updateEmptyState()
                    }
                }

            }
        }
        return Unit
    }
}
