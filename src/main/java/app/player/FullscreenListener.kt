package app.player

import android.view.View
import app.dispatch2.ActionRunner

/** Told when the embedded player enters or leaves fullscreen; [ActionRunner] leaves it again. */
interface FullscreenListener {
    fun onEnterFullscreen(fullscreenView: View, exitFullscreen: ActionRunner)

    fun onExitFullscreen()
}
