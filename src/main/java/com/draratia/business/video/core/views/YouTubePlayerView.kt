package com.draratia.business.video.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.player.FullscreenListener
import app.player.PlayerListener
import app.video.player.PlayerWrapper

/**
 * The video page's player: a frame around the web player. It follows its owner's lifecycle (it
 * pauses when the owner stops and is torn down with it); [initialize] registers the page's player
 * listener.
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val webPlayer = WebViewYouTubePlayer(context)

    /** Told when the player enters or leaves fullscreen. */
    val fullscreenListeners = ArrayList<FullscreenListener>()

    init {
        addView(webPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Registers [listener] for the player's events (ready, state, progress, errors). */
    fun initialize(listener: PlayerListener) {
        (webPlayer.instance as PlayerWrapper).listeners.add(listener)
    }

    override fun onStop(owner: LifecycleOwner) {
        webPlayer.instance.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeView(webPlayer)
        webPlayer.destroy()
    }
}
