/*
 * Implements the player controller by turning each call into a JavaScript function call on the
 * player WebView, posted to the main-thread handler. It also holds the ordered listener set, from
 * which one-shot listeners remove themselves.
 */
package app.video.player

import android.os.Handler
import android.os.Looper
import com.draratia.business.video.core.views.WebViewYouTubePlayer
import java.util.LinkedHashSet
import playercore.PlayerController
import app.player.PlayerListener

class PlayerWrapper(val webView: WebViewYouTubePlayer) : PlayerController {

    val handler = Handler(Looper.getMainLooper())
    /**
     * The set keeps insertion order and drops duplicates, so addListener returns false for a
     * listener that is already present.
     */
    val listeners = LinkedHashSet<PlayerListener?>()

    fun addListener(listener: PlayerListener): Boolean = listeners.add(listener)

    fun sendCommand(player: WebViewYouTubePlayer, function: String, vararg args: Any) {
        // String arguments are passed quoted
        val replacedArgs = args.map { arg -> if (arg is String) "'$arg'" else arg.toString() }
        // The call runs in the player page as JavaScript, on the main thread.
        handler.post { player.loadUrl("javascript:$function(${replacedArgs.joinToString(",")})") }
    }

    override fun loadVideo(startSeconds: Float, videoId: String) {
        // The videoId goes before startSeconds, the reverse of the parameter order. For example,
        // loadVideo(5f, "abc") runs javascript:loadVideo('abc',5.0).
        sendCommand(webView, "loadVideo", videoId, startSeconds)
    }

    override fun cueVideo(startSeconds: Float, videoId: String) = sendCommand(webView, "cueVideo", videoId, startSeconds)

    override fun play() = sendCommand(webView, "playVideo")

    override fun pause() = sendCommand(webView, "pauseVideo")

    override fun seekTo(time: Float) = sendCommand(webView, "seekTo", time)
}
