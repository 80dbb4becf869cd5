/*
 * Listener that keeps the latest player facts (current second, playing flag, video id and last
 * HTML5 error) so CueTask can later reload or cue the same video at the same point.
 */
package video

import app.player.PlayerListener
import playercore.PlayerController as YouTubePlayerController
import com.draratia.business.video.core.PlayerConstants.PlayerError
import com.draratia.business.video.core.PlayerConstants.PlayerState

class PlayerStateTracker : PlayerListener() {
    var playing = false
    var autoplay = false
    var playbackSecond = 0f
    var error: PlayerError? = null
    var videoId: String? = null

    override fun onCurrentSecond(youTubePlayer: YouTubePlayerController, second: Float) {
        playbackSecond = second
    }

    override fun onStateChange(youTubePlayer: YouTubePlayerController, state: PlayerState) {
        // Any other state leaves the playing flag as it was.
        when (state) {
            PlayerState.PLAYING -> playing = true
            PlayerState.PAUSED, PlayerState.ENDED -> playing = false
            else -> {
            }
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayerController, videoId: String) {
        this.videoId = videoId
    }

    override fun onError(youTubePlayer: YouTubePlayerController, error: PlayerError) {
        // Only HTML5 player errors are stored; other errors neither overwrite nor clear the field,
        // which only CueTask resets.
        if (error == PlayerError.HTML_5_PLAYER) {
            this.error = error
        }
    }
}
