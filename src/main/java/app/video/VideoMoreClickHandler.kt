/*
 * Routes clicks on the more screen by branch, and every branch expects a View and returns Unit.
 * Branch 0 only finishes the activity. Branches 1 to 3 each report a named click event before
 * opening the FOLLOW media list, the LIKE video list or the BROWSE video list. Any other branch
 * number reports the block event and opens the BLACK media list.
 */
package app.video

import android.view.View
import com.draratia.business.video.model.VideoMediaType
import com.draratia.business.video.model.VideoType
import com.draratia.business.video.ui.VideoListActivity
import com.draratia.business.video.ui.VideoMediaListActivity
import com.draratia.business.video.ui.VideoMoreActivity
import com.draratia.report.EventReport

/** Click handlers of [VideoMoreActivity]; [branch] selects which one runs. */
class VideoMoreClickHandler(
    val activity: VideoMoreActivity,
    val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> {
                val it = arg as View
                activity.finish()
            }

            1 -> {
                val it = arg as View
                // The event is reported before the new screen starts, so it is logged for every
                // tap.
                EventReport.reportEventName("Shorts_AboveMore_MyAttention_Click")
                VideoMediaListActivity.start(activity, VideoMediaType.FOLLOW)
            }

            2 -> {
                val it = arg as View
                EventReport.reportEventName("Shorts_AboveMore_MyLikes_Click")
                VideoListActivity.start(activity, VideoType.LIKE)
            }

            3 -> {
                val it = arg as View
                EventReport.reportEventName("Shorts_AboveMore_History_Click")
                VideoListActivity.start(activity, VideoType.BROWSE)
            }

            else -> {
                // This covers branch 4 and every unlisted branch number, and all of them open the
                // BLACK media list.
                val it = arg as View
                EventReport.reportEventName("Shorts_AboveMore_Block_Click")
                VideoMediaListActivity.start(activity, VideoMediaType.BLACK)
            }
        }
        return Unit
    }
}
