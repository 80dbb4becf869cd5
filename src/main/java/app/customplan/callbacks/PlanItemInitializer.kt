/*
 * Builds parts of a PlanItemFragment's list, chosen by `type`. Type 0 inflates the footer layout
 * and wires its llBottom row to PlanItemCallback type 2. Any other type builds the adapter and
 * attaches it to the fragment's RecyclerView. That branch reads fragment.footerBinding, so the
 * footer has to be built first.
 */
package app.customplan.callbacks

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.PulseAnimationHelper
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.ui.PlanItemFragment
import com.draratia.databinding.LayoutPlanListFooterBinding
import com.draratia.model.DataType
import com.draratia.network.UserCenter
import com.draratia.ui.adapter.BaseDataAdapter
import app.transport.FragmentClickListener

class PlanItemInitializer(
    val fragment: PlanItemFragment,
    val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val footerBinding = LayoutPlanListFooterBinding.inflate(fragment.layoutInflater)
                val llBottom = footerBinding.llBottom
                PulseAnimationHelper.setDebouncedClickListener(llBottom, PlanItemCallback(fragment, 2))
                // This starting visibility depends only on VIP status; PlanItemCallback changes it
                // again once data arrives.
                llBottom.visibility = if (UserCenter.isVipActive()) View.GONE else View.VISIBLE
                footerBinding
            }
            else -> {
                val adapter = fragment.RvAdapter().apply {
                    registerItemType(DataType.Data.ordinal, R.layout.item_plan_info)
                    adEnabled = false
                }
                fragment.binding?.apply {
                    recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                }
                // A spacing decoration is added only when none is present, so running this again
                // on the same RecyclerView does not add a second one.
                if ((fragment.binding?.recyclerView?.itemDecorationCount ?: 0) <= 0) {
                    fragment.binding?.recyclerView?.addItemDecoration(
                        PlanItemFragment.SpaceItemDecoration()
                    )
                }
                fragment.binding?.recyclerView?.adapter = adapter
                // The footer layout's root is added to the adapter as a header view, which touches
                // fragment.footerBinding here.
                adapter.addHeaderView(fragment.footerBinding.root, -1, 1)
                adapter.setOnItemClickListener(FragmentClickListener(fragment, 13))
                // If the fragment's binding is null, the scroll tracker is not attached, the
                // adapter is never set on a RecyclerView, and it is still returned.
                fragment.binding?.let { BaseDataAdapter.attachScrollTracker(adapter, it.recyclerView) }
                adapter
            }
        }
    }
}
