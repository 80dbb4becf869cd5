/*
 * Acts as every handler the pressure fragment hands out. Each instance holds only the fragment and
 * a kind number. invoke casts its single argument to what that kind expects and updates the
 * fragment's views: a UI state event, a list of readings, a list of pairs or a flag. Kinds 0 to 6
 * cover the summary, the history screen, the rewarded ad, the chart and the recent list, and any
 * other kind toggles the add-record guide. Bindings and the view model are read at call time, not
 * kept.
 */
package app.dispatch2

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.draratia.business.pressure.ui.PressureAdapter
import com.draratia.business.pressure.ui.PressureFragment
import com.draratia.business.pressure.ui.PressureHistoryActivity
import com.draratia.business.pressure.model.PressureBean
import app.storage.DateUtils
import java.util.Date
import model.BarData
import com.draratia.business.pressure.viewmode.PressureViewModel
import com.draratia.db.entity.BloodPressureEntity

import app.callback.ActionRunnable
import app.events.UiStateEvent
import app.prefs.AppPrefs
import app.ui.PulseAnimationHelper
import com.draratia.ad.AdControl
import com.draratia.business.pressure.PressureHelper
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import app.ui.utils.DensityUtils
import com.healthapplines.android.stepcounter.R

/** Callbacks of [PressureFragment]; [kind] selects which one runs. */
class PressureFragmentCallback(
    val `fragment`: PressureFragment,
    val `kind`: Int,
) : (Any?) -> Any? {
  /**
   * The argument's type depends on kind, and an argument of the wrong type fails the cast with a
   * ClassCastException; every branch returns Unit.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> run {
        // hasNext is compared with true, so a null hasNext counts as false and leaves the list
        // where it is.
        val state = p1 as UiStateEvent
        fragment.updateSimpleData(AppPrefs.pressureSimpleType)
        // A new reading (hasNext) is listed first, so the list goes back to the top.
        if (state.hasNext == true) fragment.binding?.recentRecyclerView?.scrollToPosition(0)
        Unit
    }
    // Kinds 1 and 2 open the same screen and differ only in the flag passed to start.
    1 -> run {
        PressureHistoryActivity.start(fragment.getHostActivity(), true)
        Unit
    }
    2 -> run {
        PressureHistoryActivity.start(fragment.getHostActivity(), false)
        Unit
    }
    3 -> run {
        // The fragment's reward kind: with no ad a toast says so; once watched the mask goes, the
        // unlock is kept and the page reloads (its summary and the real chart).
        AdControl.showReward(fragment.getHostActivity(), "Trend_Tracker_BP", ActionRunnable(fragment, ActionRunnable.K_AD_OR_VIP_AD_PRESSURE_BMI))
        Unit
    }
    4 -> run {
        // Same summary refresh as kind 0, without reading an event or scrolling.
        fragment.updateSimpleData(AppPrefs.pressureSimpleType)
        Unit
    }
    5 -> run {
        // Only the entity in each pair is charted; the Int is never read.
        val list = p1 as List<Pair<Int,BloodPressureEntity>>
            // Real readings chart only when the list is non-empty and the chart is unlocked by a
            // watched ad or an active VIP; otherwise sample data from com.bumptech.glide.AppHelpers.samplePressureReadings() is
            // drawn.
            if (list.isNotEmpty() && (AppPrefs.chartIsWatchAdPressure || UserCenter.isVipActive())){
                // The axis comes from the summary's systolic maximum and diastolic minimum, each
                // +30 or -20 and floored at 10: with 140 and 70 it runs 170 to 50; with no
                // summary, 160 and 10 give 190 to 10.
                val defaultSystolicMax = (fragment.viewModel as PressureViewModel).simpleValues.value?.get(1)?.contract ?: 160
                val defaultDiastolicMin = (fragment.viewModel as PressureViewModel).simpleValues.value?.get(2)?.diastole ?: 10
                fragment.barchartBinding.chartView.setLeftInfo(defaultSystolicMax + 30,(defaultDiastolicMin - 20).coerceAtLeast(10),
                    5)
                fragment.barchartBinding.chartView.setDatasScrollStart(list.map { pressureBar(it.second) },true)
                // With no summary yet, fixed placeholders are shown: the level-1 label, the
                // systolic axis value (160 by default), diastolic 80 and pulse 95, each number
                // coloured by its own classification.
                if ((fragment.viewModel as PressureViewModel).simpleValues.value == null){
                    fragment.simpleBinding.tvSimple.text = fragment.getString(PressureViewModel.getLevelInfo(1).labelRes)
                    fragment.simpleBinding.tvContractNum.text = defaultSystolicMax.toString()
                    fragment.simpleBinding.tvDiastoleNum.text = "80"
                    fragment.simpleBinding.tvContractNum.setTextColor(PressureHelper.classifySystolic(defaultSystolicMax).second)
                    fragment.simpleBinding.tvDiastoleNum.setTextColor(PressureHelper.classifyDiastolic(80).second)
                    fragment.simpleBinding.tvPulseNum.text = "95"
                }
            }else{
                // The sample is a triple: first the bars to draw, second the entity for the
                // summary and the axis top, third the entity for the axis bottom.
                val avg = com.bumptech.glide.AppHelpers.samplePressureReadings()
                val systolicMax = avg.second as BloodPressureEntity
                val diastolicMin = avg.third as BloodPressureEntity
                // Here the label is always set, unlike the real-data branch, which sets it only
                // when there is no summary.
                fragment.simpleBinding.tvSimple.text = fragment.getString(PressureViewModel.getLevelInfo(1).labelRes)
                // All three summary numbers come from the systolic-maximum sample entity, its
                // diastole and pulse included.
                if ((fragment.viewModel as PressureViewModel).simpleValues.value == null){
                    fragment.simpleBinding.tvContractNum.text = systolicMax.contract.toString()
                    fragment.simpleBinding.tvDiastoleNum.text = systolicMax.diastole.toString()
                    fragment.simpleBinding.tvContractNum.setTextColor(PressureHelper.classifySystolic(systolicMax.contract).second)
                    fragment.simpleBinding.tvDiastoleNum.setTextColor(PressureHelper.classifyDiastolic(systolicMax.diastole).second)
                    fragment.simpleBinding.tvPulseNum.text = systolicMax.pulse.toString()
                }
                // Same +30 / -20 rule as the real branch, floored at 10, using the two sample
                // entities.
                fragment.barchartBinding.chartView.setLeftInfo(systolicMax.contract + 30,(diastolicMin.diastole - 20).coerceAtLeast(10),
                    4)
                fragment.barchartBinding.chartView.setDatas(avg.first as List<BarData>,true)
            }
        Unit
    }
    6 -> run {
        val list = p1 as List<BloodPressureEntity>
        // The whole adapter list is replaced; each entity is wrapped in its own PressureBean.
        fragment.adapter.setList(list.map { PressureBean(it) })
        Unit
    }
    else -> run {
        // Reached for every kind outside 0 to 6; the argument must be a Boolean.
        val isShow: Boolean= p1 as Boolean
        // When the fragment has no binding, the guide is left unchanged and nothing is reported.
        fragment.binding?.let { binding ->
            val localGuide = binding.guideLayout
            if (isShow) {
                EventReport.reportEventName("BP_Guid_Show")
                localGuide.tvGuide.text = fragment.getString(R.string.App_AddContent1) + "\n" + fragment.getString(R.string.App_AddContent2)
                localGuide.tvAddRecord.text =  (fragment.getString(R.string.App_AddNow)).toString()
                PulseAnimationHelper.startPulse(localGuide.llAddNow)
            } else {
                PulseAnimationHelper.cancelPulse(localGuide.llAddNow)
                // This check runs before the visibility is set below, so BP_Home_Show is reported
                // only when the guide was already invisible before this call.
                if (localGuide.root.visibility == View.INVISIBLE) {
                    EventReport.reportEventName("BP_Home_Show")
                }
            }
            // INVISIBLE, not GONE, so the hidden guide still keeps its place in the layout.
            localGuide.root.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
            binding.ivAdd.isVisible = !isShow
            // isVisible means VISIBLE, so this block runs exactly when isShow is true.
            if (localGuide.root.isVisible){
                binding.recentRecyclerView.scrollToPosition(0)
                val layoutParams = localGuide.root.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is the summary source view's height plus 12 dp; before that view is
                // laid out its height is 0, leaving only the 12 dp.
                layoutParams.topMargin = fragment.simpleBinding.viewSource.height + DensityUtils.dp2px(fragment, 12)
                localGuide.root.layoutParams = layoutParams
            }
            // While the guide shows, the ad description and the lock icon are hidden; otherwise
            // both are shown.
            fragment.barchartBinding.tvAdDesc.isVisible = !isShow
            fragment.barchartBinding.ivLock.isGone = isShow
        }
        Unit
    }
  }

  companion object {
      /** One chart bar of a reading: from its diastolic up to its systolic value, in its level's colour, under its weekday. */
      fun pressureBar(entity: BloodPressureEntity): BarData {
          // The second value of the classification is used as both the top and the bottom colour
          // of the bar.
          val color = PressureHelper.classifyEntity(entity).second
          // Date(long) takes epoch milliseconds, so addTimeStamp must be in milliseconds for the
          // weekday to be right.
          return BarData(entity.contract.toFloat(), entity.diastole.toFloat(), color, color, DateUtils.formatWeekday(Date(entity.addTimeStamp)))
      }
  }
}
