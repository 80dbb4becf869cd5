/*
 * Routes list-item clicks, child clicks, scroll changes and billing callbacks from many screens
 * through one listener class, where an integer kind picks the branch to run. Each instance holds a
 * target and a payload whose types depend on the kind, and every branch casts them to those types.
 * The creator must pair each kind with matching objects, or a ClassCastException is thrown at
 * callback time. Billing branches fill the connection's caches or a caller-supplied list, then
 * pass the outcome to a task or consumer. UI branches read the clicked adapter row, update
 * adapters or view models, log events and start screens.
 */
package achieve

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Rect
import android.os.Trace
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import app.pay.BillingConnection
import billing.ProductKeys
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.appevents.ml.ModelManager
import com.frame.work.base.Ktx
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.healthapplines.android.stepcounter.R
import com.draratia.business.medicine.CreateTreatmentActivity
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.business.pressure.ui.PressureAdapter
import com.draratia.business.pressure.ui.PressureFragment
import com.draratia.business.pressure.ui.PressureHistoryActivity
import com.draratia.business.pressure.ui.PressureResultActivity
import com.draratia.databinding.DialogTargetStepsBinding
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.db.entity.HeartRateEntity
import com.draratia.googlepay.model.QueryProductTask
import com.draratia.model.DataType
import com.draratia.model.NewsShowSource
import com.draratia.network.entity.resp.TrainDetail
import com.draratia.report.EventReport
import com.draratia.repository.achieve.AchieveData
import com.draratia.repository.achieve.AchieveRepository
import com.draratia.ui.achieve.AchieveLevelActivity
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.activity.bmi.BMICalculateResultActivity
import com.draratia.ui.activity.bmi.BaseBMIHistoryListActivity
import com.draratia.ui.activity.fitness.FitnessResultDetailActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import com.draratia.ui.activity.fitness.TrainFitnessReadyNewActivity
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.activity.heartrate.HeartRateHistoryActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.draratia.ui.activity.science.ScienceDetailActivity
import com.draratia.ui.activity.train.TrainDetailActivity
import com.draratia.ui.activity.train.TrainDetailNewActivity
import com.draratia.ui.activity.train.TrainIntroduceActivity
import com.draratia.ui.activity.train.TrainRecordActivity
import com.draratia.ui.activity.train.TrainResultActivity
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.viewmodel.WeatherParticularsViewModel
import com.draratia.ui.adapter.HeartRateRecordAdapter
import com.draratia.ui.dialog.TargetStepsDialog
import com.draratia.ui.fragment.customized.ChooseSportLevelFragment
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import com.draratia.ui.viewmodel.PageBarData
import com.draratia.ui.viewmodel.TrainCourseData
import com.draratia.ui.viewmodel.TrainHistoryFitnessData
import com.draratia.ui.widget.science.ScienceView
import com.draratia.ui.widget.train.TrainCourseVerView
import app.activity.ActivityTracker
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Ref
import app.dialog.callback.CustomPopupWindow
import app.dialog.callback.EditStepClickHandler
import app.payment.PurchasesListener

/**
 * Kind selects behaviour within each callback: onItemChildClick treats 0 specially and everything
 * else as the sport-level picker; onPurchasesResult treats 7 specially and everything else as the
 * product-id collector; onItemClick switches on 1, 2, 12, 17 to 25 and 27, with a default branch
 * for training courses. The target and payload are read only inside those branches, so their
 * meaning follows the kind alone.
 */
