/*
 * Routes a callback for the video list screen by an index fixed at construction. Index 0 takes its
 * argument as a View and finishes the activity. Any other index takes it as a VideoPageData result
 * and applies it to the activity's adapter and paging flags.
 */
package app.video

import android.view.View
import com.draratia.business.video.model.VideoPageData
import com.draratia.business.video.ui.VideoListActivity
import com.draratia.business.video.ui.adapter.VideoAdapter

internal class VideoListCallbacks(
    private val activity: VideoListActivity,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if anything other than a View is passed for
                // index 0.
                val it = p1 as View
                activity.finish()
            }

            else -> {
                val it = p1 as VideoPageData
                // hasMore is copied before the emptiness check, so an empty page still updates it.
                activity.hasMore = it.hasMore
                if (it.videoPageData.isNullOrEmpty()) {
                    // An empty page on a refresh shows the empty view and clears the list, while
                    // an empty later page leaves the list unchanged.
                    if (it.isRefresh) {
                        activity.mViewBind.viewEmpty.visibility = View.VISIBLE
                        activity.adapter.data.clear()
                        activity.adapter.notifyDataSetChanged()
                    }
                } else {
                    // A refresh replaces the list with the page, while a later page is appended.
                    if (it.isRefresh) {
                        activity.adapter.setList(it.videoPageData)
                    } else {
                        activity.adapter.addData(it.videoPageData)
                    }
                }
                // loading is reset for every page result, empty or not.
                activity.loading = false
            }
        }
    }
}
