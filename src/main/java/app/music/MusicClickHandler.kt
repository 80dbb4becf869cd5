/*
 * Handles taps and state updates for the music player view, choosing by the type it was built
 * with. Types 0 to 3 report an analytics event with the view's selected pairs. Types 0 to 2 then
 * post a MusicEvent carrying the same number on the app-wide bus, and type 4 swaps the play icon.
 */
package app.music

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.report.EventReport
import com.draratia.ui.activity.track.view.MusicAssemblyView
import app.events.FlagEvent
import app.events.MusicEvent

/**
 * Used as a one-argument function; only type 4 reads p1.
 */
class MusicClickHandler(val musicView: MusicAssemblyView, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The pairs are spread as varargs, so an empty list reports the event with no
                // parameters.
                val params = musicView.selectedPairs // 获取参数数组
                EventReport.reportEventWithPairs("Exercising_MusicPlayer_Switch_Click", *params.toTypedArray())
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                    MusicEvent(
                        0
                    ),
                    MusicEvent::class.java.name
                )
            }
            // Reports the same event name as type 0; only the MusicEvent code, 1 instead of 0,
            // tells the two apart.
            1 -> {
                val params = musicView.selectedPairs
                EventReport.reportEventWithPairs("Exercising_MusicPlayer_Switch_Click", *params.toTypedArray())
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                    MusicEvent(
                        1
                    ),
                    MusicEvent::class.java.name
                )
            }
            2 -> {
                val params = musicView.selectedPairs
                EventReport.reportEventWithPairs("Exercising_MusicPlayer_Pause_Click", *params.toTypedArray())
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(
                    MusicEvent(
                        2
                    ),
                    MusicEvent::class.java.name
                )
            }
            3 -> {
                val params = musicView.selectedPairs
                EventReport.reportEventWithPairs("Exercising_MusicPlayerMusicLlist_Click", *params.toTypedArray())
                // Opens the list directly instead of posting an event.
                musicView.showMusicList()
            }
            4 -> {
                // Playing state changed: swap the play/pause icon
                val event = p1 as FlagEvent
                // p1 must be a FlagEvent, such as those MediaControllerCallback posts; anything
                // else throws ClassCastException. A value of true shows the pause icon, false the
                // play icon.
                musicView.binding.ivPause.setImageResource(
                    if (event.value) R.drawable.svg_pause else R.drawable.svg_icon_play
                )
            }
            else -> {
                // Any other type opens the list without reporting.
                musicView.showMusicList()
            }
        }
    }
}
