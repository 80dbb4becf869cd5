/*
 * Listens to one media controller and turns its updates into FlagEvent posts on the app-wide event
 * bus, each carrying whether playback is now playing. Metadata is handed to the service before
 * posting, a destroyed session posts false, and audio-info changes are only logged.
 */
package app.music

import android.util.Log
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.draratia.ui.activity.track.view.MusicNotificationListenerService
import app.events.FlagEvent

class MediaControllerCallback(val service: MusicNotificationListenerService) :
    MediaController.Callback() {

    /**
     * Hands the metadata to the service first, then takes the playing flag from the service's
     * activeController rather than from a callback parameter.
     */
    override fun onMetadataChanged(metadata: MediaMetadata?) {
        super.onMetadataChanged(metadata)
        LogUtil.log(Log.ERROR, "onMetadataChanged", service.logTag, false)
        service.publishMetadata(metadata)
        val state: PlaybackState? = service.activeController?.playbackState
        // A null state, or any state other than STATE_PLAYING (paused, buffering, stopped), yields
        // false.
        val isPlaying = state != null && state.state == PlaybackState.STATE_PLAYING
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            FlagEvent(
                isPlaying
            ),
            FlagEvent::class.java.name
        )
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        super.onPlaybackStateChanged(state)
        // The same rule as above, applied to the state delivered with this callback.
        val isPlaying = state != null && state.state == PlaybackState.STATE_PLAYING
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            FlagEvent(
                isPlaying
            ),
            FlagEvent::class.java.name
        )
        LogUtil.log(Log.ERROR, "onPlaybackStateChanged", service.logTag, false)
    }

    /**
     * Once the session is gone nothing can be playing, so false is posted without checking any
     * state.
     */
    override fun onSessionDestroyed() {
        super.onSessionDestroyed()
        LogUtil.log(Log.ERROR, "onSessionDestroyed", service.logTag, false)
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
            FlagEvent(
                false
            ),
            FlagEvent::class.java.name
        )
    }

    override fun onAudioInfoChanged(info: MediaController.PlaybackInfo) {
        super.onAudioInfoChanged(info)
        LogUtil.log(Log.ERROR, "onAudioInfoChanged", service.logTag, false)
    }
}
