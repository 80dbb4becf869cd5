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
    private val isInitDistance: AchieveData.ADistance?,
    private val headView: AchieveHeadView,
    private val nextDistance: AchieveData.ADistance?,
    private val type: AchieveData.AchieveType,
    private val localName: String,
    private val localCount: Int
) : Function1<View, Unit> {
    override fun invoke(it: View): Unit {
        AchieveHeadView.DEFAULT_STYLE_ATTR
        // isInitDistance is the last reached tier at bind time; none reached opens the get
        // dialog for the next one.
        if ((isInitDistance == null || headView.clickPending) && nextDistance != null) {
            // Consumes the pending click so it opens the get dialog only once.
            headView.clickPending = false
            val context =
                (headView.context as AppCompatActivity).supportFragmentManager
            (AchieveGetDialog(type, null, nextDistance)).show(
                context
            )
        } else {
            // The description and progress are the ones computed when the card was bound.
            val context =
                (headView.context as AppCompatActivity).supportFragmentManager
            (AchieveNoGetDialog(
                type,
                null,
                localName,
                isInitDistance,
                localCount
            )).show(
                context
            )
        }
    }
}
