/*
 * Serves several VideoFragment callbacks in one class. caseId chooses the branch, and p must be
 * that branch's type or the cast throws. Cases 0 and 1 handle clicks, case 2 applies a loaded
 * VideoPageData, and cases 3 to 5 plus the fallback handle info, follow, like and block events.
 * Page data either replaces or appends fragment.viewPagerAdapter.items. Follow and like events
 * change matching items and save each one through VideoModel.updateVideoBrowse.
 */
package app.video

import android.view.View
import app.events.BlackFlagEvent
import app.events.FollowEvent
import app.events.VideoInfoEvent
import app.events.VideoLikeEvent
import app.ui.setDebouncedClickListener
import com.draratia.business.video.VideoRepository
import com.draratia.business.video.model.VideoPageData
import com.draratia.business.video.ui.VideoFragment
import com.draratia.business.video.ui.VideoMoreActivity
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.model.DataType
import com.draratia.report.EventReport

class VideoFragmentHandler(val fragment: VideoFragment, val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (caseId) {
            0 -> {
                val it = p as android.view.View
                EventReport.reportEventName("Shorts_AboveMore_Click")
                // requireActivity throws if the fragment is detached, and the cast needs an
                // AppCompatActivity host.
                VideoMoreActivity.start(fragment.requireActivity() as androidx.appcompat.app.AppCompatActivity)
            }
            1 -> {
                val it = p as android.view.View
                fragment.loadVideos(true)
            }
            2 -> {
                val videoPage = p as VideoPageData
                // Stored before either path so the block branch can later decide whether to load
                // more when the list empties.
                fragment.hasMore = videoPage.hasMore

                // Process video data
                if (videoPage.isRefresh) {
                    val videoPageData = videoPage.videoPageData
                    // An empty refresh shows the empty view and hides loading. hideLoading is
                    // called only on this path.
                    if (videoPageData.isNullOrEmpty()) {
                        fragment.binding?.viewEmpty?.visibility = View.VISIBLE
                        fragment.binding?.viewEmpty?.setContentVisible(true)
                        fragment.binding?.viewEmpty?.setRefreshVisible(true)
                        fragment.hideLoading()
                    } else {
                        fragment.binding?.apply {
                            // Detaching and then reattaching the same adapter makes the pager
                            // rebuild its pages from the new list.
                            viewPager.adapter = null
                            viewPager.adapter = fragment.viewPagerAdapter

                            // Replace the page items
                            videoPage.videoPageData?.let { data ->
                                with(fragment.viewPagerAdapter.items) {
                                    clear()
                                    addAll(data)
                                }
                                fragment.viewPagerAdapter.notifyDataSetChanged()
                            }

                            viewEmpty.visibility = View.GONE

                            // Show guide
                            if (VideoRepository.showVideoGuide) {
                                llGuide.visibility = View.VISIBLE
                                lavGuide.playAnimation()

                                llGuide.setDebouncedClickListener {
                                    llGuide.visibility = View.GONE
                                }
                            } else {
                                llGuide.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    // Append the next page
                    videoPage.videoPageData?.let { data ->
                        with(fragment.viewPagerAdapter.items) {
                            // For example, 10 items plus a page of 5 notifies positions 10 to 14
                            // only, so existing pages are not rebound.
                            val prevSize = size
                            addAll(data)
                            fragment.viewPagerAdapter.notifyItemRangeInserted(prevSize, data.size)
                        }
                    }
                }

                // Applied after both the refresh and append paths, without a smooth scroll.
                videoPage.selectPos?.let {
                    fragment.binding?.viewPager?.setCurrentItem(it, false)
                }

                // Reset only after the page and position have been applied.
                fragment.dataRequested = false
            }
            3 -> {
                val event = p as VideoInfoEvent
                fragment.loadVideos(true, true, currentVideoBean = event.videoInfo)
            }
            4 -> {
                val event = p as FollowEvent
                // Updates and saves every item by the same mediaId, not just the first.
                fragment.viewPagerAdapter.items.forEachIndexed { i, data ->
                    data.apply {
                        if (dataType == DataType.Data && videoBean != null) {
                            if (videoBean.mediaId == event.mediaId) {
                                videoBean.followFlag = event.followFlag
                                (fragment.viewModel as VideoModel).updateVideoBrowse(videoBean)
                            }
                        }
                    }
                }
            }
            5 -> {
                val event = p as VideoLikeEvent
                fragment.viewPagerAdapter.items.forEachIndexed { i, data ->
                    data.apply {
                        if (dataType == DataType.Data && videoBean != null) {
                            if (videoBean.videoId == event.videoId) {
                                videoBean.likeFlag = event.likeFlag
                                videoBean.likeCount = event.likeCount
                                (fragment.viewModel as VideoModel).updateVideoBrowse(videoBean)
                                // This return leaves invoke from inside the inline forEachIndexed,
                                // so only the first item with the videoId is updated.
                                return Unit
                            }
                        }
                    }
                }
            }
            else -> {
                val event = p as BlackFlagEvent
                var currentPos = fragment.binding?.viewPager?.currentItem ?: 0

                // Move the current position back for each removed item before it, then remove them
                fragment.viewPagerAdapter.items.forEachIndexed { i, data ->
                    data.apply {
                        if (dataType == DataType.Data && videoBean != null) {
                            // For example, with current position 5 and blocked items at 1 and 3,
                            // currentPos becomes 3, so the same video stays shown after removal.
                            if (videoBean.videoId == event.mediaId && i < currentPos) {
                                currentPos--
                            }
                        }
                    }
                }
                // Removal comes after the count, because removing items shifts the indexes that
                // the count relies on.
                fragment.viewPagerAdapter.items.removeIf { it.videoBean?.videoId == event.mediaId }

                // Reset adapter
                fragment.binding?.viewPager?.let {
                    it.adapter = fragment.viewPagerAdapter
                }
                fragment.binding?.viewPager?.setCurrentItem(currentPos, false)

                // Load more
                val itemCount = fragment.binding?.viewPager?.adapter?.itemCount ?: 0
                // When nothing is left, the fragment loads more if hasMore is set and otherwise
                // shows the empty view.
                if (itemCount == 0) {
                    if (fragment.hasMore) {
                        fragment.loadVideos()
                    } else {
                        fragment.binding?.viewEmpty?.visibility = View.VISIBLE
                    }
                }
            }
        }
        return Unit
    }
}
