/*
 * Shows a paged list of plans for one category inside a fragment. The category id is stored in the
 * arguments by newInstance and read back in initView, which either shows the empty state or
 * attaches a scroll listener that requests the next page at the bottom while canLoadMore holds.
 * createObserver reloads the first page on each EventClass event and feeds categoryPlans results
 * into the adapter, replacing the list on refresh and appending otherwise. The binding exists only
 * between onCreateView and onDestroyView, so view access goes through safe calls.
 */
package com.draratia.business.customplan.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.common.android.flowbus.observeEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.utils.DensityUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.business.customplan.viewmodel.PlanModel
import com.draratia.databinding.FragmentPlanItemBinding
import com.draratia.databinding.LayoutPlanListFooterBinding
import com.draratia.model.DataType
import com.draratia.network.ApiResultType
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseFragment
import app.events.EventClass
import kotlinx.coroutines.Dispatchers
import page.plan.data.PlanData
import time.TimeUtils

class PlanItemFragment : BaseFragment<PlanModel>() {

    var binding: FragmentPlanItemBinding? = null

    var categoryId: Long = 0

    /**
     * Overwritten by each result's hasMore and checked by the scroll listener before asking for
     * another page.
     */
    var canLoadMore = true

    companion object {
        var KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        /**
         * Keeps the id in the arguments Bundle so it survives fragment recreation; initView reads
         * it under the same key.
         */
        fun newInstance(categoryId: Long): PlanItemFragment {
            val args = Bundle().apply {
                putLong(KEY_CATEGORY_ID, categoryId)
            }
            val fragment = PlanItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        observeEvent<EventClass>(
            minActiveState = Lifecycle.State.STARTED,
            dispatcher = Dispatchers.Main.immediate
        ) {
            initData()
        }
        // A refresh result replaces the adapter contents, so an EventClass reload never duplicates
        // rows; any other result appends after the rows already shown.
        viewModel.categoryPlans.observe(this) { resource ->
            canLoadMore = resource.hasMore
            if (resource.isRefresh) {
                adapter.setList(resource.planList)
            } else {
                adapter.addData(resource.planList)
            }
        }
    }

    override fun initData() {
       // Passes true here, while the scroll listener passes false for later pages.
       viewModel.reqCategoryPlan(true, categoryId, DataType.AD15)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getLong returns 0 when the key is absent, so a fragment built without newInstance shows
        // noContent and never gets the scroll listener.
        categoryId = arguments?.getLong(KEY_CATEGORY_ID) ?: 0L
        if (categoryId <= 0L) {
            binding?.noContent?.root?.visibility = View.VISIBLE
            return
        }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only once the scroll settles, and only when canScrollVertically(1) is
                // false, meaning nothing is left below, so one settle at the end triggers one page
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    !recyclerView.canScrollVertically(1) && canLoadMore
                ) {
                    viewModel.reqCategoryPlan(false, categoryId, DataType.AD15)

                }
            }
        })
    }

    /**
     * Built on first use by the initializer and cast to RvAdapter, so the first categoryPlans
     * result is what creates it.
     */
    private val adapterLazy = lazy { app.customplan.callbacks.PlanItemInitializer(this, 1).invoke() as RvAdapter }
    val adapter: RvAdapter by adapterLazy

    /**
     * The recycler's parent is cast to ViewGroup for layout params, so first access must happen
     * while binding is set.
     */
    private val footerBindingLazy = lazy {
        LayoutPlanListFooterBinding.inflate(layoutInflater, binding?.recyclerView?.parent as ViewGroup, false)
    }
    val footerBinding: LayoutPlanListFooterBinding by footerBindingLazy

    inner class RvAdapter : BaseDataAdapter<PlanData, BaseViewHolder>() {

        override fun getPlaceId(item: PlanData): String {
            return item.placeId
        }

        override fun convert(helper: BaseViewHolder, item: PlanData) {
            super.convert(helper, item)
            // Rows whose entity is null are left with whatever the recycled holder showed before.
            item.entity?.let {
                helper.setText(R.id.tvTitle, it.title)
                helper.setText(R.id.tvSubTitle, it.subTitle)
                helper.setText(
                    R.id.tvCount,
                    helper.itemView.context.resources.getString(
                        R.string.App_train_text1, it.peopleCount.toString()
                    )
                )
                Glide.with(context).load(it.imgUrl).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(helper.getView<ImageView>(R.id.ivCover))
                // Both branches set visibility because holders are reused; below, uploadTime is
                // scaled by 1000 as seconds, so an upload 3600 s ago gives 3600000 ms, under
                // 86400000, and tvNew shows.
                if (it.iPayStatus == 1) {
                    helper.setVisible(R.id.iv_type, true)
                    helper.setImageResource(R.id.iv_type, R.drawable.svg_course_vip)
                } else {
                    helper.setVisible(R.id.iv_type, false)
                }

                // Marks plans uploaded within the last day as new
                helper.setVisible(
                    R.id.tvNew,
                    TimeUtils.getCurrentMils() - it.uploadTime * 1000L < 86400000L
                )
            }
        }
    }

    /**
     * The first adapter position gets a 16dp top gap and every later one 10dp, with 16dp on both
     * sides; lastPosition keeps the position of the most recently measured view.
     */
    class SpaceItemDecoration() : RecyclerView.ItemDecoration() {
        var lastPosition = -1
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            lastPosition = parent.getChildAdapterPosition(view)
            val itemViewType = parent.adapter?.getItemViewType(lastPosition)
            if (lastPosition == 0) {
                outRect.top = DensityUtils.dp2px(16f)
            } else {
                outRect.top = DensityUtils.dp2px(10f)
            }
            outRect.left = DensityUtils.dp2px(16f)
            outRect.right = DensityUtils.dp2px(16f)
        }
    }

    /**
     * An empty list hides the recycler and shows noNetwork only for NetError, otherwise noContent;
     * a non-empty list shows the recycler and hides both placeholders.
     */
    fun updateViewState(result: ApiResultType) {
        if (adapter.data.isEmpty()) {
            binding?.recyclerView?.visibility = View.GONE
            if (result == ApiResultType.NetError) {
                binding?.noNetwork?.root?.visibility = View.VISIBLE
            } else {
                binding?.noContent?.root?.visibility = View.VISIBLE
            }
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.noNetwork?.root?.visibility = View.GONE
            binding?.noContent?.root?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to drop references to
        // destroyed views.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanItemBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds.
        return binding!!.root
    }
}
