/*
 * Handles the media list screen's callbacks by branch: branch 0 closes the screen on a view click,
 * and any other branch applies a MediaPageData page to the adapter and to hasMore.
 */
package app.video

import android.view.View
import com.draratia.business.video.model.MediaPageData
import com.draratia.business.video.ui.VideoMediaListActivity

/** Callbacks of [VideoMediaListActivity]; [branch] selects which one runs. */
class VideoMediaListCallback(
    val activity: VideoMediaListActivity,
    val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> {
                val it = arg as View
                activity.finish()
            }

            else -> {
                val it = arg as MediaPageData
                activity.hasMore = it.hasMore
                val data = it.videoMediaItemData
                // On refresh, non-empty data replaces the list; otherwise it is appended. An empty
                // refresh shows the empty view and clears the list, while an empty non-refresh
                // page changes nothing.
                if (!data.isNullOrEmpty()) {
                    if (it.isRefresh) {
                        activity.adapter.setList(data)
                    } else {
                        activity.adapter.addData(data)
                    }
                } else if (it.isRefresh) {
                    activity.mViewBind.viewEmpty.visibility = View.VISIBLE
                    activity.adapter.data.clear()
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
