/*
 * Keeps the share screen's title and description in step with the selected card, looking both up
 * in the activity's arrays by the same position. The scroll callbacks do nothing.
 */
package com.draratia.ui.activity.fitness.share

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val activity: FitnessResultShareActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * position indexes three-entry arrays, so the pager must hold no more than three pages.
     */
    override fun onPageSelected(position: Int) {
        val binding = activity.binding
        binding.tvTitle.setText(
            activity.titleResIds[position]
        )
        activity.binding.tvDesc.setText(
            activity.shareTitles[position]
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
