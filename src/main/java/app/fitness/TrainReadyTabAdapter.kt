/*
 * Feeds the tab navigator of the fitness-ready screen. The count comes from activity.tabList at
 * each call. The indicator and title views come from StepApp.flavor used as a TabUiHelper, which
 * throws if the flavor is not one. A title click sends its index to TrainReadyTabHandler kind 1,
 * which moves the view pager to that page.
 */
package app.fitness

import android.content.Context
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.ActivityTrainFitnessReadyBinding
import com.draratia.ui.activity.fitness.TrainFitnessReadyActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TrainReadyTabAdapter(private val activity: TrainFitnessReadyActivity,
                           private val binding: ActivityTrainFitnessReadyBinding
): CommonNavigatorAdapter() {
    override fun getCount(): Int  = activity.tabList.run { size }
    override fun getIndicator(context: Context): IPagerIndicator? {
        return (StepApp.flavor as TabUiHelper).createIndicator(context)
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        // A new handler is built on each click, and the int it gets is taken as the page index.
        return (StepApp.flavor as TabUiHelper).createTitleView(context, index, activity.tabList) { TrainReadyTabHandler(binding, 1).invoke(it) }
    }
}
