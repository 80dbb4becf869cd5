/*
 * Singleton fullscreen listener whose enter and exit callbacks ignore their arguments and do
 * nothing.
 */
package app.video.player

import app.dispatch2.ActionRunner
import android.view.View
import app.player.FullscreenListener

object NoOpFullscreenListener : FullscreenListener {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: ActionRunner) {}

    override fun onExitFullscreen() {}
}
