/*
 * Builds a tabbed pager of day plans: each ResultItemHolder becomes one tab in a MagicIndicator
 * top bar and one CFitnessDayPlanFragment page in a ViewPager2. setUp needs the full list and a
 * FragmentActivity context. Page callbacks are relayed to the top bar so the indicator follows
 * swipes. Fragments made by the adapter are cached in fragmentMap, so the selected page's list can
 * be found later. On entry the pager jumps to the first day that still has an unfinished plan.
 */
package com.draratia.ui.view

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.customplan.callbacks.MultiTabNavigatorAdapter
import app.fitness2.FitnessMultiItem
import app.ui.tabs.ViewPagerUtils
import com.draratia.databinding.LayoutFitnessCardBinding
import com.draratia.db.entity.FitnessState
import com.draratia.ui.fragment.fitness.CFitnessDayPlanFragment
import com.draratia.ui.viewmodel.ResultItemHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FitnessCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    val binding = LayoutFitnessCardBinding.inflate(LayoutInflater.from(context), this, true)

    private var recyclerView: RecyclerView? = null

    fun setUp(planWeexDataList: List<ResultItemHolder>){

        binding.topBar.run {
            val appNavigator = CommonNavigator(context)
            // With adjust mode off, tabs keep their own width and scroll instead of being squeezed
            // to fit the bar.
            appNavigator.isAdjustMode = false
            appNavigator.adapter = MultiTabNavigatorAdapter(planWeexDataList, binding, appNavigator, 3)
            this.navigator = appNavigator
        }

        val viewPager = binding.vp
        ViewPagerUtils.scaleTouchSlop(viewPager)

        // Three pages on each side of the current one are kept alive, so their fragments stay
        // usable while swiping.
        viewPager.offscreenPageLimit = 3
        var index = 0
        viewPager.adapter = object : FragmentStateAdapter(context as FragmentActivity){
            override fun createFragment(position: Int): Fragment {
                val fragment = CFitnessDayPlanFragment.newInstance(planWeexDataList, position)
                // Each fragment is stored by position so onPageSelected can reach its
                // RecyclerView. A page that is created again overwrites its earlier entry.
                fragmentMap[position] = fragment
                return fragment
            }

            override fun getItemCount(): Int {
                return planWeexDataList.size
            }
        }
        // ViewPager2 is not wired to the indicator automatically, so scroll state, offset and
        // selection are all forwarded by hand.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.topBar.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.topBar.onPageSelected(position)
                // The lookup waits 200 ms so a newly created fragment has time to inflate its
                // binding. If the binding is still missing, recyclerView becomes null.
                binding.topBar.postDelayed({
                    recyclerView = fragmentMap[position]?.binding?.rvList
                }, 200)
            }
        })

        // select the first page that still has an unfinished plan, otherwise the last one
        run outer@{
            // Example: day 0 is all finished and day 1 has a NOT_OVER item, so index grows once
            // and the labelled return stops at 1. If no day matches, index ends at the list size,
            // and ViewPager2 clamps that to the last page.
            planWeexDataList.forEach {
                it.items.forEachIndexed { _, it2 ->
                    val multi = it2 as FitnessMultiItem
                    if (multi.entity?.fitnessPlanEntity?.fitnessState == FitnessState.NOT_OVER) {
                        return@outer
                    }
                }
                // The index only advances past a day that has no unfinished item.
                index ++
            }
        }
        viewPager.currentItem = index
    }

    /**
     * Keyed by page position. Only createFragment fills it, and nothing in this class removes
     * entries.
     */
    val fragmentMap = ArrayMap<Int, CFitnessDayPlanFragment>()
}
