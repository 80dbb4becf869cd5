/*
 * On the first ready event, loads the video when the view's options allow playback and autoplay is
 * on, and otherwise only cues it, both at 0 seconds. A null id is skipped. The listener then
 * removes itself.
 */
package app.video.player

import com.draratia.business.video.core.views.YouTubePlayerView
import playercore.PlayerController
import app.player.PlayerListener

class VideoCueListener(val videoId: String?, val playerView: YouTubePlayerView, val autoPlay: Boolean) : PlayerListener() {

    override fun onReady(youTubePlayer: PlayerController) {
        videoId?.let {
            if (playerView.options.canPlay && autoPlay) {
                (youTubePlayer as PlayerWrapper).loadVideo(0f, it)
            } else {
                val player = youTubePlayer as PlayerWrapper
                player.sendCommand(player.webView, "cueVideo", it, 0f)
            }
        }

        (youTubePlayer as PlayerWrapper).listeners.remove(this) // Runs only once
    }
}
