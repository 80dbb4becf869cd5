/*
 * Updates TreatmentListActivity's screen from each emitted list of treatments. An empty list
 * clears the adapter, hides the data area and action icon, and shows the empty view. A non-empty
 * list shows the data area, fills in each item's enabled times and submits the list. Both paths
 * turn select mode off. targetId is a shared mutable pending scroll target, where -1 means none,
 * and it is cleared on any non-empty emission.
 */
package com.draratia.business.medicine

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.AfterLayoutTask
import com.draratia.db.entity.TreatmentsWithAll
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TreatmentListCollector(
    private val activity: TreatmentListActivity,
    private val targetId: Ref.LongRef
) : FlowCollector<List<TreatmentsWithAll>> {

    override suspend fun emit(treatment: List<TreatmentsWithAll>) {
        if (treatment.isEmpty()) {
            activity.adapter.submitList(null)
            (activity.viewModel as TreatmentListViewModel).isSelectMode.value =
                false
            activity.actionIcon.value.visibility =
                View.GONE
            activity.mViewBind.llData.visibility =
                View.GONE

            activity.emptyBinding.root.visibility =
                View.VISIBLE

            activity.emptyBinding.addLayout
                .setOnClickListener {
                    activity.onDataShown()
                }

            val emptyRoot = activity.emptyBinding.root
            // Runs AfterLayoutTask once, just before the empty view is next drawn.
            OneShotPreDrawListener.add(emptyRoot, AfterLayoutTask(emptyRoot, activity, 13))
        } else {
            activity.actionIcon.value.visibility =
                View.VISIBLE

            activity.emptyBinding.root.visibility =
                View.GONE

            activity.mViewBind.llData.visibility =
                View.VISIBLE

            treatment.forEach {
                // Keeps only the times whose isOn is true, so three times with one switched off
                // leaves two. Items are changed in place before submitList, so the adapter sees
                // the filtered values.
                it.medicationTimeOnList =
                    it.medicationTimeList.filter { time ->
                        time.isOn
                    }
            }
            activity.adapter.submitList(treatment)
            (activity.viewModel as TreatmentListViewModel).isSelectMode.value =
                false
            // Scroll once to the requested treatment, then clear the request
            if (targetId.element >= 0) {
                val targetItem =
                    activity.adapter.items
                        .find {
                            it.treatment.id ==
                                targetId.element
                        }

                if (targetItem != null) {
                    val targetIndex =
                        activity.adapter.items.indexOf(targetItem)

                    if (targetIndex >= 0) {
                        activity.mViewBind.rvTreatments.scrollToPosition(
                            targetIndex
                        )
                    }
                }

                // Cleared even when no item matched, so a stale id does not scroll on later
                // emissions.
                targetId.element = -1L
            }

            // Emissions that arrive while the activity is not resumed skip onDataShown.
            if (activity.lifecycle.currentState ==
                Lifecycle.State.RESUMED
            ) {
                activity.onDataShown()
            }
        }
    }
}
