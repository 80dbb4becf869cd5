package app.video

import android.view.View
import com.draratia.business.video.model.VideoPageData
import com.draratia.business.video.ui.VideoListActivity
import com.draratia.business.video.ui.adapter.VideoAdapter

/**
 * Index 0 handles a close click; any other index takes a page of video results.
 */
internal class VideoListCallbacks(
    private val activity: VideoListActivity,
    private val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val it = p1 as View
                activity.finish()
            }

            else -> {
                val it = p1 as VideoPageData
                activity.hasMore = it.hasMore
                // An empty page clears the list and shows the empty view only on refresh; an empty
                // later page leaves the list as it is.
                if (it.videoPageData.isNullOrEmpty()) {
                    if (it.isRefresh) {
                        activity.mViewBind.viewEmpty.visibility = View.VISIBLE
                        (activity.adapter.value as VideoAdapter).i_3.clear()
                        (activity.adapter.value as VideoAdapter).notifyDataSetChanged()
                    }
                } else {
                    // A refresh hands the page to A, while a later page goes to c.
                    if (it.isRefresh) {
                        (activity.adapter.value as VideoAdapter).A(it.videoPageData)
                    } else {
                        (activity.adapter.value as VideoAdapter).c(it.videoPageData)
                    }
                }
                // Cleared on every result, empty or not, so another page can be requested.
                activity.loading = false
            }
        }
    }
}
