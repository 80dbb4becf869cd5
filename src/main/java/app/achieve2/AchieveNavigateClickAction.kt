/*
 * Turns a click on an achievement entry into a launch of AchieveActivity, choosing the source the
 * activity opens with from an integer kind fixed at construction. Only kind 3 uses Source.Me;
 * every other value, including negatives and numbers above 3, uses Source.Report.
 */
package app.achieve2

import android.content.Context
import android.view.View
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.achieve.view.AchieveHomeView
import com.draratia.ui.achieve.view.AchieveMeView
import com.draratia.ui.achieve.view.AchieveTargetView

/**
 * Click handler that opens AchieveActivity from several views.
 * Types:
 * 0, 1, 2 -> from AchieveHomeView: runs AchieveActivity.start(context, Report)
 * 3 -> from AchieveMeView: runs AchieveActivity.start(context, Me)
 * else -> from AchieveTargetView: runs AchieveActivity.start(context, Report)
 */
class AchieveNavigateClickAction : Function1<View, Unit> {
    /**
     * Passed to AchieveActivity.start on every click and held for the handler's whole lifetime.
     */
    private val context: Context
    /**
     * Fixed at construction, so one instance always opens the same source; kind 4 and kind -1 both
     * fall to the else branch and act like 0.
     */
    private val kind: Int

    constructor(context: Context, kind: Int) {
        this.context = context
        this.kind = kind
    }

    override fun invoke(it: View): Unit {
        // Branches 0, 1, 2 and else do the same thing, so a change to the Report path has to be
        // made in each of them.
        when (this.kind) {
            0 -> {
                AchieveHomeView.DEFAULT_STYLE_ATTR
                AchieveActivity.Companion.start(
                    this.context,
                    AchieveActivity.Companion.Source.Report
                )
            }

            1 -> {
                AchieveHomeView.DEFAULT_STYLE_ATTR
                AchieveActivity.Companion.start(
                    this.context,
                    AchieveActivity.Companion.Source.Report
                )
            }

            2 -> {
                AchieveHomeView.DEFAULT_STYLE_ATTR
                AchieveActivity.Companion.start(
                    this.context,
                    AchieveActivity.Companion.Source.Report
                )
            }

            3 -> {
                AchieveMeView.DEFAULT_STYLE_ATTR
                AchieveActivity.Companion.start(context, AchieveActivity.Companion.Source.Me)
            }

            else -> {
                AchieveTargetView.DEFAULT_STYLE_ATTR
                AchieveActivity.Companion.start(
                    this.context,
                    AchieveActivity.Companion.Source.Report
                )
            }
        }
    }
}
