/*
 * Runs deferred work for a StepFragment, chosen by mode: 0 settles a dragging app bar back to
 * idle, and 1 is the lazy-load step that logs, checks the step service and shows the next queued
 * guide dialog. Modes 4 to 6 start motion tracking for walk, run or cycling, while 2, 3 and any
 * other mode refresh the fragment's content.
 */
package app.home.listener

import android.util.Log
import com.frame.work.ext.util.LogUtil
import com.draratia.step.service.StepCountService
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.fragment.home.StepFragment
import app.dialog.GuideDialogQueue

class StepFragmentTask(val fragment: StepFragment, val mode: Int) : Runnable {
  override fun run() {
    when (mode) {
      0 -> {
        // Only the two dragging states are reset; IDLE and any other state are left as they are.
        if (fragment.appBarState == StepFragment.AppBarState.DRAGGING_UP
          || fragment.appBarState == StepFragment.AppBarState.DRAGGING_DOWN
        ) {
          fragment.updateAppBarState(StepFragment.AppBarState.IDLE)
        }
      }

      1 -> {
        LogUtil.log(Log.ASSERT, "step lazyLoadData", null, false)

        StepCountService.checkService(fragment.context)

        GuideDialogQueue.showNext()
      }

      2 -> {
        fragment.refreshContent()
      }

      3 -> {
        fragment.refreshContent()
      }

      4 -> {
        MotionTrackActivity.start(fragment.requireHostActivity(), MotionTrackActivity.MotionFunType.Walk)
      }

      5 -> {
        MotionTrackActivity.start(fragment.requireHostActivity(), MotionTrackActivity.MotionFunType.Run)
      }

      6 -> {
        MotionTrackActivity.start(fragment.requireHostActivity(), MotionTrackActivity.MotionFunType.Cycling)
      }

      else -> {
        fragment.refreshContent()
      }
    }
  }
}
