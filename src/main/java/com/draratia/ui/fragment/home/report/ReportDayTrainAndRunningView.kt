/*
 * Wraps a vertical RecyclerView around ReportDayTrainAndRunningAdapter and hides or shows itself
 * according to the list it receives.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratia.databinding.LayoutReportDayTrainAndRunningBinding
import report.ReportDayItem

class ReportDayTrainAndRunningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in this property initializer, which runs before the init block below
     * wires up the adapter.
     */
    val binding = LayoutReportDayTrainAndRunningBinding.inflate(
        LayoutInflater.from(getContext()), this, true
    )

    private val adapter = ReportDayTrainAndRunningAdapter()

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun setData(list: List<ReportDayItem>) {
        // An empty list only hides the view; the adapter keeps its earlier items.
        if (list.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Copies the elements into the adapter's own list, so later changes to the caller's
            // list do not appear.
            val adapterList = adapter.items
            adapterList.clear()
            adapterList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }
}
