package app.achieve2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.repository.achieve.AchieveData
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog
import com.draratia.ui.achieve.view.AchieveHeadView
import kotlin.jvm.internal.Ref

/**
 * Click handler for a distance achievement item of the given type.
 */
class DistanceAchieveClickAction(
    private val isInitDistance: Ref.ObjectRef<*>,
    private val headView: AchieveHeadView,
    private val nextDistance: AchieveData.ADistance?,
    private val type: AchieveData.AchieveType,
    private val localName: Ref.ObjectRef<*>,
    private val localCount: Ref.IntRef
) : Function1<View, Unit> {
    override fun invoke(it: View): Unit {
        AchieveHeadView.DEFAULT_STYLE_ATTR
        // isInitDistance is read through its Ref at click time, so a value assigned after
        // construction changes which dialog appears.
        if ((isInitDistance.element == null || headView.clickPending) && nextDistance != null) {
            // Consumes the pending click so it opens the get dialog only once.
            headView.clickPending = false
            val context =
                (headView.context as AppCompatActivity).supportFragmentManager
            (AchieveGetDialog(type, null, nextDistance)).show(
                context
            )
        } else {
            // localName must hold a String or null, and isInitDistance an ADistance or null, or
            // these casts throw.
            val context =
                (headView.context as AppCompatActivity).supportFragmentManager
            (AchieveNoGetDialog(
                type,
                null,
                localName.element as String?,
                isInitDistance.element as AchieveData.ADistance?,
                localCount.element
            )).show(
                context
            )
        }
    }
}
