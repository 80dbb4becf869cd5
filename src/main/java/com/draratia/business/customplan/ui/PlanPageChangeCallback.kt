/*
 * Keeps the tab indicator in step with the pager by passing each scroll-state, scroll-offset and
 * selection event from ViewPager2 on to the indicator. On selection it also posts a SwitchRunnable
 * built from the owning fragment, the new position and 19.
 */
package com.draratia.business.customplan.ui

import androidx.viewpager2.widget.ViewPager2
import app.dispatch.SwitchRunnable
import com.draratia.databinding.FragmentPlanMoreBinding

class PlanPageChangeCallback(val binding: FragmentPlanMoreBinding, val fragment: PlanMoreFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.apply {
            indicator.onPageScrollStateChanged(state)

        }

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.apply {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.apply {
            indicator.onPageSelected(position)
            // Posting queues the runnable on the indicator's message queue, so it runs after
            // onPageSelected returns rather than inside it.
            indicator.post(SwitchRunnable(fragment, position, 19))
        }
    }
}
