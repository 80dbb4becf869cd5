/*
 * Drives the heart rate history screen. Kind 0 receives loaded ListViewData: it shows the status
 * row only when there is data, picks a default status, fills the record adapter and reports a show
 * event. Any other kind handles a click on the status row by building a bottom list of status
 * names and passing the picked index to ClickActionLambda.
 */
package app.heartrate

import android.util.Log
import com.draratia.repository.HeartRateRepository
import app.callbacks2.HeartRateListItem
import android.view.View
import app.dialog.callback.ClickActionLambda
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.activity.heartrate.HeartRateHistoryActivity
import com.draratia.ui.adapter.HeartRateRecordAdapter
import com.draratia.ui.dialog.CommonBottomScrollListDialog
import com.draratia.ui.viewmodel.HeartRateHistoryModel
import com.draratia.ui.viewmodel.ListViewData

class HeartRateHistoryHandler(val activity: HeartRateHistoryActivity,val kind: Int): (Any?) -> Unit {
  override fun invoke(arg:Any?) {
    val defaultStringRes = R.string.App_All1
            when (kind) {
    0 ->   {
          arg as ListViewData
          LogUtil.log(Log.ASSERT, "HeartRateHistoryActivity ${arg.listData.size}", null, false)
          activity.statusBinding.llStatus.visibility = if (!arg.hasData) View.GONE else View.VISIBLE


          // This is set only while nothing is selected. A single status in the data becomes the
          // selection; otherwise takeIf gives null, and the label falls back to App_All1.
          if (activity.selectedStatus == null) {
              activity.selectedStatus = arg.statusSet.takeIf { it.size == 1 }?.first() as HeartRateRepository.Status?
          }

          activity.statusBinding.tvStatus.setText(activity.selectedStatus?.nameRes ?: defaultStringRes)

          with(activity.adapterLazy) {
              (value as HeartRateRecordAdapter).setList(arg.listData.filterIsInstance<HeartRateListItem>())
              if (arg.hasData) {
                  EventReport.reportEventWithPairs("HR_HistroryPage_Show", Pair("From", activity.openFrom.kind))
              } else {
                  EventReport.reportEventWithPairs("HR_HistroryPage_NoData_Show", Pair("From", activity.openFrom.kind))
              }
          }
      }
    else ->   {
          arg as View
          // Before history data has arrived, the click does nothing.
          with((activity.viewModel as HeartRateHistoryModel).historyData.value ?: return){
              EventReport.reportEvent("HR_HistroryPage_State_Show")
              val items = mutableListOf(activity.getString(defaultStringRes))
              val statusSet = statusSet
              val statusList = statusSet.toList()
              // With one status the leading all entry is dropped, so index 0 is that status.
              // Otherwise index 0 is the all entry and each status moves up by one, so statuses A
              // and B give [all, A, B].
              if (statusList.size == 1) {
                  items.clear()
              }
              val list = statusSet.map { activity.getString((it as HeartRateRepository.Status).nameRes) }
              items.addAll(list)
              CommonBottomScrollListDialog(items, activity.getString(activity.selectedStatus?.nameRes ?: defaultStringRes),
                  { picked -> ClickActionLambda(4, activity, statusList).invoke(items.indexOf(picked)) }).showDialog(activity.supportFragmentManager)
          }
      }
}}
}
