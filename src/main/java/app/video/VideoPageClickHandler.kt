/*
 * Handles taps on a video page with one callable class whose flag picks the action: flag 0 toggles
 * playback and any other flag toggles the like. Playback state is read from the play icon's
 * visibility, while the like branch flips the bean's likeFlag and likeCount locally, sends a
 * request through the VideoModel, and posts a VideoLikeEvent carrying the new values on the
 * application-scope bus.
 */
package app.video

import android.view.View
import app.events.VideoLikeEvent
import app.video.player.PlayerWrapper
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.project.baseres.util.AnimUtils
import com.draratia.business.video.ui.VideoPageFragment
import com.draratia.business.video.viewmodel.VideoModel
import com.draratia.databinding.FragmentVideoPageBinding
import com.draratia.report.EventReport

class VideoPageClickHandler(
    private val binding: FragmentVideoPageBinding,
    private val fragment: VideoPageFragment,
    private val flag: Int
) : ((View) -> Unit) {

    override fun invoke(p1: View) {
        when (flag) {
            // Play/pause toggle
            0 -> {
                // A visible play icon marks the paused state, so a tap resumes; otherwise the tap
                // pauses and shows the icon.
                if (binding.ivPlay.visibility == View.VISIBLE) {
                    fragment.resumePlayback()
                } else {
                    // With a null player nothing is paused and the icon stays as it was, yet the
                    // spring animation below still runs; a player that is not a PlayerWrapper
                    // makes the cast throw.
                    fragment.player?.let {
                        val wrapper = it as PlayerWrapper
                        // The pause goes through the page's player wrapper.
                        wrapper.pause()
                        fragment.binding?.ivPlay?.visibility = View.VISIBLE
                    }
                    fragment.binding?.let {
                        AnimUtils.scaleAnimationBySpring(
                            it.ivPlay,
                            0.3f,
                            0.3f,
                            1f
                        )
                    }
                }
            }
            // Like toggle
            else -> {
                EventReport.reportEventName("Shorts_Like_Click")
                AnimUtils.scaleAnimationBySpring(binding.ivLike, 0.3f, 0.3f, 1f)
                // The bean is changed right after the request call, without reading its result;
                // likeFlag 0 sends code 0, sets likeFlag to 1 and raises the count, so 12 becomes
                // 13.
                if (fragment.videoBean.likeFlag == 0) {
                    (fragment.viewModel as VideoModel).requestVideoLike(0, fragment.videoBean.videoId)
                    fragment.videoBean.apply {
                        likeFlag = 1
                        likeCount += 1
                    }
                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                        VideoLikeEvent(
                            fragment.videoBean.videoId,
                            likeFlag = 1,
                            fragment.videoBean.likeCount
                        ),
                        VideoLikeEvent::class.java.name
                    )
                } else {
                    (fragment.viewModel as VideoModel).requestVideoLike(1, fragment.videoBean.videoId)

                    // The unlike path sends code 1, sets likeFlag to 0 and lowers the count, so 13
                    // becomes 12, and the posted event carries this lowered value.
                    fragment.videoBean.apply {
                        likeFlag = 0
                        likeCount -= 1
                    }

                    (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                        VideoLikeEvent(
                            fragment.videoBean.videoId,
                            likeFlag = 0,
                            fragment.videoBean.likeCount
                        ),
                        VideoLikeEvent::class.java.name
                    )

                }
            }
        }
    }
}
