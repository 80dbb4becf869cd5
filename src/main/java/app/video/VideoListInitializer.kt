/*
 * Sets up the video list screen, with the work chosen by an index. Index 0 makes the RecyclerView
 * a two-column grid with the activity's spacing decoration and a new VideoAdapter. It adds a 20dp
 * footer spacer, routes child clicks through ClickDispatcher and returns the adapter. Any other
 * index calls MainBaseActivity.startClearTop and returns Unit.
 */
package app.video

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.draratia.business.video.ui.VideoListActivity
import com.draratia.business.video.ui.adapter.VideoAdapter
import com.draratia.ui.activity.main.MainBaseActivity
import app.ui.utils.DensityUtils
import app.fitness2.ClickDispatcher

internal class VideoListInitializer(
    private val activity: VideoListActivity,
    private val index: Int,
) : Function0<Any?> {
    /**
     * The return type is Any? because the branches return different types, so callers must cast
     * the result to the type their index yields.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val adapter = VideoAdapter()
                val gridLayoutManager = GridLayoutManager(activity, 2)
                activity.mViewBind.rvData.layoutManager = gridLayoutManager
                activity.mViewBind.rvData.addItemDecoration(VideoListActivity.SpaceItemDecoration())
                activity.mViewBind.rvData.adapter = adapter
                // 20dp spacer view
                val inflate = View(activity)
                inflate.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(20f))
                adapter.addFooterView(inflate, -1, 1)
                // The dispatcher takes the adapter before the activity; VideoMediaHomeInitializer
                // passes them in the other order.
                adapter.setOnItemChildClickListener(ClickDispatcher(10, adapter, activity))
                return adapter
            }

            else -> {
                // This branch has no adapter to give back, so it returns Unit.
                MainBaseActivity.startClearTop(activity)
                return Unit
            }
        }
    }
}
