/*
 * Chooses, on a click of the level achievement item, between the dialog for an earned level and
 * the dialog with progress toward nextLevel. It clears the shared head view's clickPending flag
 * when it shows the earned one.
 */
package app.achieve2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draratia.repository.achieve.AchieveData
import com.draratia.ui.achieve.dialog.AchieveGetDialog
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog
import com.draratia.ui.achieve.view.AchieveHeadView
import kotlin.jvm.internal.Ref

/**
 * Click handler for the level achievement item.
 */
class LevelAchieveClickAction : Function1<View, Unit> {
    /**
     * Set at bind time; true sends every click to the get dialog, even when nextLevel is null.
     */
    private val isLocked: Boolean
    private val headView: AchieveHeadView
    private val nextLevel: AchieveData.ALevel?
    private val localName: String
    private val localCount: Int

    constructor(
        isLocked: Boolean,
        headView: AchieveHeadView,
        nextLevel: AchieveData.ALevel?,
        localName: String,
        localCount: Int
    ) {
        this.isLocked = isLocked
        this.headView = headView
        this.nextLevel = nextLevel
        this.localName = localName
        this.localCount = localCount
    }

    override fun invoke(it: View): Unit {
        AchieveHeadView.DEFAULT_STYLE_ATTR
        // Unlike the other achievement handlers, nextLevel is not checked here, so either dialog
        // can receive null.
        if (isLocked || headView.clickPending) {
            headView.clickPending = false
            val context =
                (headView.context as AppCompatActivity).supportFragmentManager
            (AchieveGetDialog(
                AchieveData.AchieveType.Level,
                nextLevel,
                null
            )).show(
                context
            )
        } else {
            // The progress dialog also gets nextLevel, together with the bound description and
            // count.
            val context =
                (headView.context as AppCompatActivity).supportFragmentManager
            (AchieveNoGetDialog(
                AchieveData.AchieveType.Level,
                nextLevel,
                localName,
                null,
                localCount
            )).show(
                context
            )
        }
    }
}
