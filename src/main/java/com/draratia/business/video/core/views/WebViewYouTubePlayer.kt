/*
 * Hosts a YouTube player in a WebView that is also the PlayerView, handing player control and
 * listener storage to a PlayerWrapper built around this view; youtubePlayer and instance both
 * return that wrapper. An internal flag lets the view skip hidden-window events for background
 * playback, and destroy clears the wrapper's listeners and queued handler work before the WebView
 * itself is destroyed.
 */
package com.draratia.business.video.core.views

import android.content.Context
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import app.dialog.callback.ViewActionHandler
import app.player.FullscreenListener
import app.player.PlayerListener
import playercore.PlayerController
import player.PlayerView
import app.video.player.NoOpFullscreenListener
import app.video.player.PlayerWrapper

public class WebViewYouTubePlayer @JvmOverloads constructor(
    context: Context, val listener: FullscreenListener = NoOpFullscreenListener
) : WebView(context, null, 0), PlayerView {

    private val playerWrapper: PlayerWrapper = PlayerWrapper(this)

    internal val youtubePlayer: PlayerController
        get() = playerWrapper

    public override val instance: PlayerController
        get() = playerWrapper
    public override val listeners: Collection<PlayerListener>
        get() = playerWrapper.listeners.filterNotNull()

    public var youtubeCacheLoader: WebViewAssetLoader? = null

    private var pendingState: ViewActionHandler? = null

    private var backgroundPlaybackEnabled: Boolean = false

    internal fun setBackgroundPlaybackEnabled(backgroundPlaybackEnabled: Boolean) {
        this.backgroundPlaybackEnabled = backgroundPlaybackEnabled
    }

    public override fun destroy() {
        playerWrapper.listeners.clear()
        playerWrapper.handler.removeCallbacksAndMessages(null)
        super.destroy()
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        // Keep the player running while hidden when background playback is enabled
        if (backgroundPlaybackEnabled && (visibility == GONE || visibility == INVISIBLE)) return
        super.onWindowVisibilityChanged(visibility)
    }
}
