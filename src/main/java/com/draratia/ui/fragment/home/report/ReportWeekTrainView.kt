/*
 * Shows a vertical list of training entries, or an empty-state container when there are none. The
 * adapter and its layout manager are attached once in init. setData then switches visibility and
 * refills the adapter's list in place.
 */
package com.draratia.ui.fragment.home.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.draratia.databinding.LayoutReportWeekTrainBinding
import com.draratia.db.entity.TrainEntity

class ReportWeekTrainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding =
        LayoutReportWeekTrainBinding.inflate(LayoutInflater.from(context), this, true)


    private val adapter = ReportWeekTrainAdapter()

    init {
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    fun setData(data: List<TrainEntity>) {

        // An empty list only toggles visibility; the adapter keeps its previous entries.
        if (data.isEmpty()) {
            binding.rvData.visibility = View.GONE
            binding.flEmptyContainer.visibility = View.VISIBLE
        } else {
            binding.rvData.visibility = View.VISIBLE
            binding.flEmptyContainer.visibility = View.GONE
            adapter.getEntities().clear()
            adapter.getEntities().addAll(data)
            // The whole list was replaced, so a full refresh is used instead of item-level
            // notifications.
            adapter.notifyDataSetChanged()
        }
    }

}
