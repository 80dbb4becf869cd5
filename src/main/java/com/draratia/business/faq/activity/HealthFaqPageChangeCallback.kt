/*
 * Keeps the binding's topIndicator in step with a ViewPager2. Each page scroll, offset and
 * selection callback is passed straight through after the base implementation runs.
 */
package com.draratia.business.faq.activity

import androidx.viewpager2.widget.ViewPager2
import com.draratia.databinding.ActivityHealthFaqDetailBinding

internal class HealthFaqPageChangeCallback(
    private val binding: ActivityHealthFaqDetailBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.topIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Passing the fractional offset lets the indicator track the pager during a drag, not only
        // after a page settles.
        binding.topIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.topIndicator.onPageSelected(position)
    }
}
