package app.youtube

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.callbacks2.TaskRunnable
import com.draratia.business.video.core.PlayerConstants.PlayerError
import com.draratia.business.video.core.PlayerConstants.PlayerState
import player.PlayerView

/**
 * The JavaScript bridge of the embedded YouTube player page: the page calls these methods (on the
 * WebView's JavaBridge thread) and each event is handed to the player's listeners on the main
 * thread through app.callbacks2.TaskRunnable (kinds 12 state, 13 error, 14 playback rate,
 * 15 video id, 16 playback quality).
 */
class PlayerEventDispatcher(val player: PlayerView) {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun sendStateChange(state: String) {
        mainHandler.post(TaskRunnable(12, this, parseState(state)))
    }

    @JavascriptInterface
    fun sendError(error: String) {
        mainHandler.post(TaskRunnable(13, this, parseError(error)))
    }

    @JavascriptInterface
    fun sendPlaybackRateChange(rate: String) {
        mainHandler.post(TaskRunnable(14, this, rate))
    }

    @JavascriptInterface
    fun sendVideoId(videoId: String) {
        mainHandler.post(TaskRunnable(15, this, videoId))
    }

    @JavascriptInterface
    fun sendPlaybackQualityChange(quality: String) {
        mainHandler.post(TaskRunnable(16, this, quality))
    }

    companion object {
        /** The IFrame API's state numbers: -1 unstarted, 0 ended, 1 playing, 2 paused, 3 buffering, 5 cued. */
        fun parseState(state: String): PlayerState = when (state.trim()) {
            "UNSTARTED", "-1" -> PlayerState.UNSTARTED
            "ENDED", "0" -> PlayerState.ENDED
            "PLAYING", "1" -> PlayerState.PLAYING
            "PAUSED", "2" -> PlayerState.PAUSED
            "BUFFERING", "3" -> PlayerState.BUFFERING
            "CUED", "VIDEO_CUED", "5" -> PlayerState.VIDEO_CUED
            else -> PlayerState.UNKNOWN
        }

        /** The IFrame API's error codes (2, 5, 100, 101 and 150, which also means not embeddable). */
        fun parseError(error: String): PlayerError = when (error.trim()) {
            "2" -> PlayerError.INVALID_PARAMETER_IN_REQUEST
            "5" -> PlayerError.HTML_5_PLAYER
            "100" -> PlayerError.VIDEO_NOT_FOUND
            "101", "150" -> PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
            else -> PlayerError.UNKNOWN
        }
    }
}
