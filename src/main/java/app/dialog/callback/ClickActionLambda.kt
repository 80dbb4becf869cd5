/*
 * Holds one Function1 type that serves as a shared click and selection callback for many screens:
 * water, blood pressure, heart rate, notifications, the main tabs, video, food scan and reports.
 * Callers create it with an integer kind and two captured objects. When the callback fires, invoke
 * branches on kind, casts the captured objects and the incoming argument to the types that branch
 * expects, and then calls into that screen's activity, fragment, binding or view model. No state
 * is shared between branches beyond the three constructor values, and every branch returns Unit to
 * the caller.
 */
package app.dialog.callback

import android.util.Log
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.customplan.callbacks.AdCallbackAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.AppHelpers
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.business.pressure.ui.AddPressureActivity
import com.draratia.business.pressure.ui.PressureFragment
import com.draratia.business.pressure.ui.PressureResultActivity
import com.draratia.business.pressure.viewmode.PressureViewModel
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.model.MediaInfo
import com.draratia.business.video.model.VideoFun
import com.draratia.business.video.ui.VideoMediaHomeActivity
import com.draratia.business.video.ui.VideoReportInputDialog
import com.draratia.business.video.viewmodel.VideoMediaModel
import com.draratia.databinding.ActivityPribeniaScanBinding
import com.draratia.databinding.ActivityMainBinding
import com.draratia.databinding.ActivityMeasureResultBinding
import com.draratia.databinding.ActivityNotifyActSettingPwbBinding
import com.draratia.databinding.ActivityPermNotifyFsiBinding
import com.draratia.databinding.DialogReportInputBinding
import com.draratia.databinding.DialogWaterSetCapacityRemindBinding
import com.draratia.databinding.DialogWaterTargetCompleteBinding
import com.draratia.databinding.FragmentPressureBinding
import com.draratia.databinding.FragmentStepBinding
import com.draratia.databinding.LayoutDayReportBinding
import com.draratia.databinding.LayoutMonthReportBinding
import com.draratia.databinding.LayoutWeekReportBinding
import com.draratia.db.entity.BloodPressureEntity
import com.draratia.network.UserCenter
import com.draratia.notification.activity.NotifyActSettingPwbActivity
import com.draratia.repository.HeartRateRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateHistoryActivity
import com.draratia.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.draratia.ui.activity.heartrate.result.MeasureResultActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.activity.main.MainBaseActivity.MainTab
import com.draratia.ui.activity.permission.PermNotifyFsiActivity
import com.draratia.ui.activity.train.TrainResultActivity
import com.draratia.ui.dialog.CommonBottomTipDialog
import com.draratia.ui.dialog.WaterTargetCompleteDialog
import com.draratia.ui.dialog.water.WaterSetCapacityRemindDialog
import com.draratia.ui.fragment.heartrate.HeartRateRecordFragment
import com.draratia.ui.fragment.home.StepFragment
import com.draratia.ui.fragment.report.ReportItemFragment
import com.draratia.ui.fragment.report.ReportMotionFragment
import com.draratia.ui.viewmodel.HeartRateHistoryModel
import com.draratia.ui.viewmodel.PermNotifyFsiViewModel
import com.draratia.ui.viewmodel.ReportViewModel
import com.draratia.ui.viewmodel.TrainHistoryData
import com.draratia.ui.widget.calendar.adapter.DayAdapter
import app.dispatch2.ActionRunner
import app.home.listener.StepFragmentCallback
import notification.NotificationUtil
import app.prefs.AppPrefs
import app.events.AppUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import tasks.TaskRunnable
import kotlin.math.max
import kotlin.math.min

/**
 * A click or selection callback picked by [kind]; [first] and [second] are the values it captured.
 */
class ClickActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts first, second and arg to the types its kind implies, so the creator must
     * pair kind with matching objects or a ClassCastException is thrown here. The result is always
     * Unit, whatever branch runs.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Water goal dialog: draws the share layout into a bitmap and shares it.
            0 -> {
                    // The event is reported before the bitmap is built, so it is logged even when
                    // no share happens.
                    EventReport.reportEventName("Sum_WaterGoalAchieveDialog_Share_Click")
                    val dlg = (first as WaterTargetCompleteDialog)
                    val shareView = dlg.shareBinding.root
                    val dialogView = (second as DialogWaterTargetCompleteBinding)
                    // The off-screen share layout gets EXACTLY specs taken from the dialog's
                    // clContent size, then a layout pass, so the drawn image matches the visible
                    // content. For example, a content area of 900 by 1200 gives a 900 by 1200
                    // bitmap.
                    shareView.measure(
                        View.MeasureSpec.makeMeasureSpec(dialogView.clContent.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(dialogView.clContent.height, View.MeasureSpec.EXACTLY)
                    )
                    shareView.layout(0, 0, dialogView.clContent.width, dialogView.clContent.height)
                    val bitmap = shareView.let {
                        try {
                            // A zero width or height makes createBitmap throw, so the bitmap
                            // becomes null and the share step below is skipped.
                            if (it.width == 0 || it.height == 0) return@let null
                            Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply {
                                val canvas = Canvas(
                                    this
                                )
                                it.draw(canvas)
                            }
                        } catch (e: Exception) {
                            // Any failure while allocating or drawing also gives null, so a failed
                            // capture ends quietly with no share.
                            null
                        }
                    }
                    // The file name joins the app name string and the current time formatted by
                    // DateUtils, ending in .png. The bitmap is saved to the cache through
                    // AppUtils, and the resulting share intent is started.
                    bitmap?.let { shareBitmap ->
                        val shareImageName =
                            "${dlg.getString(R.string.walk_app_name)}_${
                                DateUtils.formatMillisAsDate(
                                    System.currentTimeMillis(),
                                    "yyy-MM-dd"
                                )
                            }.png"
                        // If the dialog has no context, for example once it is detached, nothing
                        // is saved or shared.
                        dlg.context?.let { context ->
                            dlg.startActivity(
                                AppUtils.createShareIntent(
                                    context,
                                    AppUtils.saveBitmapToCache(context, shareBitmap, shareImageName)
                                )
                            )
                        }
                    }
            }
            // Pressure page: opens the add-pressure screen from the guide or from the tracker.
            1 -> {
                // The visibility of the guide layout picks both the event name and the source type
                // passed to the add screen. A visible guide means the click came from the guide;
                // otherwise it came from the tracker.
                if ((first as FragmentPressureBinding).guideLayout.root.visibility == View.VISIBLE) {
                    EventReport.reportEventName("BP_Guid_Add_Click")
                    AddPressureActivity.start(
                        (second as PressureFragment).hostActivity(),
                        AddPressureActivity.SourceType.Guid
                    )
                } else {
                    EventReport.reportEventName("BP_Home_Add_Click")
                    AddPressureActivity.start(
                        (second as PressureFragment).hostActivity(),
                        AddPressureActivity.SourceType.Tracker
                    )
                }
            }
            // Pressure result: fills the bar chart with the real records or with sample data.
            2 -> {
                // List<Nothing> fits any element type the chart expects
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<Nothing>
                // arg carries the chart records as a List cast to List<Nothing>, and second is the
                // activity that owns the chart.
                val activity = second as PressureResultActivity
                // Since && binds tighter than ||, this branch runs when the list is non-empty and
                // chartIsWatchAdPressure is set, or whenever the VIP check passes, even with an
                // empty list.
                if (list.isEmpty().not() &&
                    AppPrefs.chartIsWatchAdPressure || UserCenter.isVipActive()
                ) {
                    val model = first as PressureViewModel
                    // The first bound is the contract value of the element at index 1 of
                    // simpleData plus 30. With no value it falls back to 160, giving 190.
                    val minValue = (model.simpleData?.value?.get(1)?.contract ?: 160) + 30
                    // The second bound is the diastole value of the element at index 2 minus 20,
                    // never below 10. Missing data gives 10 - 20 = -10, which becomes 10, and a
                    // diastole of 25 gives 10 as well.
                    val maxValue =
                        ((model.simpleData?.value?.get(2)?.diastole ?: 10) - 20).coerceAtLeast(10)
                    activity.binding.viewBarchart.chartView.run {
                        setLeftInfo(minValue, maxValue, 4)
                    }
                    // Real records are set with setDatasScrollStart, while the sample path below
                    // uses setDatas.
                    activity.binding.viewBarchart.chartView.setDatasScrollStart(
                        list, true
                    )
                } else {
                    // The sample triple holds the sample list first and two BloodPressureEntity
                    // values second and third. Those two entities feed the same +30 and -20 (at
                    // least 10) bounds as the real-data path.
                    val triple = AppHelpers.samplePressureReadings()
                    val contractEntity = triple.second as BloodPressureEntity
                    val diastoleEntity = triple.third as BloodPressureEntity
                    activity.binding.viewBarchart.chartView.run {
                        setLeftInfo(
                            contractEntity.contract + 30,
                            (diastoleEntity.diastole - 20).coerceAtLeast(10),
                            4
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    activity.binding.viewBarchart.chartView.setDatas(
                        triple.first as List<Nothing>, true
                    )
                }
                LogUtil.log(Log.ASSERT, "==PressureResultActivity==", null, false)
            }
            // Cup capacity dialog: saves the clamped value, hides the keyboard and closes the dialog.
            3 -> {
                // Blank or whitespace-only input is read as 0. Anything else goes through toInt on
                // the untrimmed text.
                val binding = first as DialogWaterSetCapacityRemindBinding
                val newInput =
                    if (binding.etCapacity.text?.trim()?.isEmpty() == true) 0 else binding.etCapacity.text.toString()
                        .toInt()
                // Values above 500 show a toast, and the clamp below still saves them.
                if (newInput > 500) {
                    ToastUtils.showShort(R.string.App_WaterCup)
                }
                // The value is clamped to the range 10..500. For example, 0 becomes 10, 800
                // becomes 500 and 250 stays 250. The clamped value is stored in prefs and written
                // back into the field.
                val fCapacity = min(500, max(newInput, 10))
                AppPrefs.userWaterCapacity = fCapacity
                binding.etCapacity.setText(fCapacity.toString())
                binding.etCapacity.clearFocus()
                val dlg = second as WaterSetCapacityRemindDialog
                // The keyboard is hidden through the window token of whatever view in the host
                // activity holds focus. With no focused view this step does nothing.
                dlg.requireActivity().currentFocus?.let { currentFocus ->
                    currentFocus.context?.let { context ->
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (inputMethodManager.isActive) {
                            inputMethodManager.hideSoftInputFromWindow(
                                currentFocus.windowToken, 0
                            )
                        }
                    }
                }
                // confirmed is set before dismiss, so any dismiss handling in the dialog can tell
                // a confirm from a cancel.
                dlg.confirmed = true
                dlg.dismiss()
            }
            // Heart rate history: applies the picked status filter and reloads.
            4 -> {
                // When the status list has one entry, arg indexes it directly. Otherwise position
                // 0 means all (null) and later positions shift down by one. For example, with [A,
                // B], arg 0 gives null, 1 gives A and 2 gives B.
                val selectedStatus = if ((second as List<HeartRateRepository.Status>).size == 1) {
                    second[arg as Int]
                } else {
                    if (arg as Int == 0) null else second[arg.minus(1)]
                }
                (first as HeartRateHistoryActivity).run {
                    this.selectedStatus = selectedStatus
                    // A null status shows the App_All1 text. The same selected status is then
                    // passed to the view model's loadData.
                    statusBinding.tvStatus.setText(this.selectedStatus?.nameRes ?: R.string.App_All1)
                    (this.viewModel() as HeartRateHistoryModel).loadData(this.selectedStatus)
                    EventReport.reportEventName("HR_HistroryPage_State_Save_Click")
                }
            }
            // Heart rate record details: applies the picked status and refreshes.
            5 -> {
                // Unlike kinds 4 and 9, this array has no all slot, so arg indexes it directly and
                // must be in range.
                val it = (second as Array<HeartRateRepository.Status>)[arg as Int]
                (first as HeartRateRecordDetailsActivity).run {
                    selectedStatus = it
                    refreshData()
                }
            }
            // Permission guide: opens the notification settings.
            6 -> {
                // The callback handed to the settings helper is the invoke of a ViewActionHandler
                // built from the captured TaskRunnable.
                NotificationUtil.goToNotificationSetting(
                    first as HeartRateRecordDetailsActivity,
                    ViewActionHandler(second as TaskRunnable, 10)::invoke
                )
            }
            // Toggles the main switch; asks for the notification permission when it is missing.
            7 -> {
                // The switch flips first, before the permission check, so its checked state
                // changes even when permission is then requested.
                val switch = (first as ActivityNotifyActSettingPwbBinding).scMainSwitch
                switch.isChecked = !switch.isChecked
                (second as NotifyActSettingPwbActivity).run {
                    // If notifications are disabled, only the permission request runs with an
                    // ActionRunner callback, and toggleAllNotifications is not called on this
                    // path.
                    if (!NotificationUtil.isNotificationEnabled(this)) {
                        requestNotificationPermission(
                            ActionRunner(this, 10)::invoke
                        )
                    } else {
                        toggleAllNotifications()
                    }
                }
            }
            // Measure result: shows an interstitial ad.
            8 -> {
                (first as MeasureResultActivity).run {
                    // The placement comes from the activity, and an AdCallbackAdapter wrapping the
                    // activity and its binding receives the ad callbacks.
                    val placement = this.getIndexAdPlacement()
                    AdControl.showInterstitial(
                        this,
                        AdCallbackAdapter(9, this, second as ActivityMeasureResultBinding),
                        placement,
                        true
                    )
                }
            }
            // Heart rate record list: applies the picked status filter and reloads.
            9 -> {
                (first as HeartRateRecordFragment).run {
                    // Uses the same index rule as kind 4. A single-status list is indexed
                    // directly; otherwise 0 is null and n maps to n - 1.
                    status = (second as
(List<HeartRateRepository.Status>)).let {
                        if (it.size == 1) it[arg as Int] else if (arg as Int == 0) null else it[arg.minus(
                            1
                        )]
                    }
                    // The status label is refreshed before the list reloads with the new filter,
                    // and then the event is reported.
                    this.refreshStatus()
                    this.loadList()
                    EventReport.reportEventName("HR_ListPage_State_Save_Click")
                }
            }
            // Step page: marks the date view and shows the gated pill.
            10 -> {
                (first as FragmentStepBinding).tvDate.tag = true
                (second as StepFragment).run {
                    (hostActivity() as MainActivity).showDatePicker(
                        null, ActionRunner(
                            first, 19
                        ), StepFragmentCallback(this, 1)
                    )
                }
            }
            // Bottom bar selection: switches the pager page, skipping the NONE tab.
            11 -> {
                // arg is the position clicked in the bottom bar, indexing the MainTab array held
                // in first.
                val lambdaArg = arg as Int
                // Clicking the NONE tab does nothing. Clicking STEP also counts a home-tab visit
                // in prefs.
                if (!(((first as Array<MainTab>))[lambdaArg] == MainTab.NONE)) {
                    if (((first as Array<MainTab>))[lambdaArg] == MainTab.STEP) {
                        AppPrefs.tabHomeCount = AppPrefs.tabHomeCount + 1
                    }
                    // The pager has no page for NONE, so positions after it shift down by one. For
                    // example, with tabs [STEP, A, NONE, B], clicking position 3 selects page 2,
                    // while position 1 stays 1.
                    val index = ((first as Array<MainTab>)).indexOf(MainTab.NONE)
                    val bIndex: Int
                    // 先根据原始索引计算bIndex
                    if (index != -1 && lambdaArg >= index) {
                        bIndex = lambdaArg - 1
                    } else {
                        bIndex = lambdaArg
                    }
                    val binding = (second as ActivityMainBinding)
                    val viewPager = binding.navHostContainer
                    // The bar and pager update only when the page changes. setCurrentItem runs
                    // with smooth scroll off.
                    if (bIndex != viewPager.currentItem) {
                        binding.bottomBar.onPageSelected(bIndex)
                        viewPager.setCurrentItem(bIndex, false)
                    }
                }
            }
            // Main page: hides the motion guide and clicks the add button.
            12 -> {
                (first as ActivityMainBinding).run {
                    // The guide is hidden before the click is forwarded, so the add button's own
                    // handler runs with the guide already gone.
                    clMotionGuide.visibility = View.GONE
                    (second as MainBaseActivity).binding.flAdd.performClick()
                }
            }
            // Permission guide: requests the sports permission.
            13 -> {
                // Passes the activity and the optional Runnable from second to the static
                // requestPermission, with the flags shown.
                MainBaseActivity.requestPermission(
                    2, first as MainBaseActivity, second as Runnable?,
                    true, false
                )
            }
            // Train record item: opens the train result.
            14 -> {
                ((first as TrainHistoryData).trainEntity)?.let {
                    // Starts only when the history item holds a train entity, using the item
                    // view's context as the launch context.
                    TrainResultActivity.start(
                        (second as DayAdapter.ViewHolder).itemView.context,
                        it,
                        TrainResultActivity.Source.TRAIN_RECORD
                    )
                }
            }
            // Notification / FSI permission page: close button per stage.
            15 -> {
                (first as PermNotifyFsiActivity).run {
                    // Type 1 marks all notifications on, turns off the new-user notify guide and
                    // the settings redirect in prefs, and moves to the next page instead of
                    // closing.
                    if ((viewModel as PermNotifyFsiViewModel).type == 1) {
                        EventReport.reportEventName("ImportantinPush_Off_Click")
                        AppPrefs.allNotifyTypeMainSwitch = true
                        AppPrefs.disableEnterNewUserGuideNotify()
                        AppPrefs.disableGoToNotificationSetting()
                        saveActionAndGoNextPage()
                    } else {
                        // Types 2 and 3 report with fixed From values. Any other type picks the
                        // event by pager page, where page 0 is the notification step and any later
                        // page is the FSI step.
                        if ((viewModel as PermNotifyFsiViewModel).type == 2) {
                            EventReport.reportEvent(
                                "OpenNotification_Off_Click",
                                Pair("From", "Notification0FSI1")
                            )
                        } else if ((viewModel as PermNotifyFsiViewModel).type == 3) {
                            EventReport.reportEvent(
                                "OpenFSI_Close_Click",
                                Pair("From", "Notification1FSI0")
                            )
                        } else {
                            val currentItem = (second as ActivityPermNotifyFsiBinding).pager.currentItem
                            if (currentItem == 0) {
                                EventReport.reportEvent(
                                    "OpenNotification_Off_Click",
                                    Pair("From", "Notification0FSI0")
                                )
                            } else {
                                EventReport.reportEvent(
                                    "OpenFSI_Close_Click",
                                    Pair("From", "Notification0FSI0")
                                )
                            }
                        }
                        // Every path other than type 1 ends by closing the page through
                        // onBackPressed.
                        onBackPressed()
                    }
                }
            }
            // Video menu: reports the nickname or the avatar and shows the confirmation tip.
            16 -> {
                // Only ordinals 4 and 5 act, and both differ only in the report type sent. Any
                // other menu entry does nothing.
                when ((arg as VideoFun).ordinal) {
                    4 -> {
                        (first as VideoMediaHomeActivity).run {
                            (viewModel as VideoMediaModel).requestVideoReport(
                                (second as MediaInfo).mediaId,
                                VideoRepository.ReportType.REPORT_NICK
                            )
                            // The same three-string tip dialog is shown for both report types.
                            CommonBottomTipDialog(
                                resources.getString(R.string.App_Video_text19),
                                resources.getString(R.string.App_Video_text18),
                                resources.getString(R.string.App_train_Hint27)
                            ).showDialog(supportFragmentManager)
                        }
                    }
                    // Same flow as ordinal 4, but it sends REPORT_HEADER for the media id.
                    5 -> {
                        (first as VideoMediaHomeActivity).run {
                            (viewModel as VideoMediaModel).requestVideoReport(
                                (second as MediaInfo).mediaId,
                                VideoRepository.ReportType.REPORT_HEADER
                            )
                            CommonBottomTipDialog(
                                resources.getString(R.string.App_Video_text19),
                                resources.getString(R.string.App_Video_text18),
                                resources.getString(R.string.App_train_Hint27)
                            ).showDialog(supportFragmentManager)
                        }
                    }
                }
            }
            // Report input dialog: passes the text on, if any, and closes.
            17 -> {
                (first as DialogReportInputBinding).run {
                    // Only a null text skips the report callback. An empty string is still passed
                    // on, and the dialog closes either way.
                    val contentStr = etContent.text?.toString()
                    val dlg = second as VideoReportInputDialog
                    contentStr?.let {
                        dlg.reportClick.invoke(contentStr)
                    }
                    dlg.dismiss()
                }
            }
            // Food scan: switches the camera, rebinds it and restores the torch state.
            18 -> {
                (first as PribeNiaScanActivity).run {
                    // Without a camera provider the click is ignored.
                    cameraProvider?.let { cprovider ->
                        cprovider.unbindAll()
                        // All use cases are unbound before the facing flag flips and the camera is
                        // bound again to the preview view.
                        useBackCamera = !useBackCamera
                        // The torch is applied to mCamera after bindCamera, using the saved
                        // key_flash_light preference.
                        bindCamera(cameraProvider!!, (second as ActivityPribeniaScanBinding).previewView)
                        (this.mCamera.cameraControl).enableTorch(
                            MmkvHolder.getBoolean("key_flash_light", replace = true)
                        )
                    }
                }
            }
            // Day report: enables the right arrow and reloads the day.
            19 -> {
                (first as LayoutDayReportBinding).ivDayRight.isEnabled = true
                (second as ReportItemFragment).run {
                    // dayEvent must be set before this runs, or the !! throws. The day load uses
                    // its previousDate.
                    viewModel.loadDayData(dayEvent!!.previousDate)
                }
            }
            // Month report: enables the right arrow and reloads the month.
            20 -> {
                (first as LayoutMonthReportBinding).ivMonthRight.isEnabled = true
                (second as ReportItemFragment).run {
                    // monthEvent must be non-null here. The month load uses its previousDate after
                    // the right arrow is enabled.
                    viewModel.loadMonthData(monthEvent!!.previousDate)
                }
            }
            // Week report: enables the right arrow and reloads the week.
            21 -> {
                (first as LayoutWeekReportBinding).ivWeekRight.isEnabled = true
                (second as ReportItemFragment).run {
                    // weekEvent must be non-null here. The week load uses its previousDate after
                    // the right arrow is enabled.
                    viewModel.loadWeekData(weekEvent!!.previousDate)
                }
            }
            // Motion report list: forwards the click to the adapter's listener.
            else -> {
                // Any kind outside 0 to 21 lands here. arg must be the clicked View and second the
                // item's holder, whose adapterPosition is passed to the adapter's listener when
                // one is set.
                val adapter = first as ReportMotionFragment.RVAdapter
                adapter.getOnItemClickListener()?.onItemClick(
                    adapter,
                    arg as View,
                    (second as BaseViewHolder).adapterPosition
                )
            }
        }
        // Unit is returned on every path, so callers typed as Function1 can ignore the result.
        return Unit
    }
}
