/*
 * Runnable run over every YouTubePlayerHolder in host.listeners, chosen by mode. In any mode but
 * 0, a view that is not ready is initialised, and a ready one reloads or cues the tracked video at
 * the tracked second when its PlayerStateTracker holds an HTML5 player error.
 */
package video

import app.video.cache.DismissCallback
import app.video.player.PlayerWrapper
import app.video.player.YouTubePlayerHolder
import com.draratia.business.video.core.PlayerConstants.PlayerError

class CueTask(val host: DismissCallback, val mode: Int): Runnable {
    override fun run() {
        when(mode){
            0 -> {
                (host.listeners as ArrayList<YouTubePlayerHolder>).forEach {
                    it.javaClass
                }
            }
            else -> {
                (host.listeners as ArrayList<YouTubePlayerHolder>).forEach {
                    with(it.playerView){
                        if (!isPlayerReady){
                            initPlayer()
                        } else {
                            with(webViewYouTubePlayer) {
                                val player = youtubePlayer
                                val tracker = playerStateTracker
                                with(tracker) {
                                    // With no tracked video id there is nothing to restore, so the
                                    // block exits and the error is left set.
                                    videoId ?: return@with
                                    // A playing video is loaded again if autoplay is set,
                                    // otherwise only cued at the saved second; a paused one is
                                    // only cued.
                                    if (playing && error == PlayerError.HTML_5_PLAYER) {
                                        if (autoplay){
                                            (player as PlayerWrapper).loadVideo(playbackSecond, videoId!!)
                                        } else {
                                            (player as PlayerWrapper).cueVideo(videoId!!, playbackSecond)
                                        }

                                    } else if (!playing && error == PlayerError.HTML_5_PLAYER) {
                                        (player as PlayerWrapper).cueVideo(videoId!!, playbackSecond)
                                    }
                                    // Clearing the error means a recorded failure is restored at
                                    // most once, not on every later run.
                                    error = null
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
