/*
 * Builds the media list adapter or leaves the screen, chosen by branch. Branch 0 creates a
 * VideoMediaAdapter, gives the RecyclerView a linear layout and a spacing decoration, attaches the
 * adapter and returns it.
 */
package app.video

import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.ViewEventHandler
import com.healthapplines.android.stepcounter.R
import com.draratia.business.video.ui.VideoMediaListActivity
import com.draratia.business.video.ui.adapter.VideoMediaAdapter
import com.draratia.model.DataType
import com.draratia.ui.activity.main.MainBaseActivity

/** Initialisers and actions of [VideoMediaListActivity]; [branch] selects which one runs. */
class VideoMediaListSetup(
    val activity: VideoMediaListActivity,
    val branch: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (branch) {
        0 -> {
            VideoMediaAdapter().apply {
                // Child clicks are registered for cl_item.
                addChildClickViewIds(R.id.cl_item)
                placeId = ""
                activity.mViewBind.rvData.setLayoutManager(LinearLayoutManager(activity))
                activity.mViewBind.rvData.addItemDecoration(
                    VideoMediaListActivity.SpaceItemDecoration()
                )
                activity.mViewBind.rvData.setAdapter(this)
                // Item clicks go to ViewEventHandler branch 5 for this activity.
                setOnItemClickListener(ViewEventHandler(activity, 5))
            }
        }

        else -> {
            // Any branch other than 0 calls MainBaseActivity.startClearTop and returns Unit
            // instead of an adapter.
            MainBaseActivity.startClearTop(activity)
            Unit
        }
    }
}
