/*
 * Handles the heart-rate record screen's clicks and data updates, with the branch picked by kind.
 * Kinds 0 to 5 expect a View and handle clicks: the push-time dialog, an interstitial, a status
 * picker, switching the simple type, and starting a measurement. Any other kind expects a
 * HeartRateViewData. That branch toggles the empty guide, picks a default status, restores the
 * header type, and redraws the chart and record list. Much of the state lives on the fragment and
 * is both read and written here, including status, viewModel, simpleTypes and the bindings.
 */
package app.heartrate2

import android.view.View
import app.dialog.callback.ClickActionLambda
import app.fitness2.RecordFragmentCallback
import app.handlers.DefaultValueFactory
import app.prefs.AppPrefs
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.model.Type
import com.draratia.repository.HeartRateRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateActivity
import com.draratia.ui.dialog.CommonBottomScrollListDialog
import com.draratia.ui.dialog.MeasurePushTimeDialog
import com.draratia.ui.fragment.heartrate.HeartRateRecordFragment
import com.draratia.ui.viewmodel.HeartRateViewData

/**
 * kind is fixed when the object is built, so each instance serves one event. In the click branches
 * the View is cast but never used afterwards.
 */
class HeartRateRecordAction(
    val fragment: HeartRateRecordFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val it = input as View
                MeasurePushTimeDialog(
                    Type.HeartRate,
                    onDismissCallback = { DefaultValueFactory(1)() }
                ).showDialog(fragment.parentFragmentManager)
            }
            1 -> {
                val it = input as View
                // The ad outcome is handed to RecordFragmentCallback with kind 2, and
                // ignoreShowCount is set to true for this entry point.
                AdControl.showInterstitial(
                    fragment.getHostActivity(),
                    RecordFragmentCallback(fragment, 2),
                    fbName = "Trend_Tracker_HR",
                    ignoreShowCount = true
                )
            }
            2 -> {
                val it = input as View
                val data = fragment.viewModel.viewData.value

                //获取状态
                if (data != null) {
                    // If viewData has no value yet, the picker is not shown and nothing is
                    // reported.
                    val statusList = mutableListOf<String>(fragment.getString(R.string.App_All1))

                    val allStatus = data.statusSet.toList() as List<HeartRateRepository.Status>
                    //只有一个状态时不显示“全部”
                    if (allStatus.size == 1) {
                        statusList.clear()
                    }

                    // Example: a statusSet of {A} gives the list [A], while {A, B} gives [All, A,
                    // B].
                    statusList.addAll(
                        data.statusSet.map {
                            fragment.getString((it as HeartRateRepository.Status).nameRes)
                        }
                    )

                    val currentStatus =
                        fragment.status?.nameRes ?: R.string.App_All1
                    // The fragment's current status labels the preselected entry, and a null
                    // status falls back to the All label.
                    CommonBottomScrollListDialog(
                        statusList,
                        fragment.getString(currentStatus),
                        { ClickActionLambda(9, fragment, allStatus).invoke(statusList.indexOf(it)) }
                    )
                        .showDialog(fragment.parentFragmentManager)
                    EventReport.reportEventName("HR_ListPage_State_Show")
                }
            }
            3 -> {
                val it = input as View
                fragment.switchSimpleType(true)
            }
            4 -> {
                val it = input as View
                fragment.switchSimpleType(false)
            }
            5 -> {
                val it = input as View
                val heartRateViewData = fragment.viewModel.viewData.value
                // With data, the Add click is reported before the measurement screen opens.
                if (heartRateViewData != null && heartRateViewData.hasData) {
                    EventReport.reportEventName("HR_ListPage_Add_Click")
                    HeartRateActivity.start(fragment.getHostActivity(), HeartRateActivity.OpenFrom.LIST)
                } else {
                    // Without data, the measurement screen opens first. viewData is then read
                    // again, and the event name follows the value at that moment.
                    HeartRateActivity.start(fragment.getHostActivity(), HeartRateActivity.OpenFrom.LIST)
                    val heartRateViewData2 = fragment.viewModel.viewData.value
                    if (heartRateViewData2 != null && heartRateViewData2.hasData) {
                        EventReport.reportEventName("HR_ListPage_Add_Click")
                    } else {
                        EventReport.reportEventName("HR_ListPage_Empty_Add_Click")
                    }
                }
            }
            else -> {
                // Any kind above 5 lands here, and input must be HeartRateViewData or the cast
                // throws.
                val heartRateViewData = input as HeartRateViewData
                val hasData = heartRateViewData.hasData
                // If binding is null, the guide update is skipped, but the status, header, chart
                // and list steps below still run.
                fragment.binding?.apply {
                    val addNow = tvAdd
                    viewGuide.apply {
                        if (!hasData) {
                            val guideStr = fragment.getString(R.string.App_AddContent1) + "\n" + (fragment.getString(R.string.App_AddContent2))
                            guide.text = guideStr
                            val addNowStr = fragment.getString(R.string.App_AddNow).toString()
                            addRecord.text = addNowStr
                            PulseAnimationHelper.startPulse(llAddNow)
                            //隐藏添加按钮
                            addNow.visibility = View.GONE
                            EventReport.reportEventName("HR_ListPage_Empty_Show")
                            //重置状态
                            fragment.status = null
                            fragment.refreshStatus()
                        } else {
                            addNow.visibility = View.VISIBLE
                            PulseAnimationHelper.cancelPulse(llAddNow)
                            //从隐藏到显示 埋点
                            if(root.visibility == View.INVISIBLE){
                                // This check runs before root's visibility is set below, so it
                                // sees the previous state. It fires only when the guide was
                                // already hidden before this update.
                                EventReport.reportEventName("HR_ListPage_Show")
                            }
                        }
                        //修改状态
                        root.visibility = if (!hasData) View.VISIBLE else View.INVISIBLE
                    }
                }

                //默认选择一个才有的状态
                if (fragment.status == null) {
                    // An existing status is kept as it is. A new one is picked only when exactly
                    // one status exists, otherwise it stays null, which means All.
                    fragment.status = if (heartRateViewData.statusSet.size == 1) {
                        heartRateViewData.statusSet.first() as HeartRateRepository.Status
                    } else {
                        null
                    }
                }
                //刷新状态
                fragment.refreshStatus()
                //修改顶部显示
                val currentType = fragment.simpleTypes.find {
                    // The header shows the simple type whose kind equals the saved preference. If
                    // none matches, the header is left as it was.
                    it.kind == AppPrefs.lastShowHeartRateRecordDataType
                }
                if (currentType != null) {
                    fragment.showSimpleData(currentType)
                }

                val barEntries = heartRateViewData.barEntryList
                // With no bar entries, neither the chart nor the record list is updated, so the
                // earlier content stays on screen.
                if (barEntries.isNotEmpty()) {
                    //图表Y轴的最大值
                    val maxHeight = (barEntries.maxOf { it.value } * 1.1).toInt()
                    // Worked example: the top bar is 90, so 90 * 1.1 gives 99. 99 is rounded up to the
                    // next multiple of four, so the axis max becomes 100.
                    val realMax = (maxHeight + 3) / 4 * 4
                    // The Y axis runs from 0 to the rounded-up maximum, and the third argument is
                    // passed as 5.
                    fragment.barchartBinding.chartView
                        .setLeftInfo(
                            realMax,
                            0,
                            5
                        )

                    fragment.barchartBinding.chartView.setDatas(barEntries, true)

                    fragment.recordAdapter.setList(heartRateViewData.bottomListData)
                }
            }
        }
    }
}
