/*
 * Supplies the tab indicator and tab titles for a navigator whose tab count is the size of
 * activity.tabList. View creation is delegated to StepApp.flavor cast to TabUiHelper. Each title
 * gets a WarmUpToggleHandler in mode 1, which moves the pager to a tab index.
 */
package app.fitness

import android.content.Context
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.ActivityFitnessReadyBinding
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FitnessTabAdapter(
    private val activity: FitnessReadyActivity,
    private val binding: ActivityFitnessReadyBinding
): CommonNavigatorAdapter() {
    override fun getIndicator(context: Context): IPagerIndicator {
        // If flavor is not a TabUiHelper, this cast throws ClassCastException.
        return (StepApp.Companion.flavor as TabUiHelper).createIndicator(context)
    }

    override fun getCount() = activity.tabList.size

    override fun getTitleView(
        context: Context,
        idx: Int
    ): IPagerTitleView {
        // Mode 1 casts its click argument to Int, so the title view must pass an Int index.
        return (StepApp.Companion.flavor as TabUiHelper).createTitleView(
            context, idx, activity.tabList,
            WarmUpToggleHandler(binding, 1)
        )
    }

}