class AdapterCallbackFunction(val kind: Int, val target: Any?, val payload: Any?) :
        com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener, NestedScrollView.OnScrollChangeListener, PurchasesListener,
        ProductDetailsResponseListener {

    /**
     * Builds the product-details form: kind 9, with the billing connection as target and the query
     * task as payload. onProductDetailsResponse relies on exactly this pairing, and the string
     * argument is not stored.
     */
    constructor(connection: BillingConnection, task: QueryProductTask, s: String?) : this(9, connection, task)

    /**
     * The result code and debug message are read once. A successful, non-empty list sets the flag.
     * Every product is cached by its composite key and added to its type's id set before the task
     * is told the outcome.
     */
    override fun onProductDetailsResponse(result: BillingResult, arrayList: List<ProductDetails>) {
        val target = target as BillingConnection
        val b = result.responseCode
        val c = result.debugMessage
        val payHelper = target.payHelper
        var flag = false
        // Response code 0 is success. Any other code, or a successful but empty list, reports
        // failure with -1002 and the response message. The query's own task (the pending
        // purchase's, when it asked) hears the result below.
        if (b == 0) {
            if (arrayList.size > 0) flag = true
            for (details in arrayList) {
                // Keys combine type and id, so two products with the same id but different types
                // occupy separate cache entries.
                payHelper.productDetailsCache[ProductKeys.build(details.productType, details.productId)] = details
                // Despite its name, this value holds the product type; purchaseCache is keyed by
                // type, and the set below collects that type's ids.
                val productId = details.productType
                val productTypes = payHelper.purchaseCache
                // One product type may map to several product ids, so each type keeps a set that
                // is created on first use.
                @Suppress("UNCHECKED_CAST")
                var set = productTypes[productId] as MutableSet<String>?
                if (set == null) {
                    set = HashSet()
                    productTypes[productId] = set
                }
                // Adding to a set means a product reported twice leaves only one id under its
                // type.
                set.add(details.productId)
            }
        }

        // The flag stays false both for a non-zero code and for code 0 with an empty list, so
        // either case reports failure; for example, code 0 with zero products still triggers the
        // -1002 notification.
        if (!flag) payHelper.notifyPayResult(null, -1002, -1002, c)

        (payload as QueryProductTask).onResult(flag, arrayList)
    }

    /**
     * Handles clicks on child views inside list rows. Kind 0 opens an achievement dialog, and any
     * other kind runs the single-choice sport-level picker.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val target = target
        val payload = payload
        when (kind) {
            0 -> {
                val level = (target as AchieveLevelActivity.RvAdapter).data[i] as AchieveData.ALevel
                // A dialog appears only for levels at or below the user's current level; taps on
                // higher, still-locked levels do nothing.
                if (level.level <= AchieveRepository.getCurrentLevel().level) {
                    AchieveGetDialog(AchieveData.AchieveType.Level, level)
                            .show((payload as AchieveLevelActivity).supportFragmentManager)
                }
            }
            else -> {
                val levelAdapter = target as ChooseSportLevelFragment.RvAdapter
                val levelItem = levelAdapter.data[i]
                // Tapping the row that is already enabled changes nothing. Otherwise every row is
                // disabled and only the tapped one enabled, keeping exactly one selection.
                if (!levelItem.enabled) {
                    for (item in levelAdapter.data) item.enabled = false
                    val selectedItem = levelAdapter.data[i]
                    selectedItem.enabled = true
                    val model = (payload as ChooseSportLevelFragment).viewModel as CustomizedTrainingViewModel
                    // recordCount stores the selected index, so the factor is rewritten only when
                    // the index changes. Index 0 to 3 map to the listed factors, and any index
                    // from 4 up gets 1.9; tapping index 2, for example, stores 2 and 1.55.
                    if (model.recordCount != i) {
                        model.recordCount = i
                        if (i == 0) model.activityFactor = 1.2f
                        else if (i == 1) model.activityFactor = 1.375f
                        else if (i == 2) model.activityFactor = 1.55f
                        else if (i == 3) model.activityFactor = 1.725f
                        else model.activityFactor = 1.9f
                    }
                    // A full refresh is needed because every row's enabled state may have changed,
                    // not just the tapped one.
                    levelAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Tints the toolbar and status bar from the scroll offset, then clears any chart selection and
     * refreshes ads. Those last two steps run even when no weather data is loaded.
     */
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val target = target as WeatherParticularsActivity
        val weatherInfo = target.currentWeather
        if (weatherInfo != null) {
            // The payload holds the fade distance in pixels. The ratio is (range - scrollY) /
            // range, clamped at 0 from below: with range 200 and scrollY 50, it is 150 / 200 =
            // 0.75, and any scrollY of 200 or more gives 0.
            val range = (payload as Ref.FloatRef).element
            val float = range - scrollY
            var displayOpacity = (if (float < 0) 0f else float) / range
            val model = target.viewModel as WeatherParticularsViewModel

            // Colors resolve against the top activity when there is one, falling back to the
            // application context.
            val color = ContextCompat.getColor(ActivityTracker.getTopActivity() ?: Ktx.appContext, weatherInfo.bgColorId)
            val color2 = ContextCompat.getColor(ActivityTracker.getTopActivity() ?: Ktx.appContext, R.color.transparent)
            val alpha = Color.alpha(color)
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)

            val alpha2 = Color.alpha(color2)
            val red2 = Color.red(color2)
            val green2 = Color.green(color2)
            val blue2 = Color.blue(color2)

            // Blend from the weather background color towards transparent as the page scrolls.
            val alpha3 = alpha + ((alpha2 - alpha) * displayOpacity).toInt()
            // Each channel moves from the weather color by the ratio times its gap to the
            // transparent color. At ratio 0 the result is exactly the weather color, and at ratio
            // 1 it is exactly the transparent color.
            val red3 = red + ((red2 - red) * displayOpacity).toInt()
            val green3 = green + ((green2 - green) * displayOpacity).toInt()
            val blue3 = blue + ((blue2 - blue) * displayOpacity).toInt()
            // Channels are packed back into one ARGB int, with alpha in the top byte and blue in
            // the lowest. The toolbar and status bar then share the same value.
            val blended = (alpha3 shl 24) or (red3 shl 16) or (green3 shl 8) or blue3

            target.binding.toolbar.setBackgroundColor(blended)

            val window = target.window
            // The status bar color takes effect only when the window is not translucent and draws
            // its own system bar backgrounds. Both flags are therefore set before statusBarColor
            // is assigned.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = blended

        }

        val lineChart = target.binding.weatherLineChart
        // Scrolling drops any highlighted chart point. -1 means no selection, and a redraw is
        // posted only when something was selected.
        if (lineChart.selectedIndex != -1) {
            lineChart.selectedIndex = -1
            lineChart.postInvalidate()
        }
        // The native slots are loaded once they lie inside the scroll view's bounds.
        target.refreshNativeAds()
    }

    /**
     * Filters a purchase query down to active subscriptions. A code of 0 counts as success, and
     * any other code passes the target list on unchanged. The consumer always receives the target
     * list, so it gets whatever the caller pre-filled plus any matches.
     */
    override fun onPurchasesResult(i2: Int, s2: String?, list: List<*>?) {
        if (kind == 7) {
            val i = if (i2 == 0) 1 else 0

            // The payload is PayHelper's cache callback (androidx.work.a_2), a Consumer.
            @Suppress("UNCHECKED_CAST")
            val consumer = payload as androidx.core.util.Consumer<List<Purchase>>
            val arrayList = target as ArrayList<Purchase>
            if (i != 0) {
                // On success, the list is asserted non-null, so a success code must arrive with a
                // list. An empty list adds nothing.
                if (!list!!.isEmpty()) {
                    for (purchase in list as List<Purchase?>) {
                        // Only purchases that are both in the PURCHASED state and auto-renewing
                        // are kept; pending or cancelled ones are skipped.
                        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                            arrayList.add(purchase)
                        }
                    }
                }
            }
            consumer.accept(arrayList)
        } else {
            // Same filter as kind 7, but it collects product ids instead of purchase objects.
            val i = if (i2 == 0) 1 else 0

            // The payload is PayHelper.queryCachedPurchases' result acceptor (androidx.camera.core.processing.g), a Consumer.
            @Suppress("UNCHECKED_CAST")
            val consumer = payload as androidx.core.util.Consumer<List<String>>
            val arrayList = target as ArrayList<String>
            if (i != 0) {
                if (!list!!.isEmpty()) {
                    for (purchase in list as List<Purchase?>) {
                        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                            // Only the first product id of each purchase is added. A purchase
                            // covering several products therefore contributes one id.
                            arrayList.add(purchase.products[0])
                        }
                    }
                }
            }
            consumer.accept(arrayList)
        }
    }

    /**
     * Dispatches a row click by kind. Most branches read the clicked row from the target adapter
     * and use the payload as the host screen that starts the next activity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val target = target
        val payload = payload
        when (kind) {
            1 -> {
                val detailAdapter = target as TrainDetailNewActivity.RvAdapter
                val activity = payload as TrainDetailNewActivity
                // A More row expands the list to every bar item of the page. Any other row opens
                // the introduction screen at the tapped position.
                if ((detailAdapter.data[i] as PageBarData).dataType === DataType.More) {
                    activity.pageDetailData?.apply {
                        detailAdapter.setList(pageBarData)
                    }

                } else {
                    activity.pageDetailData?.apply {
                        val courseDetailInfo = pageBarData
                        EventReport.logEvent("Workout_Course_Move_Click")
                        val arrayList = ArrayList<TrainDetail>()
                        // Rows without train details are skipped, so the introduction screen
                        // receives only rows that carry details.
                        for (pageBarData in courseDetailInfo) {
                            pageBarData.trainDetail?.let { arrayList.add(it) }
                        }
                        TrainIntroduceActivity.start(
                                activity,
                                arrayList,
                                i,
                                TrainIntroduceActivity.Source.DETAIL,
                                activity.introduceLauncher
                        )
                    }
                }
            }
            2 -> {
                val history = (target as TrainRecordActivity.RVAdapter).data[i] as TrainHistoryFitnessData
                // Clicks count only when they land on the row's root view. A row with a train
                // entity opens its result, and otherwise it falls back to the fitness entry if one
                // exists.
                if (view.id == R.id.view_root) {
                    val resultFromList = history.trainEntity
                    if (resultFromList != null) {
                        TrainResultActivity.start(
                            payload as TrainRecordActivity,
                            resultFromList,
                            TrainResultActivity.Source.TRAIN_RECORD
                        )
                    } else {
                        history.trainFitnessData?.let {
                            FitnessResultDetailActivity.startDirect(
                                payload as TrainRecordActivity,
                                it.fitnessGoEntity,
                                true,
                                "Train_Complete"
                            )
                        }
                    }
                }
            }
            12 -> {
                // Here the roles are swapped: the target is the activity and the payload is the
                // adapter. The clicked row's weight is passed to the result screen.
                BMICalculateResultActivity.start(
                    target as BaseBMIHistoryListActivity<*>,
                    (payload as BaseBMIHistoryListActivity<*>.HistoryAdapter).data[i].weight
                )
            }
            17 -> {
                val readyAdapter = target as TrainFitnessReadyNewActivity.RvAdapter
                // Only a More row reacts, replacing the shortened list with the full bar item list
                // held by the activity.
                if (readyAdapter.data[i].dataType == DataType.More) {
                    readyAdapter.setList((payload as TrainFitnessReadyNewActivity).barItems)
                }
            }
            18 -> {
                // The entity and its position are both handed over, so the activity can edit that
                // exact row afterwards.
                val entity = (target as CreateTreatmentActivity.MedicationInfoAdapter).data[i]
                (payload as CreateTreatmentActivity).editMedicationInfo(entity, i)
            }
            19 -> {
                val entity = (target as CreateTreatmentActivity.MedicationTimeAdapter).data[i]
                (payload as CreateTreatmentActivity).editMedicationTime(entity, i)
            }
            // The handler receives the clicked position before the popup closes, so the choice is
            // delivered even though the window is dismissed right after.
            20 -> {
                (target as EditStepClickHandler).invoke(i)
                (payload as CustomPopupWindow).dismiss()
            }
            21 -> {
                // The adapter's rows are plain step counts. The picked value becomes both the
                // dialog's target and the adapter's highlighted entry, and a full refresh moves
                // the highlight.
                val steps = adapter.data[i] as Int
                val dialog = target as TargetStepsDialog
                dialog.targetSteps = steps
                dialog.mAdapter.apply {
                    selectedSteps = steps
                    notifyDataSetChanged()
                }
                (payload as DialogTargetStepsBinding).apply {
                    // Selecting from the list leaves edit mode: the edit icon returns and the text
                    // field hides.
                    ivEdit.visibility = View.VISIBLE
                    etEdit.visibility = View.GONE
                }
            }
            22 -> {
                val currentTimeMillis = System.currentTimeMillis()
                val scienceView = target as ScienceView
                val lastClickTime = scienceView.lastClickTime
                val elapsed = currentTimeMillis - lastClickTime
                // Debounces taps to one per 500 ms. With the last click at 1000 and the current
                // time at 1300, the elapsed 300 ms is ignored; at 1600, the elapsed 600 ms is
                // handled. A stored time of 0 marks the first tap, and a non-positive gap, meaning
                // the clock went back, also passes.
                if (lastClickTime == 0L || elapsed <= 0L || elapsed >= 500L) {
                    scienceView.lastClickTime = currentTimeMillis
                    if (scienceView.source === ScienceView.Source.HOME) {
                        EventReport.logEvent("Home_Science_List_Click")
                    }
                    val scienceAdapter = payload as ScienceView.ScienceAdapter
                    if (scienceAdapter.data[i].type === DataType.Data) {
                        val articles = scienceAdapter.data[i].articles
                        if (articles != null) {
                            val imageView = view.findViewById<View>(R.id.iv_bg)
                            val rect = Rect()
                            try {
                                // Errors while measuring are swallowed, leaving the rect empty.
                                // That only disables the shared-element transition below.
                                imageView?.getLocalVisibleRect(rect)
                            } catch (e: Exception) {
                            }
                            // The view's source maps by ordinal to the detail screen's source.
                            // Ordinal 3 takes the source from the article's own type and logs an
                            // extra event, and any ordinal above 5 throws.
                            val newsHost: NewsShowSource = when (scienceView.source.ordinal) {
                                0 -> NewsShowSource.Home
                                1 -> NewsShowSource.Recommend
                                2 -> NewsShowSource.Weather
                                3 -> {
                                    EventReport.logEvent("Q&ADetails_Q&AScience_List_Click")
                                    ScienceView.getNewsShowSource(articles.type)
                                }
                                4 -> NewsShowSource.MOTION
                                5 -> NewsShowSource.Water
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The shared-element transition is used only when the image's visible
                            // height equals the clicked row's height. A row partly scrolled out of
                            // view opens without a transition.
                            if (rect.height() == view.height) {
                                val sharedElement = Pair<View, String>(imageView, "transitionName" + articles.id)
                                ScienceDetailActivity.start(
                                        scienceView.activity,
                                        articles,
                                        newsHost,
                                        arrayOf(sharedElement)
                                )
                            } else {
                                ScienceDetailActivity.start(
                                        scienceView.activity,
                                        articles,
                                        newsHost,
                                        arrayOf<Pair<View, String>>()
                                )
                            }
                        }
                    }
                }
            }
            23 -> {
                val pressureAdapter = target as PressureAdapter
                val fragment = payload as PressureFragment
                // Data rows open the editor in Tracker mode with the tapped reading. A More row
                // logs where the history page was opened from before showing it.
                if (pressureAdapter.data[i].type === DataType.Data) {
                    AddPressureActivity.start(
                            fragment.hostActivity(),
                            AddPressureActivity.SourceType.Tracker,
                            pressureAdapter.data[i].blood
                    )
                } else if (pressureAdapter.data[i].type === DataType.More) {
                    EventReport.logEventWithParam("BP_HistroryPage_Show",
                            "From" to "List_Bottom_More")
                    PressureHistoryActivity.start(fragment.hostActivity())
                }
            }
            24 -> {
                val bean =
                        (target as PressureAdapter).data[i]
                // In the history list, a Data row opens its reading only when it is non-null. An
                // ADD row opens the editor in History mode without a reading, so it starts empty.
                if (bean.type === DataType.Data) {
                    val bloodPressureEntity: BloodPressureEntity? = bean.blood
                    if (bloodPressureEntity != null) {
                        AddPressureActivity.start(
                                payload as PressureHistoryActivity,
                                AddPressureActivity.SourceType.History,
                                bloodPressureEntity
                        )
                    }
                } else if (bean.type === DataType.ADD) {
                    EventReport.logEvent("BP_HistroryPage_Add_Click")
                    AddPressureActivity.start(
                            payload as PressureHistoryActivity,
                            AddPressureActivity.SourceType.History
                    )
                }
            }
            25 -> {
                val pressureAdapter = target as PressureAdapter
                val activity = payload as PressureResultActivity
                // Same routing as kind 23, but the host is the result activity, and no event is
                // logged for More.
                if (pressureAdapter.data[i].type === DataType.Data) {
                    AddPressureActivity.start(
                            activity,
                            AddPressureActivity.SourceType.Tracker,
                            pressureAdapter.data[i].blood
                    )
                } else if (pressureAdapter.data[i].type === DataType.More) {
                    PressureHistoryActivity.start(activity)
                }
            }
            27 -> {
                val recordAdapter = target as HeartRateRecordAdapter
                // A Data row opens details by the record's cid, from the history screen. An ADD
                // row logs an event and starts a new measurement from history.
                if (recordAdapter.data[i].type === DataType.Data) {
                    val heartRateEntity: HeartRateEntity? = recordAdapter.data[i].heartRateEntity
                    if (heartRateEntity != null) {
                        HeartRateRecordDetailsActivity.start(
                                payload as HeartRateHistoryActivity,
                                heartRateEntity.cid,
                                HeartRateRecordDetailsActivity.OpenFrom.HISTORY
                        )
                    }
                } else if (recordAdapter.data[i].type === DataType.ADD) {
                    EventReport.logEvent("HR_HistroryPage_Add_Click")
                    HeartRateActivity.start(
                            payload as HeartRateHistoryActivity,
                            HeartRateActivity.OpenFrom.HISTORY
                    )
                }
            }
            else -> {
                // The default branch handles training-course lists. Only rows whose view type
                // equals the Data ordinal react, so header or other row types are ignored.
                if (adapter.getItemViewType(i) == DataType.Data.ordinal) {
                    EventReport.logEvent("Home_Workout_Click")
                    val trainCourse = (adapter.data[i] as TrainCourseData).entity
                    if (trainCourse != null) {
                        val context = target as Context
                        // Type 2 courses open the fitness-ready screen. Every other type opens the
                        // detail screen, tagged Home only when the hosting course view's source is
                        // Home.
                        if (trainCourse.type == 2) {
                            TrainFitnessReadyActivity.start(
                                    context,
                                    trainCourse.id
                            )
                        } else {
                            if ((payload as TrainCourseVerView).source === TrainCourseVerView.Source.Home) {
                                TrainDetailActivity.start(
                                        context,
                                        trainCourse.id,
                                        TrainDetailActivity.Source.Home
                                )
                            } else {
                                TrainDetailActivity.start(
                                        context,
                                        trainCourse.id
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
