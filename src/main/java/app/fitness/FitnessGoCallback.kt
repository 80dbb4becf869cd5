/*
 * Routes single-argument events of the fitness go screen to the activity, chosen by a fixed kind.
 * Each branch casts its argument to the type that kind expects, so a mismatched argument throws
 * ClassCastException. Kinds 1 and 2 feed updateBar and updateData, kind 3 ends loading or closes
 * the screen, and the default kind stops the session.
 */
package app.fitness

import android.view.View
import app.events.FitnessUiState
import app.events.FitnessVisibilityEvent
import app.events.LocationTrack
import app.events.FitnessViewEvent
import com.draratia.ui.activity.fitness.FitnessGoActivity

/**
 * Single-argument callbacks of the fitness go screen, selected by [kind].
 */
class FitnessGoCallback(
    val activity: FitnessGoActivity,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
                0 -> {
                    val data = p as FitnessViewEvent
                    activity.recoverFromService()
                }
                1 -> {
                    val state = p as FitnessUiState
                    activity.updateBar(state, false)
                }
                2 -> {
                    val data = p as LocationTrack
                    activity.updateData(data)
                }
                3 -> {
                    val data = p as FitnessVisibilityEvent
                    // A visible event clears the loading overlay and its animation before
                    // restoring from the service; an invisible one closes the screen.
                    if (data.visible) {
                        activity.mViewBind.flLoading.visibility = View.GONE
                        activity.mViewBind.lavLoading.cancelAnimation()
                        activity.recoverFromService()
                    } else {
                        activity.finish()
                    }
                }
                4 -> {
                    val view = p as View
                    activity.closeMap()
                    activity.showMap(false)
                }
                else -> {
                    val retainType = p as String
                    // Nothing happens when no service is bound; otherwise stopGo receives the
                    // retain type, and its completion runs FitnessGoActionHandler kind 5, which
                    // opens the result detail and unbinds.
                    FitnessGoActivity.fitnessService?.stopGo(retainType) { FitnessGoActionHandler(activity, 5).invoke() }
                }
            }
    }
}
