package com.draratia.business.faq.activity

import androidx.viewpager2.widget.ViewPager2
import com.draratia.databinding.ActivityHealthFaqDetailBinding

/** Keeps the issue tabs in step with the FAQ pager. */
class FaqPageChangeListener(private val binding: ActivityHealthFaqDetailBinding) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        binding.topIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        binding.topIndicator.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        binding.topIndicator.onPageScrollStateChanged(state)
    }
}
