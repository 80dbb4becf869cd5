package sciencetab

import android.content.Context
import androidx.core.content.ContextCompat
import com.draratia.databinding.ActivityScienceBinding
import com.draratia.ui.activity.science.ScienceActivity
import com.healthapplines.android.stepcounter.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** The science screen's tab bar: one title per tab; a tap moves the pager there. */
class ScienceTabAdapter(
    private val activity: ScienceActivity,
    private val binding: ActivityScienceBinding,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = activity.tabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        ColorTransitionPagerTitleView(context).apply {
            text = activity.tabs[index].title
            normalColor = ContextCompat.getColor(context, R.color.t2)
            selectedColor = ContextCompat.getColor(context, R.color.c5)
            setOnClickListener { binding.viewPager.currentItem = index }
        }

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
}
