/*
 * Shows plan categories as a horizontal tab indicator above a swipeable pager, with an empty view
 * when there are none. initView loads the categories on an IO coroutine, from the repository cache
 * or by request. It fills the shared planCategories list, then switches to the main thread to wire
 * up the indicator, the PlanPagerAdapter and the PlanPageChangeCallback. The adapter reads
 * planCategories for its page count and category ids, so the list is filled before the adapter is
 * attached. initData starts the fitness plan and sound requests on its own coroutine.
 */
package com.draratia.business.customplan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.events.PlanChangedEvent
import app.customplan.callbacks.MultiTabNavigatorAdapter
import app.storage.DateUtils
import collections.CollectionUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.draratia.business.customplan.PlanRepository
import com.draratia.databinding.FragmentPlanMoreBinding
import com.draratia.network.entity.resp.PlanCategory
import com.draratia.repository.FitnessRepository
import com.draratia.ui.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PlanMoreFragment : BaseFragment<BaseViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the initView coroutine can finish after
     * the view is gone, so it reaches the binding only through safe calls.
     */
    private var binding: FragmentPlanMoreBinding? = null

    //计划分类列表
    val planCategories = arrayListOf<PlanCategory>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlanMoreBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    override fun initData() {
        // Both requests run one after the other on a single coroutine tied to the fragment's
        // lifecycle; their results are not used here.
        lifecycleScope.launch(Dispatchers.IO) {
            FitnessRepository.requestFitnessPlan()
            FitnessRepository.requestFitnessSound()
        }
    }

    /**
     * Subscribes to PlanChangedEvent by class name; events are delivered on the main dispatcher
     * only while this fragment is at least STARTED.
     */
    override fun createObserver() {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            PlanChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: PlanChangedEvent ->
        }
    }

    override fun initView(extras: Bundle?) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Clearing first keeps a repeated initView from appending the same categories twice.
            planCategories.clear()
            var list: List<PlanCategory>? = null
            // The cache is used only if it was saved today and is non-empty; a cache saved
            // yesterday, or an empty one saved today, falls through to a request.
            if (DateUtils.isToday(PlanRepository.categorySaveTime) &&
                !PlanRepository.getCachedPlanCategories().isNullOrEmpty()
            ) {
                list = PlanRepository.getCachedPlanCategories()
            } else {
                list = PlanRepository.requestPlanCategoryList()
            }
            // A null result leaves planCategories empty, which leads to the empty view below.
            list?.let { CollectionUtils.toArrayList(it) }?.let {
                planCategories.addAll(it)
            }
            // View changes must run on the main thread, so the coroutine switches context here.
            withContext(Dispatchers.Main) {
                if (planCategories.size <= 0) {
                    binding?.emptyView?.visibility = View.VISIBLE
                } else {
                    binding?.emptyView?.visibility = View.GONE
                    binding?.apply {
                        //tab
                        val navigator = CommonNavigator(context)
                        // With adjust mode off, tabs are not stretched to fill the width and can
                        // scroll.
                        navigator.isAdjustMode = false
                        navigator.adapter = MultiTabNavigatorAdapter(this@PlanMoreFragment, this, navigator, 1)
                        indicator.navigator = navigator

                        //滑动
                        viewPager.offscreenPageLimit = 2
                        // The adapter's page count is read from planCategories, which is already
                        // filled at this point.
                        viewPager.adapter = PlanPagerAdapter(this@PlanMoreFragment)
                        viewPager.currentItem = 0

                        // The callback forwards pager scroll and selection to the indicator so the
                        // highlighted tab follows swipes.
                        viewPager.registerOnPageChangeCallback(
                            PlanPageChangeCallback(
                                this,
                                this@PlanMoreFragment
                            )
                        )
                    }
                }
            }
        }
    }


    companion object {
        fun newInstance(): PlanMoreFragment = PlanMoreFragment()
    }
}
