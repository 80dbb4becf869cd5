/*
 * Feeds player callbacks for one page of a video pager into that page fragment and its parent
 * VideoFragment. onReady keeps the player on the fragment and cues the video only for the page on
 * screen in the video tab. onStateChange, onCurrentSecond and onVideoDuration write playerState,
 * seekPosition and playProgress into the fragment, and the parent's scroll progress is built from
 * those values. The lastWatchTime value set at UNSTARTED is read at the next PLAYING to report
 * load time. onError reports the failure, shows the error view and moves the pager on.
 */
package app.video

import android.util.Log
import android.view.View
import app.home.listener.DeferredRunnable
import app.player.PlayerListener
import androidx.credentials.provider.TextHelpers
import com.frame.work.ext.util.LogUtil
import com.draratia.business.video.core.PlayerConstants
import com.draratia.business.video.ui.VideoFragment
import com.draratia.business.video.ui.VideoPageFragment
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.FragmentVideoPageBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import time.TimeUtils
import playercore.PlayerController
import app.video.player.PlayerWrapper

/**
 * Player event listener for a single video page.
 * Keeps the view-binding reference for UI updates on player state change.
 */
class VideoPagePlayerListener(
    private val fragment: VideoPageFragment,
    private val binding: FragmentVideoPageBinding
) : PlayerListener() {

    override fun onReady(youTubePlayer: PlayerController) {
        TextHelpers.logNumber("VideoPage============onReady==pagePos:", null, fragment.pagePos, Log.ASSERT, false)
        if (MainBaseActivity.currentTab == MainBaseActivity.MainTab.VIDEO) {
            val binding = (fragment.parentCallback as VideoFragment?)?.binding
            val currentPage = binding?.viewPager?.currentItem ?: 0
            // When the parent or its binding is missing, currentPage falls back to 0, so in that
            // case only page 0 cues its video.
            if (currentPage == fragment.pagePos) {
                (youTubePlayer as PlayerWrapper).cueVideo(0f, fragment.videoBean.srcVideoId)
            }
        }
        // This is stored for every page, whether or not it cued. The ENDED branch reads this
        // reference to seek back to the start.
        fragment.player = youTubePlayer
    }

    override fun onStateChange(
        youTubePlayer: PlayerController,
        state: PlayerConstants.PlayerState
    ) {
        LogUtil.log(Log.ASSERT, "VideoPage============onStateChange==pagePos:${fragment.pagePos}==state:${state}", null, false)
        fragment.playerState = state
        if (state == PlayerConstants.PlayerState.UNSTARTED) {
            // This stamps the load start. The PLAYING branch reads the stamp and clears it.
            fragment.lastWatchTime = TimeUtils.now()
            binding.ivCover.alpha = 1f
            binding.ivCover.visibility = View.VISIBLE
        } else if (state == PlayerConstants.PlayerState.BUFFERING) {
            (fragment.parentCallback as VideoFragment?)?.startLoadingAnimation()
        } else if (state == PlayerConstants.PlayerState.PAUSED) {
            // paused: nothing to update
        } else if (state == PlayerConstants.PlayerState.PLAYING) {
            (fragment.parentCallback as VideoFragment?)?.hideLoading()
            // The cover is faded only if it is showing, as UNSTARTED leaves it.
            if (binding.ivCover.visibility == View.VISIBLE) {
                binding.ivCover.animate().alpha(0f).setDuration(300).withEndAction(DeferredRunnable(
                    binding, 5
                )).start()
            }
            // This clears an error view left by onError once playback succeeds.
            if (binding.llError.visibility == View.VISIBLE) {
                binding.llError.visibility = View.GONE
            }
            // The load time is reported once per stamp. For example, a stamp of 1000 and a now()
            // of 1850 send Times "850". Zeroing the stamp afterwards keeps later PLAYING events,
            // such as resuming after a pause, from reporting again.
            if (fragment.lastWatchTime > 0) {
                EventReport.reportEventWithPairs(
                    "ShortsLoading_Time",
                    "Shorts_id" to fragment.videoBean.videoId,
                    "Times" to (TimeUtils.now() - fragment.lastWatchTime).toString(),
                )
                fragment.lastWatchTime = 0
            }
            fragment.viewModel.insertOrUpdateWithCheck(fragment.videoBean)
        } else if (state == PlayerConstants.PlayerState.ENDED) {
            // The saved position is reset even when no player is stored yet. Seeking to 0 happens
            // only after onReady has stored a player.
            fragment.seekPosition = 0f
            val player = fragment.player as PlayerWrapper?
            if (player != null) {
                // restart playback from the beginning
                player.seekTo(0f)
            }
        }
    }

    override fun onCurrentSecond(youTubePlayer: PlayerController, second: Float) {
        fragment.seekPosition = second
        // Progress is forwarded only while isNewPage is true, which onVideoDuration sets after its
        // own update. The second argument is true once a positive duration is known.
        if (fragment.isNewPage) {
            (fragment.parentCallback as VideoFragment?)?.updateScrollProgress(
                fragment.pagePos,
                fragment.playProgress > 0,
                second,
                fragment.playProgress
            )
        }
    }

    override fun onError(youTubePlayer: PlayerController, error: PlayerConstants.PlayerError) {
        LogUtil.log(
            7,
            TextHelpers.joinLabelled(fragment.pagePos, error.errorCode, "VideoPage============onError==pagePos:", "==errorCode:"),
            null,
            false
        )
        EventReport.reportEventWithPairs(
            "ShortsLoading_Failed",
            "Shorts_id" to fragment.videoBean.videoId,
            "code" to error.errorCode.toString()
        )
        // The error view stays visible until a later PLAYING state hides it.
        binding.llError.visibility = View.VISIBLE
        (fragment.parentCallback as VideoFragment?)?.updateScrollProgress(fragment.pagePos, false, 0f, 0f)
        (fragment.parentCallback as VideoFragment?)?.hideLoading()

        // After an error the pager moves to the next page, except on the last item. With 5 items
        // and current page 4, 4 < 4 is false, so the pager stays.
        val videoFragment = fragment.parentCallback as VideoFragment?
        if (videoFragment != null) {
            val binding = videoFragment.binding
            if (binding != null) {
                val adapter = videoFragment.viewPagerAdapter
                val count = adapter.items.size
                val currentPage = binding.viewPager.currentItem
                if (currentPage < count - 1) {
                    binding.viewPager.setCurrentItem(currentPage + 1, true)
                }
            }
        }
    }

    override fun onVideoDuration(youTubePlayer: PlayerController, duration: Float) {
        // The duration is stored first, so onCurrentSecond can pass it as the total.
        fragment.playProgress = duration
        if (fragment.isNewPage) {
            (fragment.parentCallback as VideoFragment?)?.updateScrollProgress(
                fragment.pagePos,
                duration > 0,
                fragment.seekPosition,
                duration
            )
        }
        // This is set after the update, so the check above skips forwarding on the first duration
        // callback unless the fragment already set the flag.
        fragment.isNewPage = true
    }
}
