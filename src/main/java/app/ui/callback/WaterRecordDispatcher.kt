/*
 * Drives WaterRecordActivity's water history screen from its view model's results. Kind 0 fills
 * the record list or shows the empty view. Kind 1 renders the insight card and chart, kind 2 asks
 * the view model to load insight and today's records, and any other kind fills the today section.
 * Kind 1 also registers the kind-3 observer, once, so today's records reach the screen only after
 * the first insight delivery.
 */
package app.ui.callback

import android.view.View
import app.customplan.callbacks.FunctionObserver
import app.prefs.AppPrefs
import com.draratia.db.entity.DrinkWaterEntity
import com.draratia.ui.activity.water.WaterRecordActivity
import com.draratia.ui.viewmodel.InsightData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Observer callbacks for WaterRecordActivity, selected by [kind]. */
class WaterRecordDispatcher(@JvmField val activity: WaterRecordActivity, @JvmField val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * The suppression covers the casts of arg to generic lists, whose element type cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Null and empty lists are treated alike and show the empty view.
                val list = arg as List<DrinkWaterEntity>?
                if (!list.isNullOrEmpty()) {
                    activity.mViewBind.viewScroll.visibility = View.VISIBLE
                    activity.mViewBind.llEmpty.visibility = View.GONE
                    activity.adapter.setList(list)
                    // The early return skips the empty-state lines below.
                    return Unit
                }
                activity.mViewBind.viewScroll.visibility = View.GONE
                activity.mViewBind.llEmpty.visibility = View.VISIBLE
            }
            1 -> {
                val data = arg as InsightData
                val insightBinding = activity.mViewBind.viewInsight
                data.bestValue?.let {
                    insightBinding.tvHighestCpus.setText(it.value.toString())
                    val simpleDateFormat =
                        SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(it.timeStamp))
                    insightBinding.tvHighestDate.setText(simpleDateFormat)
                    insightBinding.tvHighestCpus.visibility = View.VISIBLE
                    insightBinding.tvHighestDate.visibility = View.VISIBLE
                } ?: run {
                    // The count view's visibility is left as it was, and only its text becomes
                    // "0".
                    insightBinding.tvHighestDate.visibility = View.GONE
                    insightBinding.tvHighestCpus.setText("0")
                }
                data.worstValue?.let {
                    insightBinding.tvLowestCups.setText(it.value.toString())
                    val simpleDateFormat =
                        SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(it.timeStamp))
                    insightBinding.tvLowestDate.setText(simpleDateFormat)
                    insightBinding.tvLowestCups.visibility = View.VISIBLE
                    insightBinding.tvLowestDate.visibility = View.VISIBLE
                } ?: run {
                    insightBinding.tvLowestDate.visibility = View.GONE
                    insightBinding.tvLowestCups.setText("0")
                }

                // The average is set whether or not best and worst values exist.
                insightBinding.tvAverageCups.setText(data.averageValue.toString())

                // Without a best day the chart scale falls back to the user's water capacity
                val maxValue = data.bestValue?.value ?: AppPrefs.userWaterCapacity
                // The chart runs from 0 to maxValue on a 4-label axis, its top rounded up to a
                // multiple of the three steps, so a best day of 8 cups gives a scale of 0 to 9.
                insightBinding.viewChart.setLeftInfo(maxValue, 0, 4)
                insightBinding.viewChart.setDatasScrollStart(data.barData, false)
                // The first InsightData delivery adds an observer on todayRecordData, which updates
                // llRecord through kind 3; llRecord's tag marks it added, so later ones add none.
                if (activity.mViewBind.llRecord.tag == null) {
                    activity.mViewBind.llRecord.tag = true
                    activity.viewModel.todayRecordData.observe(
                        activity,
                        FunctionObserver(9) { WaterRecordDispatcher(activity, 3).invoke(it) }
                    )
                }
            }
            2 -> {
                // Both loads are requested together, and their results arrive through the
                // activity's observers.
                activity.viewModel.loadInsight()
                activity.viewModel.loadTodayRecord()
            }
            else -> {
                // This branch handles kind 3 and any other unmatched kind.
                val list = arg as List<DrinkWaterEntity>?
                if (!list.isNullOrEmpty()) {
                    activity.mViewBind.llRecord.visibility = View.VISIBLE
                    activity.adapter.setList(list)
                    return Unit
                }
                // The today section is hidden when no records arrive.
                activity.mViewBind.llRecord.visibility = View.GONE
            }
        }
        return Unit
    }
}
