/*
 * Shows two pages, "Credible resources" and "Health & FAQ", in a ViewPager2 with a tab bar above
 * them. start() passes a starting tab index under the "location_Tab" extra, and initView reads it
 * to pick the first page shown. Each pager scroll and selection event is forwarded to topBar so
 * the indicator tracks swipes. The tabs array sets both the page count and whether the tab bar is
 * visible.
 */
package com.draratia.ui.activity.science

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityScienceBinding
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.fragment.science.HealthFaqScienceFragment
import com.draratia.ui.fragment.science.ScienceFragment

import app.ui.setDebouncedClickListener
import science.ScienceTab
import science.ScienceTabAdapter
import app.storage.ViewUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ScienceActivity : BaseActivity<BaseViewModel>() {
    lateinit var mViewBind: ActivityScienceBinding
    /**
     * Lazily read on first use in initView and defaults to 0 when the extra is absent; it is not
     * bounds-checked here.
     */
    private val initialTabIndex by lazy {
        intent.getIntExtra("location_Tab", 0)
    }
    /**
     * This is a plain Lazy property rather than a delegate, so every read goes through tabs.value.
     */
    val tabs = lazy {
        arrayOf(
            ScienceTab("Credible resources"),
            ScienceTab("Health & FAQ"),
        )
    }

    /**
     * 视图创建
     */
    override fun createRootView(): View {
        mViewBind = ActivityScienceBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    /**
     * 视图初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            ViewUtils.applyStatusBarMargin(ivToolbarBack, 0)
            ViewUtils.setImmersiveStatusBar(this@ScienceActivity)
            root.setBackgroundResource(R.color.c1)

            val commonNavigator = CommonNavigator(this@ScienceActivity)
            commonNavigator.isAdjustMode = false
            // The tab adapter is given the whole binding, so it can reach the pager and other
            // views directly.
            val commonNavigatorAdapter = ScienceTabAdapter(this@ScienceActivity, mViewBind)
            commonNavigator.adapter = commonNavigatorAdapter
            topBar.navigator = commonNavigator

            // With only two pages, a limit of 2 keeps both fragments alive instead of recreating
            // them on each swipe.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = object : FragmentStateAdapter(this@ScienceActivity) {
                override fun getItemCount() = tabs.value.size

                // Only position 0 gets ScienceFragment and every other position gets the FAQ page,
                // so a third entry in tabs would show a second FAQ page unless this is changed.
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        ScienceFragment(source = ScienceFragment.Source.SCIENCE_LIST)
                    } else {
                        HealthFaqScienceFragment(0)
                    }
                }
            }
            // All three events are forwarded so the indicator's scroll offset and selected tab
            // stay in step with the pager.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    topBar.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    topBar.onPageSelected(position)
                }
            })
            // Set after the callback is registered, so a non-zero starting tab reaches topBar
            // through onPageSelected.
            viewPager.currentItem = initialTabIndex
            // The tab bar is hidden when there is a single tab; with the current two tabs it is
            // always shown.
            topBar.isVisible = tabs.value.size > 1

            ivToolbarBack.setDebouncedClickListener { finish() }
        }
    }

    companion object {
        /**
         * Callers pass a tab index, where 0 is credible resources and 1 is Health & FAQ.
         */
        fun start(context: AppCompatActivity, locationTab: Int = 0) {
            val intent = Intent(context, ScienceActivity::class.java).apply {
                putExtra("location_Tab", locationTab)
            }
            context.startActivity(intent)
        }
    }
}
