package music

import com.draratia.ui.activity.track.view.MusicAssemblyView

/**
 * Runs once the user has granted notification-listener access from the permission guide: the music
 * view switches to its play controls. [kind] names the place that opened the guide.
 */
class MusicPermissionHandler(val view: MusicAssemblyView, val kind: Int) : () -> Unit {
    override fun invoke() {
        view.showPlayControl()
    }
}

/** The same callback under the name the music click dispatcher uses. */
typealias MusicPermissionCallback = MusicPermissionHandler
