/*
 * Handles a tap on a day of a fitness plan in two stages. Kind 0 decides whether a three-week hint
 * dialog comes first; kind 1 checks that earlier plans are finished before opening the ready page.
 * Stage 0 builds a kind-1 instance over the same fragment, plan reference and row position. It
 * either runs that instance directly or hands it to the dialog's achievement callbacks. Stage 1
 * reads the fragment's current tab index, its per-tab item lists and its adapter data. It then
 * opens the ready page straight away, or shows a hint dialog aimed at the earliest unfinished plan
 * it finds.
 */
package app.fitness2

import app.animation.ActionCallback
import android.text.format.DateUtils
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import app.push.listeners.ClickAction
import com.frame.work.ext.util.LogUtil
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.draratia.model.DataType
import com.draratia.repository.achieve.AchieveAction
import com.draratia.ui.dialog.Fitness3WHintDialog
import com.draratia.ui.dialog.FitnessHintDialog
import com.draratia.ui.fragment.fitness.FitnessDayPlanFragment
import com.draratia.ui.viewmodel.TrackViewModel
import kotlin.jvm.internal.Ref
import app.prefs.AppPrefs
import time.TimeUtils

/**
 * Invoked with no arguments. Kind 0 is the entry step; any other kind runs the unlock check and
 * navigation for the row at position.
 */
