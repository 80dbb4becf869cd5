/*
 * Decides, on a click of an achievement item, whether to show the dialog for a newly earned tier
 * or the dialog with current progress, for one of five achievement types picked by an integer
 * kind. The constructor captures the last reached tier, the next tier, a description and a count
 * computed when the item was bound. invoke combines these with the head view's clickPending flag.
 * Showing the get dialog clears clickPending on that shared head view, so later clicks fall to the
 * progress dialog. Kinds 0 to 3 carry ALevel values; any other kind carries ADistance values.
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
 * Click handler for the achievement items; kind selects the achievement type:
 * 0 -> ContiDays (ALevel), 1 -> TotalDays (ALevel), 2 -> Training (ALevel), 3 -> DailySteps (ALevel), else -> TotalDis (ADistance)
 */
class AchieveTypeClickAction : Function1<View, Unit> {
    /**
     * Must agree with the runtime class of isInit and nextLevelAny: kinds 0 to 3 cast them to
     * ALevel and others to ADistance, and a non-null value of the other class makes the cast throw
     * ClassCastException at click time.
     */
    private val kind: Int
    /**
     * Typed Any so one class serves both ALevel and ADistance; null sends the click to the get
     * dialog whenever a next tier exists.
     */
    private val isInit: Any?
    private val nextLevelAny: Any?
    private val headView: AchieveHeadView
    /**
     * Handed unchanged to the progress dialog; the get dialog does not receive it.
     */
    private val localName: String
    private val localCount: Int

    constructor(
        isInit: Any?,
        headView: AchieveHeadView,
        nextLevelAny: Any?,
        localName: String,
        localCount: Int,
        kind: Int
    ) {
        this.isInit = isInit
        this.headView = headView
        this.nextLevelAny = nextLevelAny
        this.localName = localName
        this.localCount = localCount
        this.kind = kind
    }

    /**
     * clickPending is read at click time rather than bind time, so the same instance can show
     * different dialogs on successive clicks.
     */
    override fun invoke(it: View): Unit {
        when (this.kind) {
            0 -> {
                AchieveHeadView.DEFAULT_STYLE_ATTR
                // Example: isInit null and nextLevelAny a level gives the get dialog; isInit a
                // level with clickPending false gives the progress dialog; both null gives the
                // progress dialog with a null level.
                val isInitLevel = this.isInit as AchieveData.ALevel?
                val nextLevel = this.nextLevelAny as AchieveData.ALevel?
                if ((isInitLevel == null || this.headView.clickPending) && nextLevel != null) {
                    // Cleared before showing, so a second click does not show the same earned tier
                    // again unless something sets clickPending back to true.
                    this.headView.clickPending = false
                    // The head view's context must be an AppCompatActivity; otherwise the cast
                    // throws before any dialog is shown.
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveGetDialog(
                        AchieveData.AchieveType.ContiDays,
                        nextLevel,
                        null
                    )).show(
                        context
                    )
                } else {
                    // Also reached when nextLevel is null even though clickPending is set, and
                    // clickPending then stays true.
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveNoGetDialog(
                        AchieveData.AchieveType.ContiDays,
                        isInitLevel,
                        this.localName,
                        null,
                        this.localCount
                    )).show(
                        context
                    )
                }
            }

            // Same flow as kind 0, differing only in the AchieveType passed to both dialogs.
            1 -> {
                AchieveHeadView.DEFAULT_STYLE_ATTR
                val isInitLevel = this.isInit as AchieveData.ALevel?
                val nextLevel = this.nextLevelAny as AchieveData.ALevel?
                if ((isInitLevel == null || this.headView.clickPending) && nextLevel != null) {
                    this.headView.clickPending = false
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveGetDialog(
                        AchieveData.AchieveType.TotalDays,
                        nextLevel,
                        null
                    )).show(
                        context
                    )
                } else {
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveNoGetDialog(
                        AchieveData.AchieveType.TotalDays,
                        isInitLevel,
                        this.localName,
                        null,
                        this.localCount
                    )).show(
                        context
                    )
                }
            }

            // As kind 0, with Training.
            2 -> {
                AchieveHeadView.DEFAULT_STYLE_ATTR
                val isInitLevel = this.isInit as AchieveData.ALevel?
                val nextLevel = this.nextLevelAny as AchieveData.ALevel?
                if ((isInitLevel == null || this.headView.clickPending) && nextLevel != null) {
                    this.headView.clickPending = false
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveGetDialog(
                        AchieveData.AchieveType.Training,
                        nextLevel,
                        null
                    )).show(
                        context
                    )
                } else {
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveNoGetDialog(
                        AchieveData.AchieveType.Training,
                        isInitLevel,
                        this.localName,
                        null,
                        this.localCount
                    )).show(
                        context
                    )
                }
            }

            // As kind 0, with DailySteps.
            3 -> {
                AchieveHeadView.DEFAULT_STYLE_ATTR
                val isInitLevel = this.isInit as AchieveData.ALevel?
                val nextLevel = this.nextLevelAny as AchieveData.ALevel?
                if ((isInitLevel == null || this.headView.clickPending) && nextLevel != null) {
                    this.headView.clickPending = false
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveGetDialog(
                        AchieveData.AchieveType.DailySteps,
                        nextLevel,
                        null
                    )).show(
                        context
                    )
                } else {
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveNoGetDialog(
                        AchieveData.AchieveType.DailySteps,
                        isInitLevel,
                        this.localName,
                        null,
                        this.localCount
                    )).show(
                        context
                    )
                }
            }

            else -> {
                AchieveHeadView.DEFAULT_STYLE_ATTR
                // Distance branch: the tiers go in the dialogs' distance argument and the level
                // argument is null in both dialogs.
                val isInitDist = this.isInit as AchieveData.ADistance?
                val nextDist = this.nextLevelAny as AchieveData.ADistance?
                if ((isInitDist == null || this.headView.clickPending) && nextDist != null) {
                    this.headView.clickPending = false
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveGetDialog(
                        AchieveData.AchieveType.TotalDis,
                        null,
                        nextDist
                    )).show(
                        context
                    )
                } else {
                    // The reached distance, possibly null, goes in the fourth argument, unlike the
                    // level kinds, which pass it second.
                    val context =
                        (this.headView.context as AppCompatActivity).supportFragmentManager
                    (AchieveNoGetDialog(
                        AchieveData.AchieveType.TotalDis,
                        null,
                        this.localName,
                        isInitDist,
                        this.localCount
                    )).show(
                        context
                    )
                }
            }
        }
    }
}
