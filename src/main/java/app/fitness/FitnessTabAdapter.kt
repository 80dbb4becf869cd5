package app.fitness

import android.content.Context
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.ActivityFitnessReadyBinding
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import qi.a_2
import qi.c
import qi.d_2

class FitnessTabAdapter(
    private val activity: FitnessReadyActivity,
    private val binding: ActivityFitnessReadyBinding
): a_2() {
    /**
     * Indicator and title views come from the app flavor, which must implement TabUiHelper or the
     * cast throws.
     */
    override fun b(context: Context): c {
        return (StepApp.Companion.flavor as TabUiHelper).createIndicator(context)
    }

    /**
     * The tab count follows activity.tabList, so titles and pages stay in step with it.
     */
    override fun a() = activity.tabList.size

    override fun c(
        context: Context,
        idx: Int
    ): d_2 {
        return (StepApp.Companion.flavor as TabUiHelper).createTitleView(
            context, idx, activity.tabList,
            WarmUpToggleHandler(binding, 1)
        )
    }

}
