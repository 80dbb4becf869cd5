/*
 * Hosts a three-tab pager of science pages (walk, heart rate, water) under a tab indicator bar.
 * initView builds the tab list, wires the indicator through IndicatorAdapter and creates one
 * ScienceTypeFragment per tab, and every pager scroll and selection event is passed on to the top
 * bar so the indicator follows swipes. The binding is set in onCreateView and cleared in
 * onDestroyView, so initView does nothing unless the view exists. createObserver registers two
 * event-bus callbacks at STARTED on the main dispatcher. updateFragmentVisibility lets the
 * selected child page report its visible items and clears ad view tags on the other pages.
 */
package com.draratia.ui.fragment.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.audio.PostedValueTask
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.databinding.FragmentInfoBinding
import com.draratia.repository.ScienceRepository
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.fragment.science.ScienceTypeFragment
import app.events.PlanningPageEvent
import app.events.TabHolder
import infopage.EventCallback
import infopage.IndicatorAdapter
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.tabs.ViewPagerUtils
import sciencepage.ScienceCallback
import app.storage.ViewUtils

/**
 * 科学页面的fragment
 */
class InfoFragment : BaseFragment<BaseViewModel>(){
    companion object {
        // 默认打开的tab序号
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun initData() {
        //空实现
    }

    //列表集合
    lateinit var infoList: ArrayList<ScienceRepository.ScienceType>

    /**
     * 获取ViewBinding对象
     */
    private var binding: FragmentInfoBinding? = null

    /**
     * 注册Event和对应的观察者
     */
    override fun createObserver() {
        //注册PlanningPageEvent的观察者
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            PlanningPageEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            EventCallback(this, 0)
        )
        //注册TabHolder的观察者
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            TabHolder::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            EventCallback(this, 1)
        )
    }
    /**
     * Walks the child fragments by their index in childFragmentManager's list and compares that
     * index with selectedIndex; fragments that are not ScienceTypeFragment are skipped but still
     * count toward the index.
     */
    fun updateFragmentVisibility(selectedIndex: Int) {
        // 选中页开启可见条目上报，其余页清除可见条目中广告视图的tag
        for ((index, fragment) in childFragmentManager.fragments.withIndex()) {
            when {
                fragment !is ScienceTypeFragment -> continue
                selectedIndex == index -> {
                    // Turns reporting on for the selected page, then asks its scroll listener, if
                    // one is set, to report now, so rows already on screen are handled without
                    // waiting for a scroll.
                    fragment.scienceViewModel().canReportVisibleItems = true
                    fragment.scienceViewModel().mScrollListener?.reportVisibleItems(true)
                }
                else -> {
                    fragment.binding?.let { scienceBinding ->
                        val llm = scienceBinding.recyclerView.layoutManager as LinearLayoutManager
                        // 获取当前可见的第一个和最后一个 ViewHolder 的位置
                        val firstVisibleItem = llm.findFirstVisibleItemPosition()
                        val lastVisibleItem = llm.findLastVisibleItemPosition()
                        // Only attached rows are touched: first 2 and last 4 clears the tag on
                        // rows 2, 3 and 4. With no visible rows both positions are -1,
                        // findViewByPosition returns null and the ?. chain stops.
                        for (visibleItemIndex in firstVisibleItem..lastVisibleItem) {
                            val itemView = llm.findViewByPosition(visibleItemIndex)
                            itemView?.findViewById<View>(R.id.rl_ad)?.tag = null
                        }
                    }
                }
            }
        }
    }
    /**
     * 初始化视图
     * @param savedInstanceState Bundle
     */
    override fun initView(savedInstanceState: Bundle?) {
        val tabUiHelper = StepApp.flavor as TabUiHelper
        // Tab order follows this list (0 Walk, 1 Heart, 2 Water), and both the page count and the
        // fragment for each position read it.
        infoList = arrayListOf(
            ScienceRepository.ScienceType.Walk,
            ScienceRepository.ScienceType.Heart,  //心率
            ScienceRepository.ScienceType.Water)  //饮水
        binding?.let { vb ->

            vb.topBar.run {
                ViewUtils.applyStatusBarMargin(this,12)
                //创建CommonNavigator
                val commonNavigator = CommonNavigator(this@InfoFragment.context).apply {
                    // With adjust mode off, the tabs keep their own width instead of sharing the
                    // bar's width evenly.
                    isAdjustMode = false
                    adapter = IndicatorAdapter(vb,this@InfoFragment)
                }
                navigator = commonNavigator
            }
            vb.vp.run {
                //缩小滑动最小距离
                ViewPagerUtils.scaleTouchSlop(this)
                // With three tabs, a limit of 3 keeps every page alive, so switching tabs does not
                // recreate pages and updateFragmentVisibility finds all of them.
                offscreenPageLimit = 3
                adapter = object : FragmentStateAdapter(this@InfoFragment){
                    // Each page is built from infoList[position]; for example, position 1 gives a
                    // Heart page with the Info source, and it gets a ScienceCallback holding its
                    // position and the binding.
                    override fun createFragment(position: Int): Fragment = ScienceTypeFragment.newInstance(ScienceTypeFragment.Source.Info, infoList[position]).apply {
                        scienceCallback = ScienceCallback(position,5,vb)
                    }
                    override fun getItemCount(): Int = infoList.size
                }
                //默认选中第一页
                setCurrentItem(DEFAULT_TAB_INDEX)
                //添加ViewPage更新监听
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // These callbacks pass the pager state to the indicator bar so its
                        // highlight follows both drags and settled selections.
                        vb.topBar.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        vb.topBar.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        vb.topBar.onPageSelected(position)
                        // The posted task runs later on the main thread, after onPageSelected has
                        // finished updating the bar.
                        vb.topBar.post(PostedValueTask(position,9,this@InfoFragment))
                    }
                })
            }
        }
    }

    /**
     * 创建View
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentInfoBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    /**
     * 取消绑定ViewBinding对象
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //取消绑定ViewBinding对象
        binding = null
    }
}
