/*
 * Dispatches step-page events for a StepFragment by mode: 0 opens the scan screen, 1 opens step
 * details for a day given in millis, 2 collapses the app bar, 3 schedules a layout-dependent task
 * when the planning page targets steps or water, 4 only casts its StepEvent, and any other mode
 * reloads today's step count on a GoalState. Each branch except 2 casts its argument first, so a
 * wrong argument type throws before any work is done.
 */
package app.home.listener

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import com.blankj.utilcode.util.AfterLayoutTask
import com.draratia.business.pribenia.PribeNiaScanActivity
import com.draratia.step.StepCountControl
import com.draratia.step.ui.StepDetailsActivity
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.home.StepFragment
import app.events.GoalState
import app.events.PlanningPageEvent
import app.events.StepEvent
import app.storage.DateUtils
import tasks.TaskRunnable

class StepFragmentCallback(val fragment: StepFragment, val mode: Int) : (Any) -> Unit {
  override fun invoke(p: Any) {
    when (mode) {
      0 -> {
        p as View
        // requireContext is cast to AppCompatActivity, and the cast throws if the fragment's
        // context is not one.
        PribeNiaScanActivity.start(fragment.requireContext() as AppCompatActivity)
      }

      1 -> {
        // p is epoch millis; it is formatted with the ISO date pattern into the day string the
        // details screen receives.
        p as Long
        StepDetailsActivity.start(
          fragment.requireContext(),
          DateUtils.formatMillisWithPattern(p, DateUtils.isoDatePattern),
          StepDetailsActivity.Source.Home
        )
      }

      2 -> {
        androidx.credentials.provider.TextHelpers.throwIfNull(p)

        fragment.binding?.appBarLayout?.setExpanded(false)
      }

      3 -> {
        p as PlanningPageEvent

        when (p.pageLocation) {
          MainBaseActivity.PageLocation.Step -> {
            fragment.binding?.viewCoordinator?.let {
              // OneShotPreDrawListener runs the task once, just before the coordinator view next
              // draws, when its layout is known, and then removes itself.
              OneShotPreDrawListener.add(it, AfterLayoutTask(it, 23))
            }
          }

          MainBaseActivity.PageLocation.Water -> {
            // Water only schedules work while the step tab is the current main tab.
            if (MainBaseActivity.currentTab == MainBaseActivity.MainTab.STEP) {
              fragment.binding?.viewCoordinator?.let {
                OneShotPreDrawListener.add(it, TaskRunnable(20, it, fragment))
              }
            }
          }

          else -> {}
        }
      }

      4 -> {
        p as StepEvent
        fragment.binding?.apply {

        }
      }

      else -> {
        p as GoalState
        val todaySteps = StepCountControl.control.getTodaySteps()
        fragment.updateSteps(todaySteps)
      }
    }
  }
}
