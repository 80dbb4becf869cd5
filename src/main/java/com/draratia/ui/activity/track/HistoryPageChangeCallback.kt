/*
 * Forwards each ViewPager2 scroll and selection event to the indicator view in the binding. When a
 * page is selected and its fragment implements IReportSelect, it also calls that fragment's
 * onReportSelect.
 */
package com.draratia.ui.activity.track

import androidx.viewpager2.widget.ViewPager2
import ad.IReportSelect
import com.draratia.databinding.ActivityMotionHistoryBinding

class HistoryPageChangeCallback(private val binding: ActivityMotionHistoryBinding,val activity: MotionHistoryActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.viewIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.viewIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.viewIndicator.onPageSelected(position)
        // The fragment is read from activity.fragments, which HistoryPagerAdapter.createFragment
        // fills, so a page must have been created before its selection can reach it.
        if (activity.fragments[position] is IReportSelect) {
            val fragment = activity.fragments[position] as IReportSelect
            fragment.onReportSelect()
        }
    }
}
