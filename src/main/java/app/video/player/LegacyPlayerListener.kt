package app.video.player

import com.draratia.business.video.core.PlayerConstants
import com.draratia.business.video.core.views.LegacyYouTubePlayerView
import playercore.PlayerController
import app.player.PlayerListener

/**
 * Mode 0 handles only state changes, mode 1 only readiness; the other callbacks fall back to
 * PlayerListener defaults.
 */
class LegacyPlayerListener(val view: LegacyYouTubePlayerView, val mode: Int) : PlayerListener() {

    override fun onReady(youTubePlayer: PlayerController) {
        when (mode) {
            1 -> {
                // Readiness is marked before the pending callbacks run.
                view.isYouTubePlayerReady = true
                val callbacks = view.youTubePlayerCallbacks
                val iterator = callbacks.iterator()
                while (iterator.hasNext()) {
                    // Each pending callback gets the ready player
                    (iterator.next() as (PlayerController) -> Unit)(youTubePlayer)
                }
                // Once they have run the pending list is emptied and the listener unregisters, so
                // readiness is handled once.
                callbacks.clear()
                (youTubePlayer as PlayerWrapper).listeners.remove(this)
            }
            else -> super.onReady(youTubePlayer)
        }
    }

    override fun onStateChange(youTubePlayer: PlayerController, state: PlayerConstants.PlayerState) {
        when (mode) {
            0 -> {
                if (state == PlayerConstants.PlayerState.PLAYING) {
                    // Playback that starts while not allowed is paused at once unless the session
                    // forces play.
                    if (!view.playbackAllowed && !view.playbackSession.forcePlay) {
                        val player = youTubePlayer as PlayerWrapper
                        player.sendCommand(player.webView, "pauseVideo")
                    }
                }
            }
            else -> super.onStateChange(youTubePlayer, state)
        }
    }
}
