/*
 * Bundles four unrelated click or check actions into one function object and picks the action by
 * mode on each call. The source given at construction and the value passed to invoke must have the
 * types that mode casts them to, or the cast throws. Modes 0 and 2 and the default branch return
 * Unit, and mode 1 returns a Boolean.
 */
package pribenia.ui

import android.view.View
import app.events.ClickEvent
import app.prefs.AppPrefs
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.pribenia.PribeNiaDetailActivity
import com.draratia.business.pribenia.ScanFoodDetailAdapter
import com.draratia.business.video.model.VideoInfo
import com.draratia.databinding.LayoutLocationPermissionGuideBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.settings.MyDataActivity

class ActionClickHandler(
    private val source: Any,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * Any mode other than 0, 1 or 2, including a negative one, falls to the last branch.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val listener = (source as ScanFoodDetailAdapter).listener
            // With no listener on the adapter, nothing is reported or shown. The listener itself
            // is never called here.
            if (listener != null) {
                // The clicked view's context must be the detail activity itself, not a wrapper
                // around it, or the cast fails.
                val detailActivity = (value as View).context as PribeNiaDetailActivity
                // A fromPage of 0 means the result came from a fresh scan; any other value is
                // labelled History.
                val from = if (detailActivity.fromPage == 0) "Scan" else "History"
                EventReport.reportEvent("FoodEnergy_Result_NoVIP_Unlock1_Click", Pair("from", from))
                detailActivity.showVipGuideDialog()
            }
            Unit
        }

        // Two videos match when their ids are equal under ==. No other field is compared.
        1 -> (value as VideoInfo).videoId == (source as VideoInfo).videoId

        2 -> {
            val gender = value as Int
            // The bus event is posted only when the gender actually changes. Picking the current
            // gender again only refreshes the screen.
            if (AppPrefs.userGender != gender) {
                AppPrefs.userGender = gender
                val event = ClickEvent()
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                // The event is posted under the ClickEvent class name, so subscribers must listen
                // under that key to receive it.
                core.postEvent(event, ClickEvent::class.java.name)
            }
            (source as MyDataActivity).refreshValues()
            Unit
        }

        else -> {
            (source as LayoutLocationPermissionGuideBinding)
                .root
                .visibility = View.GONE
            Unit
        }
    }
}
