/*
 * Reacts to events and data for the fitness screen, with kind choosing the handler: tab changes, a
 * click event, the standard plan list, the custom plan list, and four refresh-style events. The
 * tab handler writes the fragment's trainVisible flag, which the custom-plan handler later reads
 * when it restores focus, so the two share state through the fragment. The four refresh-style
 * branches only re-request plans from the FitnessModel for the fragment's source. The list
 * handlers then switch between the standard list, the no-network view and the custom fitness
 * layout.
 */
package app.fitness2

import android.view.View
import collections.CollectionUtils
import com.healthapplines.android.stepcounter.R
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.fragment.fitness.FitnessFragment
import com.draratia.ui.fragment.home.ExerciseFragment
import com.draratia.ui.viewmodel.FitnessModel
import com.draratia.ui.viewmodel.ItemListState
import app.events.ClickEvent
import app.events.CustomFitnessChangedEvent
import app.events.EventClass
import app.events.HomeDataEvent
import app.events.RefreshEvent
import app.events.TabHolder
import app.prefs.AppPrefs

/**
 * Invoked with the emitted value; that value is cast to the type its kind expects.
 */
class FitnessFragmentObserver(
    private val fragment: FitnessFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val fragment = this.fragment
        when (this.kind) {
            0 -> {
                val tabEvent = event as TabHolder
                if (tabEvent.tab == MainBaseActivity.MainTab.TRAIN) {
                    val parentFragment = fragment.getParentFragment()
                    // Inside ExerciseFragment, this page counts as visible only when the view
                    // pager shows page 1. A null binding or pager reads as page 0, which hides the
                    // page.
                    if (parentFragment is ExerciseFragment) {
                        val currentTab = parentFragment.binding?.viewPager?.getCurrentItem() ?: 0
                        if (currentTab != 1) {
                            fragment.hideFitnessPage()
                            fragment.trainVisible = false
                            return
                        }
                    }
                    fragment.trainVisible = true
                    // Focus is restored on the custom fitness view only when that layout exists.
                    if (fragment.hasCustomFitness()) {
                        fragment.customFitnessBinding()?.cutFitView?.setFocus(true)
                    }
                    // Tab selection runs 200 ms later via the recycler view; nothing is posted
                    // when the binding or recycler view is null.
                    fragment.binding?.recyclerView?.postDelayed({ fragment.onTabSelected() }, 200)
                } else {
                    fragment.hideFitnessPage()
                    fragment.trainVisible = false
                }
            }

            1 -> {
                val classEvent = event as EventClass
                (fragment.viewModel() as FitnessModel).reqPlans(fragment.source)
            }

            2 -> {
                val clickEvent = event as ClickEvent
                val binding = fragment.entranceHeaderBinding.value.entranceView
                val customBinding = binding.binding
                // A stored gender of 1 picks the woman progress image; any other value picks the
                // man image.
                if (AppPrefs.userGender == 1) {
                    customBinding.ivBg.setImageResource(R.drawable.progress_woman)
                } else {
                    customBinding.ivBg.setImageResource(R.drawable.progress_man)
                }
            }

            3 -> {
                val refreshEvent = event as RefreshEvent
                (fragment.viewModel() as FitnessModel).reqPlans(fragment.source)
            }

            4 -> {
                val data = event as List<ItemListState>?
                if (data == null) {
                    fragment.hasNetwork = false
                    fragment.binding?.viewNoNetwork?.root?.setVisibility(View.VISIBLE)
                } else {
                    fragment.hasNetwork = true
                    fragment.binding?.viewNoNetwork?.root?.setVisibility(View.GONE)
                    fragment.binding?.recyclerView?.setVisibility(View.VISIBLE)
                    fragment.fitnessAdapter().setList(data)
                }
                // On both paths, the custom fitness layout is hidden when present, so a standard
                // list result always leaves it gone.
                if (fragment.hasCustomFitness()) {
                    fragment.customFitnessBinding()?.root?.setVisibility(View.GONE)
                }
            }

            5 -> {
                val customPlans = event as List<FitnessPlanWithAll>?
                fragment.customFitnessBinding()?.cfpView?.setData(true)
                // The custom plan list must be non-null here, because of the non-null assertion.
                fragment.customFitnessBinding()?.cutFitView?.setData(
                    CollectionUtils.copyList(customPlans!!),
                    true,
                    false,
                    true,
                )
                // The standard list is hidden and the custom layout shown in its place, the
                // reverse of the standard list handler.
                fragment.binding?.recyclerView?.setVisibility(View.GONE)
                fragment.customFitnessBinding()?.root?.setVisibility(View.VISIBLE)
                // Focus is applied after the view's next layout pass, using the visibility the tab
                // handler recorded most recently.
                fragment.customFitnessBinding()?.cutFitView?.post { fragment.customFitnessBinding()?.cutFitView?.setFocus(fragment.trainVisible) }
            }

            6 -> {
                val homeEvent = event as HomeDataEvent
                (fragment.viewModel() as FitnessModel).reqPlans(fragment.source)
            }

            else -> {
                val customEvent = event as CustomFitnessChangedEvent
                (fragment.viewModel() as FitnessModel).reqPlans(fragment.source)
            }
        }
    }
}
