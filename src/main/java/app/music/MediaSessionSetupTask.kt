/*
 * Connects the service to the system's media sessions when run. Both branches end in
 * service.registerController, the one place where a controller is chosen from
 * service.sessionControllers.
 */
package app.music

import android.util.Log
import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSessionManager
import com.frame.work.ext.util.LogUtil
import com.draratia.ui.activity.track.view.MusicNotificationListenerService

/**
 * Type 0 sets up media session tracking for the service; any other type picks the controller again.
 */
class MediaSessionSetupTask(val service: MusicNotificationListenerService, val type: Int) : Runnable {

    override fun run() {
        // Only 0 does first-time setup; every other value, including negative ones, takes the else
        // branch.
        when (type) {
            0 -> {
                val sessionManager =
                    service.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                service.sessionManager = sessionManager

                // The service's own component is passed so the system can check that it holds
                // notification-listener access; without that access getActiveSessions throws
                // SecurityException.
                val componentName = ComponentName(
                    service,
                    MusicNotificationListenerService::class.java
                )

                LogUtil.log(Log.ERROR, "addOnActiveSessionsChangedListener", service.logTag, false)
                try {
                    // A failure here is logged and swallowed, so the listener below still gets
                    // registered.
                    service.sessionControllers = sessionManager.getActiveSessions(componentName)
                    service.registerController()
                } catch (e: Exception) {
                    LogUtil.log(Log.ERROR, "getActiveSessions ${e.message}", service.logTag, false)
                }

                // Any exception from registering the listener is dropped silently, which leaves
                // only the initial snapshot of sessions.
                try {
                    sessionManager.addOnActiveSessionsChangedListener(
                        { controllers ->
                            // A new set of players: the controller is picked again from it.
                            service.sessionControllers = controllers
                            service.registerController()
                        },
                        componentName
                    )
                } catch (e: Exception) {
                }
            }
            else -> {
                service.registerController()
            }
        }
    }
}
