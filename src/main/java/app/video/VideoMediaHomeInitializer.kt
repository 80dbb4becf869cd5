/*
 * Sets up the media home screen, with the work chosen by an index. Index 0 inflates the top header
 * layout and returns its binding. Its tvFollow button gets a debounced listener that hands off to
 * MediaHomeHandler with index 2. Any other index builds the same two-column grid, VideoAdapter and
 * 20dp footer spacer as the video list screen, then adds the activity's headerBinding root as a
 * header. It returns that adapter.
 */
package app.video

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.draratia.business.video.ui.VideoMediaHomeActivity
import com.draratia.business.video.ui.adapter.VideoAdapter
import com.draratia.databinding.LayoutVideoMediaHomeTopBinding
import app.ui.setDebouncedClickListener
import app.fitness2.ClickDispatcher
import app.ui.utils.DensityUtils

internal class VideoMediaHomeInitializer(
    private val activity: VideoMediaHomeActivity,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val inflate =
                    LayoutVideoMediaHomeTopBinding.inflate(activity.layoutInflater)
                // The listener is attached here, so every binding this branch returns already has
                // its follow button wired.
                inflate.tvFollow.setDebouncedClickListener(MediaHomeHandler(activity, 2))
                return inflate
            }

            else -> {
                val adapter = VideoAdapter()
                val gridLayoutManager = GridLayoutManager(activity, 2)
                activity.mViewBind.rvData.layoutManager = gridLayoutManager
                activity.mViewBind.rvData.addItemDecoration(VideoMediaHomeActivity.SpaceItemDecoration())
                activity.mViewBind.rvData.adapter = adapter
                // 20dp spacer view
                val inflate = View(activity)
                inflate.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(20f))
                // The 20dp spacer is added as footer before the header is added; keep this order when
                // changing either.
                adapter.addFooterView(inflate, -1, 1)
                // This reads activity.headerBinding, so that binding must already exist when this
                // branch runs.
                adapter.addHeaderView(activity.headerBinding.root)
                // Here the activity is passed before the adapter, the reverse of the order in
                // VideoListInitializer.
                adapter.setOnItemChildClickListener(ClickDispatcher(11, activity, adapter))
                return adapter
            }
        }
    }
}
