/*
 * Forwards fullscreen enter and exit events to each listener registered on the player view, in
 * list order, and throws IllegalStateException when none is registered.
 */
package app.video.player

import app.dispatch2.ActionRunner
import android.view.View
import com.draratia.business.video.core.views.YouTubePlayerView
import app.player.FullscreenListener

class FullscreenDispatcher(val view: YouTubePlayerView) : FullscreenListener {

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: ActionRunner) {
        if (view.fullscreenListeners.isEmpty()) {
            throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
        }

        // Every listener gets the same exit action, so any of them can end fullscreen.
        view.fullscreenListeners.forEach { it.onEnterFullscreen(fullscreenView, exitFullscreen) }
    }

    override fun onExitFullscreen() {
        if (view.fullscreenListeners.isEmpty()) {
            throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
        }

        view.fullscreenListeners.forEach { it.onExitFullscreen() }
    }
}