class FitnessDayPlanAction(
    private val fragment: FitnessDayPlanFragment<*>,
    private val ref: Ref.ObjectRef<FitnessPlanWithAll>,
    private val position: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val targetRef = this.ref
                val fragment = this.fragment
                val next = FitnessDayPlanAction(fragment, targetRef, position, 1)

                val plan = targetRef.element as FitnessPlanWithAll
                var intervalMillis: Long
                var refreshed: Boolean
                // Plan type 1 is measured against the last walk time and the walk completion
                // check; every other type uses the run values.
                if (plan.fitnessPlanEntity.type == 1) {
                    val lastWalkTime = AppPrefs.lastWalkFitnessTime
                    val now = TimeUtils.currentTimeMillis()
                    // Milliseconds since this workout kind was last recorded. For example, 20 days
                    // ago gives 20 × 86,400,000 = 1,728,000,000, which is below the 21-day
                    // threshold of 1,814,400,000, so the next step runs directly.
                    intervalMillis = now - lastWalkTime
                    refreshed = TrackViewModel.isWalkAllOver()
                } else {
                    val lastRunTime = AppPrefs.lastRunFitnessTime
                    val now = TimeUtils.currentTimeMillis()
                    intervalMillis = now - lastRunTime
                    refreshed = TrackViewModel.isRunAllOver()
                }
                // The three-week hint is only shown once 21 days have passed and everything is done
                if (intervalMillis < 21 * DateUtils.DAY_IN_MILLIS || !refreshed) {
                    next.invoke()
                } else {
                    // The first callback resets the plan for its type; the other two run
                    // AchieveAction with 7 or 8, passing the kind-1 step along.
                    val dialog = Fitness3WHintDialog(
                        { fragment.resetPlan(plan.fitnessPlanEntity.type) },
                        { AchieveAction(7, next).invoke() },
                        { AchieveAction(8, next).invoke() },
                    )
                    dialog.showDialog(fragment.getParentFragmentManager())
                }
            }

            else -> {
                val planData = this.ref.element as FitnessPlanWithAll
                val fragment = this.fragment
                val currentTabIndex = fragment.pagePos
                // True when whatever precedes this row is finished. For the first row, that is the
                // last plan of the previous tab; for any other row, it is the nearest earlier
                // adapter row that has an entity. The first row of the first tab, or an empty
                // previous tab, counts as finished.
                val prevTabIsOver = when (position) {
                    0 -> {
                        if (currentTabIndex > 0) {
                            val prevTabItems = fragment.planWeexDataList[currentTabIndex - 1].items
                            if (prevTabItems.size > 0) {
                                val lastItem = prevTabItems[prevTabItems.size - 1] as FitnessMultiItem
                                // A trailing non-data row is skipped in favour of the row before it
                                val checkIndex = if (lastItem.dataType != DataType.Data && prevTabItems.size > 1) {
                                    prevTabItems.size - 2
                                } else {
                                    prevTabItems.size - 1
                                }
                                // A null entity at the checked index yields false, because the
                                // safe-call chain compares null with OVER. For example, five items
                                // ending in a non-data row check index 3.
                                val entity = (prevTabItems[checkIndex] as FitnessMultiItem).entity
                                entity?.fitnessPlanEntity?.fitnessState == FitnessState.OVER
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    }
                    else -> {
                        var lastDataItem: FitnessPlanWithAll? = null
                        var index = position
                        // Steps back one adapter row at a time, passing over rows whose entity is
                        // null, until a row holding a plan is found.
                        while (lastDataItem == null) {
                            index--
                            if ((fragment.getAdapter().data[index] as FitnessMultiItem).entity != null) {
                                lastDataItem = (fragment.getAdapter().data[index] as FitnessMultiItem).entity
                            }
                        }
                        lastDataItem!!.fitnessPlanEntity.fitnessState == FitnessState.OVER
                    }
                }
                // Opens the plan's ready page; a plan unlocked on the way redraws its row.
                val goAction: (Any?) -> Any? = { target ->
                    FitnessReadyActivity.start(fragment.requireContext(), target as FitnessPlanWithAll) {
                        fragment.getAdapter().notifyItemChanged(position)
                    }
                }
                // Holds the plan that will actually be opened; it starts as the tapped plan and
                // may be moved back to an earlier unfinished one.
                val currentPlan = Ref.ObjectRef<FitnessPlanWithAll>().apply {
                    element = planData
                }
                // Logs the tapped plan's week and day before any redirection.
                LogUtil.log(
                    7,
                    "${planData.fitnessPlanEntity.week}==go==${(currentPlan.element as FitnessPlanWithAll).fitnessPlanEntity.dayth}",
                    null,
                    false
                )
                if (!prevTabIsOver) {
                    var checkPosition = position - 1
                    var checkTabIndex = currentTabIndex
                    var checkItems: List<*> = fragment.getAdapter().data as List<FitnessMultiItem>
                    // When the tapped row is first in its tab, scanning starts from the last item
                    // of the previous tab instead.
                    if (checkPosition < 0 && checkTabIndex > 0) {
                        --checkTabIndex
                        val prevTabItems = fragment.planWeexDataList[checkTabIndex].items
                        checkItems = prevTabItems
                        checkPosition = prevTabItems.size - 1
                    }
                    // Walk back to the earliest unfinished plan; the previous tab is only
                    // entered when an unfinished plan sits in the first row
                    while (checkPosition >= 0) {
                        val checkItem = checkItems[checkPosition] as FitnessMultiItem
                        val planEntity = checkItem.entity
                        if (planEntity != null
                            && planEntity.fitnessPlanEntity.fitnessState == FitnessState.NOT_OVER
                        ) {
                            // Each unfinished plan found replaces the target, so after the loop
                            // the target holds the earliest unfinished plan scanned.
                            currentPlan.element = checkItem.entity
                            // Crossing into an earlier tab happens only on this matched branch;
                            // the unmatched branch just decrements, and the loop ends at -1.
                            if (--checkPosition < 0 && checkTabIndex > 0) {
                                --checkTabIndex
                                val prevTabItems = fragment.planWeexDataList[checkTabIndex].items
                                checkItems = prevTabItems
                                checkPosition = prevTabItems.size - 1
                            }
                            continue
                        }
                        checkPosition--
                    }
                    // The reject path is a ClickAction built from the same go action and tapped
                    // position. The accept path runs the go action through ActionCallback with the
                    // possibly redirected plan reference.
                    val rejectListener = ClickAction(goAction, fragment, position, 1)
                    val goCallback = ActionCallback(21, goAction, currentPlan)
                    val dialog = FitnessHintDialog(goCallback, rejectListener)
                    dialog.showDialog(fragment.getParentFragmentManager())
                } else {
                    // Everything before this row is finished, so the tapped plan opens without a
                    // dialog.
                    goAction.invoke(currentPlan.element as FitnessPlanWithAll)
                }
                // Logs the week and day of the plan finally chosen.
                LogUtil.log(
                    7,
                    "${(currentPlan.element as FitnessPlanWithAll).fitnessPlanEntity.week}===${(currentPlan.element as FitnessPlanWithAll).fitnessPlanEntity.dayth}",
                    null,
                    false
                )
            }
        }
    }
}
