/*
 * Shows one page of fitness day plans as a list: initView takes this page's entry from the list
 * given at construction and hands its items to a lazily built adapter, whose convert fills plan
 * cards and sets ad-slot margins. checkShowNative shows or clears the ads for ad rows in view,
 * doActionWithPremiumCheckResult handles a tapped plan, and resetPlan marks plans unfinished in
 * the database and then posts HomeDataEvent. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.draratia.ui.fragment.fitness

import android.util.Log
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.frame.work.base.viewmodel.BaseViewModel
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentTrainDayPlanBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessState
import com.draratia.model.DataType
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.adapter.BaseDataAdapter
import com.draratia.ui.base.BaseFragment
import com.draratia.ui.viewmodel.ResultItemHolder
import app.events.HomeDataEvent
import app.fitness2.FitnessDayPlanAction
import app.fitness2.FitnessMultiItem
import com.draratia.db.entity.FitnessPlanWithAll
import kotlin.jvm.internal.Ref
import imageoptions.GlideOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class FitnessDayPlanFragment<VM : BaseViewModel>(
    val planWeexDataList: List<ResultItemHolder>,
    val pagePos: Int
) :
    BaseFragment<VM>() {
    var binding: FragmentTrainDayPlanBinding? = null
    /**
     * Built on the first getAdapter call by ActionRunner and cast to this fragment's inner
     * RvAdapter. The cast is unchecked because the inner class carries the VM type parameter.
     */
    private val adapterLazy: Lazy<RvAdapter> = lazy {
        @Suppress("UNCHECKED_CAST")
        app.dispatch2.ActionRunner(this, 12).invoke() as FitnessDayPlanFragment<VM>.RvAdapter
    }

    override fun initView(bundle: Bundle?) {


        // This page shows only that one entry's items; a page re-created by the system has no
        // list and stays empty.
        planWeexDataList.getOrNull(pagePos)?.let { getAdapter().setNewData(it.items) }
    }


    fun checkShowNative(recyclerView: RecyclerView) {
        LogUtil.log(Log.ASSERT, "checkShowNative " + pagePos, null, false)
        // 是否可以看到广告
        var i = 0
        val rect = Rect()
        recyclerView.getHitRect(rect)
        // i counts every item, Data rows included, so it stays equal to the item's adapter
        // position, which findViewByPosition needs.
        for (o in getAdapter().data) {
            val dataType = o.dataType
            if (dataType != DataType.Data) {
                val layoutManager = binding?.rvList?.getLayoutManager()
                val findViewByPosition = layoutManager?.findViewByPosition(i)
                // A row counts as seen when the layout manager has a view for it and part of that
                // view is on screen. A row scrolled out of the list has no view, so null is passed
                // to clearAdTag.
                if (findViewByPosition != null && findViewByPosition.getLocalVisibleRect(rect)) {
                    // 显示广告
                    BaseDataAdapter.showAdIfVisible(
                        getAdapter(),
                        i,
                        binding!!.rvList
                    )
                } else {
                    BaseDataAdapter.clearAdTag(findViewByPosition)
                }
            }
            i++
        }
    }

    /**
     * A tapped plan: the three-week hint when it is due, then the plan's ready page (through the
     * ad unlock when the plan is locked); FitnessDayPlanAction holds the steps.
     */
    fun doActionWithPremiumCheckResult(plan: FitnessPlanWithAll, position: Int) {
        FitnessDayPlanAction(this, Ref.ObjectRef<FitnessPlanWithAll>().apply { element = plan }, position, 0).invoke()
    }

    fun getAdapter(): RvAdapter {
        return adapterLazy.value
    }

    /**
     * Runs the update on the IO dispatcher in lifecycleScope, so the work is cancelled if the
     * fragment is destroyed first. The event is posted only after the update returns, so listeners
     * that reload see the NOT_OVER state. The pagePos parameter shadows the property, and the
     * parameter is what goes to the DAO.
     */
    fun resetPlan(pagePos: Int) {
        // 重置
        lifecycleScope.launch(Dispatchers.IO) {
            SQLDatabase.getInstance().getFitnessPlanDao().updateUnCusFitnessPlanState(
                FitnessState.NOT_OVER,
                pagePos
            )

            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(HomeDataEvent(), HomeDataEvent::class.java.name)
        }
    }

    /**
     * Registers item_daily for Data rows, and taps on a row's root view go to the child-click
     * listener.
     */
    inner class RvAdapter : BaseDataAdapter<FitnessMultiItem, BaseViewHolder>() {
        init {
            addItemType(DataType.Data.ordinal, R.layout.item_daily)
            addChildClickViewIds(R.id.root)
        }

        override fun getPlaceId(item: FitnessMultiItem): String {
            return item.placeId
        }

        /**
         * A non-null entity marks a plan row. A null one is a non-plan row, and this method only
         * adjusts its margins.
         */
        override fun convert(holder: BaseViewHolder, item: FitnessMultiItem) {
            super.convert(holder, item)
            val b = item.entity
            if (b != null) {

                val ivSel = holder.getView<View>(R.id.iv_sel)
                // Every field is set on each bind because recycled holders keep the values of the
                // row they showed before. The check mark appears only for a plan whose state is
                // OVER.
                ivSel.visibility =
                    if (b.fitnessPlanEntity.fitnessState !== FitnessState.OVER) View.GONE else View.VISIBLE

                holder.setText(
                    R.id.tv_timer, getString(
                        R.string.App_Sleep_Content58, b.fitnessPlanEntity.totalMinute.toString()
                    )
                )

                // Week and day text are joined with three spaces into one line, and tv_type is
                // always hidden for these rows.
                holder.setText(
                    R.id.tv_daily,
                    getString(
                        R.string.App_Running88, FitnessRepository.getFitnessNumberText(
                            b.fitnessPlanEntity.week
                        )
                    ) + "   " + getString(
                        R.string.App_Running40,
                        FitnessRepository.getFitnessNumberText(b.fitnessPlanEntity.dayth)
                    )
                )
                holder.setGone(R.id.tv_type, true)

                // 已经等级要求的需要锁住
                holder.setVisible(R.id.iv_lock, !FitnessReadyActivity.isUnLock(b))

                // The shimmer is shown and restarted on each bind because ShimmerImageTarget hides
                // it once the earlier image has loaded or failed.
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).visibility = View.VISIBLE
                holder.getView<ShimmerFrameLayout>(R.id.shimmer_image).startShimmer()

                val request = com.bumptech.glide.Glide.with(context)
                    .load(b.fitnessPlanEntity.iconUrl)
                    .transition(GlideOptions.defaultTransition())
                request.into(ShimmerImageTarget(holder, holder.getView(R.id.iv_bg)))
            } else {
                val itemView = holder.itemView
                val layoutParams =
                    itemView.layoutParams as ViewGroup.MarginLayoutParams
                val dataType = item.dataType
                // AD1 slots get 12 dp start, end and bottom margins, and other types keep the
                // margins their layout params already hold. Assigning layoutParams back requests a
                // new layout so the new margins take effect.
                if (dataType === DataType.AD1) {
                    val m = app.ui.utils.DensityUtils.dp2px(12f)
                    layoutParams.marginStart = m
                    layoutParams.marginEnd = m
                    layoutParams.bottomMargin = m
                }
                itemView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Drops the binding so the fragment does not hold the destroyed view hierarchy, since the
     * fragment can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrainDayPlanBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }


}
