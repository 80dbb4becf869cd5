/*
 * Connects the WebView's custom-view callbacks to the player's fullscreen listener. Showing a
 * custom view enters fullscreen and hiding it exits fullscreen.
 */
package app.video.player

import app.dispatch2.ActionRunner
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import com.draratia.business.video.core.views.WebViewYouTubePlayer

class PlayerChromeClient(val player: WebViewYouTubePlayer) : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap? {
        val poster: Bitmap? = super.getDefaultVideoPoster()
        val result: Bitmap = if (poster != null) {
            poster
        } else {
            // With no platform poster, a 1x1 bitmap erased to colour 0 is returned instead, so
            // this method never returns null.
            val placeholder: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
            placeholder.eraseColor(0)
            placeholder
        }

        return result
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        player.listener.onExitFullscreen()
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        super.onShowCustomView(view, callback)
        // The WebView's callback is wrapped in an ActionRunner, which the listener receives as its
        // exit action.
        player.listener.onEnterFullscreen(view, ActionRunner(callback, 28))
    }
}
