/*
 * Acts as a one-argument function bound to a StepHistoryActivity, where kind decides how value is
 * cast and handled. Click and tab events finish the activity. History data replaces the adapter
 * list during a swipe refresh and otherwise appends to it.
 */
package app.callback

import android.view.View

import app.events.TabLocation

import com.draratia.step.ui.StepHistoryActivity

/**
 * 捕获 StepHistoryActivity；kind 区分行为和期望的 value 类型。
 */
class StepHistoryCallback(
    val activity: StepHistoryActivity,
    val kind: Int,
) : ((Any?) -> Unit) {
    /**
     * K_DOT_CLICK has no branch of its own; it and any unknown kind take the else path.
     */
    companion object {
        const val K_VIEW_CLICKS = 0
        const val K_HISTORY_DATA = 1
        const val K_DOT_CLICK = 2
    }

    override fun invoke(value: Any?) {
        when (kind) {
            K_VIEW_CLICKS -> {
                // The cast only checks the type and throws if it fails; the view itself is not
                // used.
                value as View
                activity.finish()
            }
            // If refreshing, the flag is cleared and the list is replaced. If not, the page is
            // appended, and a null list throws at `!!`.
            K_HISTORY_DATA -> {
                @Suppress("UNCHECKED_CAST")
                val dataList = value as List<Nothing>?
                if (activity.mViewBind.viewSwipe.isRefreshing) {
                    activity.mViewBind.viewSwipe.isRefreshing = false
                    activity.adapter.value.setList(dataList)
                } else {
                    activity.adapter.value.addData(dataList!!)
                }
            }
            // K_DOT_CLICK 及其余 kind
            else -> {
                // Reached by every kind other than 0 and 1; a value that is not a TabLocation
                // throws before finish.
                value as TabLocation
                activity.finish()
            }
        }
    }
}
