/*
 * Feeds a MagicIndicator CommonNavigator with pill-shaped titles built from activity.tabs.value,
 * and maps a title tap to the matching ViewPager page. Count and title text both read that same
 * list at call time, so index must stay within its current size. The indicator line is
 * transparent, so the selected state shows only through each title's colours.
 */
package science

import android.content.Context
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityScienceBinding
import com.draratia.ui.activity.science.ScienceActivity
import com.draratia.ui.widget.ColorPillTextIndicatorItem
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.ui.utils.DensityUtils

class ScienceTabAdapter(private val activity: ScienceActivity, private val binding: ActivityScienceBinding) : CommonNavigatorAdapter(){
    /**项目数量*/
    override fun getCount(): Int {
       return activity.tabs.value.size
    }

    /**项目样式*/
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.lineHeight = DensityUtils.dp2px(38f).toFloat()
        indicator.roundRadius = DensityUtils.dp2px(20f).toFloat()
        indicator.yOffset = DensityUtils.dp2px(0f).toFloat()
        indicator.setColors(ContextCompat.getColor(context, R.color.transparent))
        return indicator
    }

    /**项目布局*/
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val color1 = ColorPillTextIndicatorItem(context)
        color1.text = activity.tabs.value[index].tabText
        // Outer edges get 12dp and inner edges 5dp, so adjacent pills sit 10dp apart. With a
        // single tab, index 0 is also the last, giving 12dp on both sides.
        if (index == 0){
            color1.setMarginLeft(DensityUtils.dp2px(12f))
        } else {
            color1.setMarginLeft(DensityUtils.dp2px(5f))
        }
        if (index == activity.tabs.value.size - 1){
            color1.setMarginRight(DensityUtils.dp2px(12f))
        } else {
            color1.setMarginRight(DensityUtils.dp2px(5f))
        }
        color1.setNormalTextSize(16f)
        color1.setSelectTextSize(16f)
        // The colour setters receive resource ids, not resolved colour values.
        color1.setNormalColor(R.color.t2) //字体颜色
        color1.setSelectColor(R.color.white)
        color1.setNormalBgColor(R.color.c1_1_start) //背景颜色
        color1.setSelectBgColor(R.color.c5)
        color1.setUseStroke(true)
        // The lambda captures this title's index, so each pill jumps to its own page.
        color1.setOnClickListener {
            binding.viewPager.currentItem = index  // 跳转
        }

        return color1
    }
}
