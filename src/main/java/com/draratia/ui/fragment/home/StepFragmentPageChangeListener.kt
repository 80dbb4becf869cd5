/*
 * Forwards each ViewPager2 callback for scroll state, offset and selection to binding.topBar so
 * the top bar follows the pager. On every selection it also posts a StepFragmentTask for the
 * fragment onto the top bar's queue.
 */
package com.draratia.ui.fragment.home

import androidx.viewpager2.widget.ViewPager2

import com.draratia.databinding.FragmentStepBinding

import app.home.listener.StepFragmentTask

class StepFragmentPageChangeListener(
    private val binding: FragmentStepBinding,
    private val fragment: StepFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        binding.topBar.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.topBar.onPageSelected(position)

        // Posting runs the task on a later pass of the main thread's queue rather than inside this
        // callback.
        binding.topBar.post(
            StepFragmentTask(
                fragment,
                7
            )
        )
    }
}
