/*
 * Supplies the tab strip above the FAQ pager: one pill-shaped title per faqList entry, labelled by
 * its issue number, and a transparent line indicator so that the pill colors alone mark the
 * selection. Count and labels are read from the activity's view model on each call, so the list
 * must not change between count and title requests. Tapping a title moves the pager to that index.
 */
package faq.detail

import android.content.Context
import androidx.core.content.ContextCompat
import com.healthapplines.android.stepcounter.R
import com.draratia.business.faq.activity.HealthFaqDetailActivity
import com.draratia.business.faq.viewmodel.HealthFaqDetailViewModel
import com.draratia.databinding.ActivityHealthFaqDetailBinding
import com.draratia.db.entity.HealthFaqEntity
import com.draratia.ui.widget.ColorPillTextIndicatorItem
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.ui.utils.DensityUtils

class FaqTabAdapter(private val activity: HealthFaqDetailActivity, private val binding: ActivityHealthFaqDetailBinding) : CommonNavigatorAdapter() {
    override fun getCount(): Int = (activity.viewModel as HealthFaqDetailViewModel).faqList.size

    // LinePagerIndicator: lineHeight=dp(30), roundRadius=dp(20), yOffset=dp(0), transparent
    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        lineHeight = DensityUtils.dp(30F).toFloat()
        roundRadius = DensityUtils.dp(20F).toFloat()
        yOffset = DensityUtils.dp(0F).toFloat()
        setColors(ContextCompat.getColor(context, R.color.transparent))
    }

    // ColorPillTextIndicatorItem: issueNum text, margin by position; selected=bgColor=R.color.c5 textColor=R.color.white; normal=bgColor=R.color.c1_1_start textColor=R.color.t2
    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorPillTextIndicatorItem(context).apply {
        // index must lie within faqList, or the lookup throws.
        setText(HealthFaqEntity.getIssueNumText((activity.viewModel as HealthFaqDetailViewModel).faqList[index].issueNum))
        // Outer tabs get 12 dp at the strip edges and 5 dp between tabs: with three items, index 0
        // gets 12 left and 5 right, and index 2 gets 5 left and 12 right, while a lone item gets
        // 12 on both sides.
        if (index == 0) {
            setMarginLeft(DensityUtils.dp(12F))
        } else {
            setMarginLeft(DensityUtils.dp(5F))
        }
        if (index == (activity.viewModel as HealthFaqDetailViewModel).faqList.size - 1) {
            setMarginRight(DensityUtils.dp(12F))
        } else {
            setMarginRight(DensityUtils.dp(5F))
        }
        setNormalTextSize(16F)
        setSelectTextSize(16F)
        setNormalColor(R.color.t2)
        setSelectColor(R.color.white)
        setNormalBgColor(R.color.c1_1_start)
        setSelectBgColor(R.color.c5)
        setUseStroke(true)
        setOnClickListener { binding.viewPager.currentItem = index }
    }
}
