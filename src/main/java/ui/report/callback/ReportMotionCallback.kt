/*
 * Single-argument callback for the motion report fragment. Kind 0 treats the argument as a clicked
 * view and starts the run tracking screen. Any other kind takes a list, hands it to the adapter
 * and toggles the empty-state group.
 */
package ui.report.callback

import android.view.View

import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.track.MotionTrackActivity
import com.draratia.ui.fragment.report.ReportMotionFragment

import app.home.listener.DeferredRunnable

class ReportMotionCallback(
    private val fragment: ReportMotionFragment, private val kind:Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val v = arg as View
                MotionTrackActivity.start(fragment.requireContext(), MotionTrackActivity.MotionFunType.Run)
            }
            else -> {
                val list = arg as ArrayList<*>
                fragment.adapter.updateList(list)
                // The empty group is visible only for an empty list. Afterwards a deferred task
                // with code 7 is posted to the root view's message queue.
                fragment._binding.groupEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val isMainActivity = fragment.requireActivity() is MainActivity
                fragment._binding.root.post(DeferredRunnable(fragment, 7))
            }
        }
    }
}
