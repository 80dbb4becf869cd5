/*
 * Shows the plan history reports in a RecyclerView fed by the shared PlanModel. Loading starts in
 * onReportSelect, which initView calls itself only when the host is not MainActivity. In
 * MainActivity, onReportSelect must be called from outside or nothing loads. The planHistory
 * observer attaches the adapter on the first emission and replaces its list on every emission.
 */
package com.draratia.business.customplan.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ad.IReportSelect
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.viewmodel.PlanModel
import com.draratia.databinding.FragmentPlanReportBinding
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseFragment
import page.plan.data.PlanHistoryData

/**
 * 报告页面
 */
class ReportPlanFragment : BaseFragment<PlanModel>(), IReportSelect {

    /**
     * Set in onCreateView, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentPlanReportBinding

    /**
     * Built once, on first access, by invoking DeferredAction with this fragment and 10, and the
     * result is cast to RvAdapter.
     */
    val reportAdapter by lazy {
        app.dispatch.DeferredAction(this, 10).invoke() as RvAdapter
    }

    override fun onReportSelect() {
        PlanModel.reqPlanHistory(viewModel)
    }

    override fun createObserver() {
        viewModel.planHistory.observe(this) {
            // The adapter is attached only on the first emission, so later emissions only swap the
            // data.
            if (_binding.rvData.adapter == null) _binding.rvData.adapter = reportAdapter
            reportAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Outside MainActivity, history loads as soon as the view is set up.
        if (requireActivity() !is MainActivity) {
            onReportSelect()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlanReportBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    inner class RvAdapter() : BaseDataAdapter<PlanHistoryData, BaseViewHolder>() {

        override fun getPlaceId(item: PlanHistoryData): String {
            return item.placeId
        }

        override fun convert(holder: BaseViewHolder, item: PlanHistoryData) {
            super.convert(holder, item)
            // After the base binding runs, items without an entity keep the row's earlier content.
            val data = item.entity ?: return
            holder.setText(R.id.tvTitle, data.title)
            holder.setText(R.id.tvSubTitle, data.subTitle)
            // App_plan_text70 is filled with the plan's start and end dates to show its date
            // range.
            holder.setText(R.id.tvCount, holder.itemView.context.resources.getString(R.string.App_plan_text70, data.startDate, data.endDate))
            Glide.with(context).load(data.imgUrl).apply(imageoptions.GlideOptions.defaultOptions()).into(holder.getView<ImageView>(R.id.ivCover))
            // The type icon is hidden on every report row.
            holder.setVisible(R.id.iv_type, false)
        }

    }

    /**
     * Gives the first item a 16dp top gap and every other item a 10dp top gap, with 16dp on the
     * left and right.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        var lastPosition = -1

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // For a view no longer in the adapter this is RecyclerView.NO_POSITION (-1), which
            // falls into the 10dp branch.
            val position = parent.getChildAdapterPosition(view)
            lastPosition = position
            parent.adapter?.getItemViewType(position)
            //分割线10,边距16
            if (position == 0) {
                outRect.top = app.ui.utils.DensityUtils.dp2px(16f)
            } else {
                outRect.top = app.ui.utils.DensityUtils.dp2px(10f)
            }
            outRect.left = app.ui.utils.DensityUtils.dp2px(16f)
            outRect.right = app.ui.utils.DensityUtils.dp2px(16f)
        }
    }


}
