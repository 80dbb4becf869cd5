/*
 * Shows the plan screen as a set of tabs, each a child fragment in a ViewPager2, with a
 * CommonNavigator tab strip in the top bar. initView wires insets and clicks, then calls
 * observeTabs, which asks PlanRepository whether a custom plan exists, rebuilds tabTitles on the
 * main thread and rebuilds the pager from it. A PlanChangedEvent runs the same path again. The
 * list tabTitles is the shared state: the pager adapter and the page callback both read it. Every
 * view access goes through the nullable binding, so work that finishes after the view is gone does
 * nothing.
 */
package com.draratia.business.customplan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.customplan.callbacks.MultiTabNavigatorAdapter
import app.customplan.callbacks.PlanFragmentClickHandler
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.PlanRepository
import com.draratia.databinding.FragmentPlanBinding
import com.draratia.report.EventReport
import com.draratia.repository.FitnessRepository
import com.draratia.ui.base.BaseFragment
import app.dispatch.SwitchRunnable
import app.events.PlanChangedEvent
import app.events.PlanningPageEvent
import app.events.TabHolder
import app.storage.PaddingInsetsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class PlanFragment : BaseFragment<BaseViewModel>() {

    // Tab titles as string resource ids
    val tabTitles = ArrayList<Int>()

    /**
     * Set only between onCreateView and onDestroyView; it is null at any other time.
     */
    var binding: FragmentPlanBinding? = null

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    fun hostContext(): android.content.Context = requireContext()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed; later coroutines or events then
        // skip their view updates through the safe calls.
        binding = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.topBar?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(
                this,
                PaddingInsetsListener(this, 0, 0)
            )
        }
        binding?.ivSetting?.setDebouncedClickListener(PlanFragmentClickHandler(this, 0))
        binding?.ivStudy?.setDebouncedClickListener(PlanFragmentClickHandler(this, 1))

        // observeTabs switches to the main thread for its UI work, so only the repository query
        // runs on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            observeTabs()
        }
    }

    override fun onResume() {
        super.onResume()
        EventReport.reportEventName("Plan_Show")
    }

    suspend fun observeTabs() {
        // Only the plan query runs on the caller's IO thread; tabTitles is rebuilt on the main
        // thread, where the pager adapter reads it, right before the pages that use it.
        var hasCustomPlan = PlanRepository.isValidityNewCustomPlan()
        withContext(Dispatchers.Main) {
            tabTitles.clear()
            // With a custom plan the list becomes [App_plan_text2, App_More]; without one it
            // becomes [App_More].
            if (hasCustomPlan) {
                tabTitles.add(R.string.App_plan_text2)
                tabTitles.add(R.string.App_More)
            } else {
                tabTitles.add(R.string.App_More)
            }

            // With one tab the tab strip is not needed, so these four views are hidden together.
            // For example, without a custom plan size is 1 and all four are GONE.
            binding?.topBar?.visibility = if (tabTitles.size > 1) View.VISIBLE else View.GONE
            binding?.viewLine?.visibility = if (tabTitles.size > 1) View.VISIBLE else View.GONE
            binding?.ivSetting?.visibility = if (tabTitles.size > 1) View.VISIBLE else View.GONE
            binding?.ivStudy?.visibility = if (tabTitles.size > 1) View.VISIBLE else View.GONE
            // Runs after tabTitles is rebuilt, so the new adapter counts and creates pages from
            // the current list.
            initViewPager()
        }
    }

    private fun initViewPager() {
        // Each call builds a new navigator and a new pager adapter.
        binding?.let { viewBinding ->
            val commonNavigator = CommonNavigator(context)
            commonNavigator.setAdjustMode(false)
            commonNavigator.adapter =
                MultiTabNavigatorAdapter(this@PlanFragment, viewBinding, commonNavigator, 0)
            // The top bar does not follow the pager by itself; the page callback registered below
            // forwards scroll and selection to it.
            viewBinding.topBar.navigator = commonNavigator
            viewBinding.vp.apply {
                // At most two tabs exist, so with this limit both pages are kept alive at once.
                offscreenPageLimit = 2
                adapter = object : FragmentStateAdapter(this@PlanFragment) {
                    override fun createFragment(position: Int): Fragment {
                        // With a custom plan, position 0 is App_plan_text2 and gets a
                        // PlaningFragment, and position 1 gets a PlanMoreFragment. The else branch
                        // also falls back to PlanMoreFragment.
                        when (tabTitles[position]) {
                            R.string.App_plan_text2 -> return PlaningFragment.newInstance()
                            R.string.App_More -> {
                                return PlanMoreFragment.newInstance()
                            }

                            else -> {
                                return PlanMoreFragment.newInstance()
                            }
                        }
                    }

                    override fun getItemCount(): Int {
                        return tabTitles.size
                    }
                }
                // Always opens on the first tab.
                setCurrentItem(0)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        viewBinding.topBar.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        viewBinding.topBar.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        viewBinding.topBar.onPageSelected(position)
                        // Posting to the top bar runs the runnable on a later main-thread message,
                        // after this selection callback returns.
                        viewBinding.topBar.post(SwitchRunnable(this@PlanFragment, position, 18))
                        // The More click is reported only when there are two tabs and the user
                        // selects More. For example, with a custom plan, selecting position 1
                        // reports it.
                        if (tabTitles.size > 1) {
                            when (tabTitles[position]) {
                                R.string.App_More -> {
                                    EventReport.reportEventName("Plan_InProgress_More_Click")
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * All three observers are registered on the shared application-scoped EventBusCore with this
     * fragment as the lifecycle owner. They deliver while the fragment is at least STARTED and run
     * on Dispatchers.Main.immediate.
     */
    override fun createObserver() {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            PlanningPageEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            PlanFragmentClickHandler(this, 2)
        )
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            TabHolder::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            PlanFragmentClickHandler(this, 3)
        )
        // Rebuild the tabs when the plan changes
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            PlanChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: PlanChangedEvent ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Uses the same path as initView, so both the tab list and the pager are rebuilt
                // for the new plan state.
                observeTabs()
            }
        }
    }

    /**
     * Both requests run one after the other on IO in the fragment's lifecycleScope. Nothing in
     * this fragment reads their results.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            FitnessRepository.requestFitnessPlan()
            FitnessRepository.requestFitnessSound()
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
