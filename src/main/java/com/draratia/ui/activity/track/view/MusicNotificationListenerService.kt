/*
 * Relays the selected music app's playback to the app's event bus and carries play commands back
 * to it. Posts and removals of that package's notifications become NamedIcon and FlagEvent events.
 * onListenerConnected schedules media session setup on the main thread, and registerController
 * binds mediaCallback to the matching MediaController and publishes its metadata and play state.
 * MusicEvent events are observed from onCreate until onDestroy cancels that job and detaches the
 * callback. activeController is the state shared by notification handling, registerController and
 * resumePlayback.
 */
package com.draratia.ui.activity.track.view

import android.util.Log
import android.app.Notification
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.callbacks.ActionHandler
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import app.events.FlagEvent
import app.events.MusicEvent
import app.events.NamedIcon
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.music.MediaControllerCallback
import app.music.MediaSessionSetupTask
import app.ui.AppDispatchers

/**
 * 后台任务：获取播放信息，接收播放命令
 */
class MusicNotificationListenerService :NotificationListenerService() {

    /**
     * triggerMatchingActions compares lists like these against notification action titles,
     * ignoring case.
     */
    val nextLabels = arrayListOf("下一首", "Next", "Skip")
    val previousLabels = arrayListOf("上一首", "Previous", "Replay")

    val playPauseLabels = arrayListOf("暂停", "播放", "Pause", "Play")

    var sessionManager: MediaSessionManager? = null

    var sessionControllers: List<MediaController>? = null

    /**
     * This stays null until registerController finds a matching controller, and while it is null
     * the play state reads as not playing.
     */
    var activeController: MediaController? = null


    val logTag = "MusicAssemblyView"

    val mediaCallback = MediaControllerCallback(this)

    private var observerJob: Job? = null


    override fun onCreate() {
        super.onCreate()

        // Listens for music events on the application scope
        val handler = ActionHandler(this, 20)
        // The job is kept because appScope is not tied to the service, and onDestroy cancels it so
        // observing stops with the service.
        observerJob = AppDispatchers.appScope.launch {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .observeEvent(MusicEvent::class.java.name, onReceived = handler)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        observerJob?.cancel()

        // Detaching the callback stops the controller from calling into the destroyed service.
        activeController?.unregisterCallback(mediaCallback)
    }

    /**
     * This main-looper handler is created with the service and is a different object from the
     * local handler in onCreate.
     */
    val handler = Handler(Looper.getMainLooper())

    // Media session setup runs on the main thread once the listener is connected
    override fun onListenerConnected() {
        super.onListenerConnected()
        handler.post(MediaSessionSetupTask(this, 0))
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        // Only the package equal to musicAppSelectInfo is handled, and a null package counts as no
        // match.
        if (sbn.packageName?.equals(MusicAssemblyView.musicAppSelectInfo) == true) {
            val extras = sbn.notification.extras

            val smallContent = extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""
            // The title falls back to the body text and then to empty, so a notification with no
            // title and the text "Song A" gets the title "Song A".
            val title = extras.getCharSequence(Notification.EXTRA_TITLE) ?: smallContent
            var icon: Drawable? = null
            var image: Bitmap? = null
            // A failed read leaves the value it was reading null, and the events below are still
            // posted.
            try {
                icon = (extras.getParcelable<Parcelable>(Notification.EXTRA_LARGE_ICON) as? Icon)?.loadDrawable(this)
                image = extras.getParcelable(Notification.EXTRA_PICTURE) as Bitmap?
            } catch (e: Exception) {

            }
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(NamedIcon(title.toString(), icon, image), NamedIcon::class.java.name)

            // The play state is read from activeController, not from the notification, so with no
            // controller STATE_NONE gives false.
            val state = activeController?.playbackState?.state ?: PlaybackState.STATE_NONE
            val isPlaying = state == PlaybackState.STATE_PLAYING
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(FlagEvent(isPlaying), FlagEvent::class.java.name)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        // An empty NamedIcon clears the shown track when the app's notification goes away.
        if (sbn.packageName?.equals(MusicAssemblyView.musicAppSelectInfo) == true) {
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(NamedIcon("", null, null), NamedIcon::class.java.name)
        }
    }

    fun resumePlayback() {
        // A missing state becomes 0, which is not STATE_PLAYING, so play is still sent, and the
        // true flag is posted without waiting for the new state.
        if (activeController != null && (activeController?.playbackState?.state ?: 0) != PlaybackState.STATE_PLAYING) {
            activeController?.transportControls?.play()
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(FlagEvent(true), FlagEvent::class.java.name)
        }
    }

    companion object {
        fun triggerMatchingActions(notification: Notification, actions: List<String>) {
            notification.actions?.forEach { action ->
                if (actions.filter { action.title.toString().equals(it, ignoreCase = true) }.isNotEmpty()) {
                    try {
                        action.actionIntent.send()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        const val STATE_NONE: Int = 0
    }

    /**
     * 发布播放信息
     */
    fun publishMetadata(metadata: MediaMetadata?) {
        LogUtil.log(Log.ERROR, "playInfoUpdate", logTag, false)
        val title = metadata?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: ""
        
        // Album art is preferred, and the general art is used only when album art is absent.
        val image: Bitmap? = metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) ?: metadata?.getBitmap(MediaMetadata.METADATA_KEY_ART)
        // This path never passes a drawable, only the bitmap.
        val icon: Drawable? = null

        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
            .postEvent(NamedIcon(title, icon, image), NamedIcon::class.java.name)
    }

    /**
     * 注册播放Controller
     */
    fun registerController() {
        activeController?.unregisterCallback(mediaCallback)
        // The first controller with the matching package is chosen, and with no match
        // activeController becomes null and nothing is posted.
        activeController = sessionControllers?.firstOrNull { it.packageName == MusicAssemblyView.musicAppSelectInfo }
        activeController?.let { mediaController ->
            LogUtil.log(Log.ERROR, "registerMediaController 1 ${mediaController.packageName}  ${MusicAssemblyView.musicAppSelectInfo}", logTag, false)
            publishMetadata(activeController?.metadata)

            // Unregistering right before registering keeps mediaCallback attached to this
            // controller only once.
            activeController?.unregisterCallback(mediaCallback)
            activeController?.registerCallback(mediaCallback)

            val state = activeController?.playbackState?.state ?: PlaybackState.STATE_NONE
            val isPlaying = state == PlaybackState.STATE_PLAYING
            (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore)
                .postEvent(FlagEvent(isPlaying), FlagEvent::class.java.name)
            LogUtil.log(Log.ERROR, "registerMediaController 2", logTag, false)
        }
    }

}
