/*
 * Shows a list of fitness plans as a timeline in a RecyclerView, with a header row, native ad rows
 * mixed in and a spacer footer, and reports which rows come into view. setData rebuilds the row
 * list, hands a copy to the inner FitnessAdapter, scrolls to today's plan and attaches a fresh
 * ExposureTracker to the scroll events. The adapter binds each row type and draws dashed connector
 * lines whose colour depends on whether the nearest earlier plan is finished. loadVisibleAds and
 * setFocus are meant to be called after setData: the first fills ad rows that are on screen, and
 * the second asks the tracker to report visible rows again.
 */
package com.draratia.ui.widget.fitness

import app.exposure.ExposureTracker
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.TabUiHelper
import com.draratia.ad.AdControl
import com.draratia.databinding.LayoutCustomFitnessBinding
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.draratia.model.DataType
import com.draratia.model.FitnessPlanBean
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.CustomFitnessActivity
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.draratia.ui.widget.line.DashedLine
import app.ui.setDebouncedClickListener
import app.storage.DateUtils
import poly.ad.core.ADType
import poly.ad.core.NativeType
import time.TimeUtils
import app.ui.utils.DensityUtils

class CustomFitnessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so every child view can be reached as
     * soon as the constructor returns.
     */
    val binding = LayoutCustomFitnessBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The row list setData builds in display order; the adapter keeps its own copy in items, which
     * is what binding and loadVisibleAds read.
     */
    val fitnessList = ArrayList<FitnessPlanBean>()
    var isHasFocus: Boolean = false

    /**
     * Replaced on every non-empty setData, so it always belongs to the most recent list.
     */
    var exposureTracker: ExposureTracker? = null

    /**
     * Kept so the previous tracker's scroll listener can be removed before a new one is added;
     * without this, each setData call would add another listener to the RecyclerView.
     */
    private var scrollCallback: RecyclerView.OnScrollListener? = null

    /**
     * Created on first use, and that first use also sets the layout manager and attaches the
     * adapter, so the RecyclerView has neither until setData reaches a non-empty list.
     */
    private val adapter: FitnessAdapter by lazy {
        FitnessAdapter().also {
            binding.rvCus.layoutManager = LinearLayoutManager(context)
            binding.rvCus.adapter = it
        }
    }

    /**
     * Marks which DataType counts as an ad row in both the list and the adapter; loadVisibleAds
     * asks for Native16 only when this is AD16, otherwise Native9.
     */
    var adDataType = DataType.AD9

    /**
     * The three flags are copied into the adapter and checked on every bind; a nonzero
     * paddingBottom is added below the list.
     */
    fun setData(
        fitnessPlanWithAllList: List<FitnessPlanWithAll>,
        isShowMore: Boolean = false,
        isShowProgress: Boolean = false,
        isShowItemButton: Boolean = false,
        paddingBottom: Int = 0
    ) {
        // Reset on every call, so any other value set from outside lasts only until the next
        // setData.
        adDataType = DataType.AD9

        fitnessList.clear()

        // With clipToPadding off, rows scroll through the bottom padding instead of being cut off
        // at its edge.
        if (paddingBottom != 0) {
            binding.rvCus.clipToPadding = false
            binding.rvCus.setPaddingRelative(0, 0, 0, paddingBottom)
        } else {
            binding.rvCus.clipToPadding = true
            binding.rvCus.setPaddingRelative(0, 0, 0, 0)
        }

        // An empty list shows the no-network view and returns before the adapter, the scroll
        // position or the exposure tracker are touched; fitnessList is already empty, so setFocus
        // then reports nothing.
        if (fitnessPlanWithAllList.isEmpty()) {
            binding.noNetwork.root.visibility = View.VISIBLE
            binding.rvCus.visibility = View.GONE
            return
        }
        binding.noNetwork.root.visibility = View.GONE
        binding.rvCus.visibility = View.VISIBLE

        // The header always sits at index 0, so the first plan lands at index 1; the adapter
        // relies on this to hide the first row's upper line.
        fitnessList.add(FitnessPlanBean(null, DataType.Custom_Header, false))

        // Stays 1 when no plan is today; since index 1 is already the top plan, the scroll below
        // runs only for a larger index.
        var position = 1
        var adCount = 0
        fitnessPlanWithAllList.forEachIndexed { index, fitnessPlanWithAll ->
            val currentTime = TimeUtils.currentTimeMillis()
            if (DateUtils.isSameDay(fitnessPlanWithAll.fitnessPlanEntity.cusDateMillis, currentTime)) {
                // The row's index in fitnessList, counting the header and any ad rows before it.
                // If several plans fall on today, the last one sets the scroll target.
                position = fitnessList.size
                fitnessList.add(FitnessPlanBean(fitnessPlanWithAll, DataType.Data, true))
            } else {
                fitnessList.add(FitnessPlanBean(fitnessPlanWithAll, DataType.Data, false))
            }
            // Insert a native ad after the first plan and after every sixth plan
            if (AdControl.isAdEnabled(ADType.NATIVE, "")) {
                // Counting index from zero, ads follow the plans at index 0, 6, 12 and so on; with
                // 8 plans the rows are header, plan0, ad1, plan1…plan6, ad2, plan7, footer.
                if (index == 0) {
                    adCount += 1
                    fitnessList.add(FitnessPlanBean(adCount, adDataType))
                } else if (index % 6 == 0) {
                    adCount += 1
                    fitnessList.add(FitnessPlanBean(adCount, adDataType))
                }
            }
        }
        // The footer is always last, so the last plan or ad row is at items.size - 2, which the
        // line-hiding checks in onBindViewHolder depend on.
        fitnessList.add(FitnessPlanBean(null, DataType.Custom_Footer, false))
        // This first access to adapter also builds it and wires it to the RecyclerView.
        adapter.apply {
            this.showMore = isShowMore
            this.showProgress = isShowProgress
            this.showItemButton = isShowItemButton
            items.clear()
            items.addAll(fitnessList)
            notifyDataSetChanged()
        }
        if (position > 1) {
            binding.rvCus.scrollToPosition(position)
        }

        // A new tracker is built for every list, bound to this RecyclerView and a
        // CustomFitnessListener that holds this view.
        val currentListener = CustomFitnessListener(this@CustomFitnessView)
        val tracker =
            ExposureTracker(binding.rvCus, currentListener, false)
        exposureTracker = tracker
        // Removing the old callback first keeps a single exposure scroll listener on the list.
        scrollCallback?.let { binding.rvCus.removeOnScrollListener(it) }
        val callback = tracker.createScrollCallback()
        scrollCallback = callback
        binding.rvCus.addOnScrollListener(callback)
    }

    /**
     * Keeps the flag even when the list is empty; a report is requested only when focus is gained
     * and setData has filled fitnessList.
     */
    fun setFocus(isHasFocus: Boolean) {
        this.isHasFocus = isHasFocus
        if (isHasFocus) {
            if (fitnessList.isNotEmpty()) {
                exposureTracker?.reportVisibleItems(true)
            }
        }
    }

    /**
     * The view tag of an ad row marks that an ad has already been requested for it, so rows that
     * stay on screen are not requested again on each call.
     */
    fun loadVisibleAds(rootView: CoordinatorLayout) {
        val visibleRect = Rect()
        // getLocalVisibleRect below writes its result into this same Rect for every row.
        rootView.getHitRect(visibleRect)
        adapter.items.forEachIndexed { index, item ->
            (item as FitnessPlanBean).run {
                if (type == adDataType) {
                    // Returns null for rows that are not laid out; such rows are skipped and their
                    // tag is left unchanged.
                    val itemView = binding.rvCus.layoutManager?.findViewByPosition(index)
                    // True when some part of the row is currently on screen.
                    if (itemView?.getLocalVisibleRect(visibleRect) == true) {
                        if (itemView.tag == null) {
                            itemView.tag = java.lang.Boolean.TRUE
                            // If the row has no ad container the loop moves to the next item, and
                            // the tag stays set, so this row is not tried again until its tag is
                            // cleared.
                            val adContainer = itemView.findViewById<ViewGroup>(R.id.rl_ad) ?: return@run
                            AdControl.showNative(
                                adContainer,
                                if (adDataType == DataType.AD16) NativeType.Native16 else NativeType.Native9,
                                "MyTrain_${adPosition}",
                                {},
                            ) {
                                // Clearing the tag in this trailing callback lets the next
                                // loadVisibleAds call request an ad for this row again.
                                itemView.tag = null
                            }
                        }
                    } else {
                        // A row that has scrolled out of view loses its mark, so it gets a new ad
                        // when it comes back.
                        itemView?.tag = null
                    }
                }
            }
        }

    }

    /**
     * Inner so it can read adDataType and start activities with the view's context.
     */
    inner class FitnessAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var showMore: Boolean = false
        var showProgress: Boolean = false
        var showItemButton: Boolean = false

        val headerViewType = 1001
        val dataViewType = 1002
        val footerViewType = 1003
        val adViewType = 1004

        /**
         * Filled only by setData; it holds the header, plan, ad and footer rows in display order.
         */
        val items = ArrayList<FitnessPlanBean>()

        /**
         * Walks back from the row just above position toward index 0 and returns whether the first
         * plan row it meets is OVER. For [header, planA (OVER), ad, planB], position 3 skips the
         * ad at 2, reaches planA and returns true; a null plan returns false.
         */
        fun isPreviousPlanOver(position: Int): Boolean {
            for (i in position downTo 1) {
                val item = items[i - 1] as FitnessPlanBean
                if (item.type == DataType.Data) {
                    val previousPlan = item.fitnessPlanWithAll
                    val state = previousPlan?.fitnessPlanEntity?.fitnessState
                    return state == FitnessState.OVER
                }
            }
            // Reached when no plan lies above, such as the first plan right under the header, so
            // that row's upper line gets the finished colour.
            return true
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * itemType is checked against enum ordinals; any value that matches none of them is shown
         * as a plan row.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items[position] as FitnessPlanBean
            return when (item.itemType) {
                DataType.Data.ordinal -> {
                    dataViewType
                }

                DataType.Custom_Header.ordinal -> {
                    headerViewType
                }

                DataType.Custom_Footer.ordinal -> {
                    footerViewType
                }

                // Uses the current adDataType, so ad rows map correctly only while it matches the
                // type setData used when building the list.
                adDataType.ordinal -> {
                    adViewType
                }

                else -> {
                    dataViewType
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                dataViewType -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness, parent, false)
                    FitnessHolder(view)
                }

                headerViewType -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness_header, parent, false)
                    FitnessHeaderHolder(view)
                }

                footerViewType -> {
                    // The footer is a plain 20dp-high spacer with no content.
                    val view = View(parent.context)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dp2px(20f)
                    )
                    FitnessFooterHolder(view)
                }

                adViewType -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness_ad, parent, false)
                    FitnessAdHolder(view)
                }

                else -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness, parent, false)
                    FitnessHolder(view)
                }
            }

        }

        /**
         * Click listeners read items[position] again when tapped, so they use whatever row sits at
         * that index then.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                dataViewType -> {
                    holder as FitnessHolder
                    val fitnessPlanWithAll = (items[position] as FitnessPlanBean).fitnessPlanWithAll
                    val planEntity = fitnessPlanWithAll?.fitnessPlanEntity
                    planEntity?.let {
                        // Passes the day number minus one to look up the cover image.
                        val coverResId =
                            FitnessRepository.getPlanImageRes(planEntity.cusDayPos - 1)
                        holder.coverIcon.setImageResource(coverResId)
                        holder.dayText.setText(
                            holder.dayText.context.getString(
                                R.string.App_Fitness_day_pos,
                                planEntity.cusDayPos.toString()
                            )
                        )
                        holder.durationText.setText(
                            holder.durationText.context.getString(
                                R.string.App_Fitness_min,
                                planEntity.totalMinute.toString()
                            )
                        )
                        holder.kcalText.text = "${planEntity.kcal.toInt()} Kcal"
                        // The app flavour, cast to TabUiHelper, sets up the start button from the
                        // row's isShowButton flag and the plan.
                        val fitnessFlavor = StepApp.flavor
                        val bean = items[position] as FitnessPlanBean
                        val isShowButton = bean.isShowButton
                        (fitnessFlavor as TabUiHelper).updateFitnessStartButton(
                            isShowButton,
                            holder,
                            planEntity
                        )
                        if (planEntity.fitnessState == FitnessState.OVER) {
                            holder.goText.text = binding.root.resources.getString(R.string.App_Done)
                        } else {
                            holder.goText.text = binding.root.resources.getString(R.string.App_MakePlan54)
                        }
                        // Index 1 is the first plan after the header, so it has no line up to a
                        // previous row.
                        holder.lineUp.visibility = if (position == 1) View.GONE else View.VISIBLE
                        // Hides the lower line on the last content row: either the row just before
                        // the footer, or the row just before a trailing ad. In [header, plan, ad,
                        // footer] the plan is at size - 3 with an ad after it, so its line is
                        // hidden.
                        holder.lineDown.visibility =
                            if (position == items.size - 2 || (position == items.size - 3 && (items[position + 1] as FitnessPlanBean).type == adDataType)) View.GONE else View.VISIBLE
                        // The upper line takes the finished colour c5 when the nearest earlier
                        // plan is OVER, otherwise t5; the lower line below follows this plan's own
                        // state.
                        if (isPreviousPlanOver(position)) {
                            holder.lineUp.setDashColor(holder.lineUp.context.getColor(R.color.c5))
                        } else {
                            holder.lineUp.setDashColor(holder.lineUp.context.getColor(R.color.t5))
                        }
                        if (planEntity.fitnessState == FitnessState.OVER) {
                            holder.selectIcon.isSelected = true
                            holder.lineDown.setDashColor(holder.lineDown.context.getColor(R.color.c5))
                        } else {
                            holder.selectIcon.isSelected = false
                            holder.lineDown.setDashColor(holder.lineDown.context.getColor(R.color.t5))
                        }
                    }

                    // A row is tappable only when item buttons are on and its date is no later
                    // than the end of today, so future days stay disabled; a missing plan counts
                    // as date 0 and stays tappable.
                    if (showItemButton) {
                        val itemDate = planEntity?.cusDateMillis ?: 0L
                        val currentMillis = TimeUtils.currentTimeMillis()
                        val endOfDay = DateUtils.getEndOfDay(currentMillis)
                        if (itemDate <= endOfDay) {
                            holder.contentLayout.setDebouncedClickListener {
                                (items[position] as FitnessPlanBean).fitnessPlanWithAll?.let { plan ->
                                    FitnessReadyActivity.start(context, plan)
                                }
                            }
                            holder.contentLayout.isEnabled = true
                        } else {
                            holder.contentLayout.isEnabled = false
                        }
                    } else {
                        holder.contentLayout.isEnabled = false
                    }

                    if (showItemButton) {
                        val itemBean = items[position] as FitnessPlanBean
                        val isShowButton = itemBean.isShowButton
                        // isShowButton is true only for the plans setData found on today's date,
                        // so at most those rows show the go button.
                        if (isShowButton) {
                            holder.goLayout.visibility = View.VISIBLE
                            val allPlan=(items[position] as FitnessPlanBean).fitnessPlanWithAll
                            // Locked only when a plan exists and FitnessReadyActivity.isUnLock
                            // returns false for it; the lock icon is just shown and the button
                            // still opens the ready screen.
                            val isLocked=allPlan?.let { !FitnessReadyActivity.isUnLock(it) }?:false
                            holder.lockIcon.visibility = if (isLocked) View.VISIBLE else View.GONE
                            holder.goLayout.setDebouncedClickListener {
                                (items[position] as FitnessPlanBean).fitnessPlanWithAll?.let { plan ->
                                    FitnessReadyActivity.start(holder.itemView.context, plan)
                                }
                            }
                        } else {
                            holder.goLayout.visibility = View.GONE
                        }
                    } else {
                        holder.goLayout.visibility = View.GONE
                    }
                }

                headerViewType -> {
                    holder as FitnessHeaderHolder

                    // The title shows the number of plan rows, not counting header, ad or footer
                    // rows.
                    holder.titleText.text =
                        holder.titleText.context.resources.getString(
                            R.string.App_fitness_day,
                            items.count { (it as FitnessPlanBean).type == DataType.Data }
                                .toString()
                        )
                    // The header's progress view and "more" link appear only when setData was
                    // called with the matching flags.
                    if (showProgress) {
                        holder.progressView.visibility = VISIBLE
                        holder.progressView.setData(true)
                    } else {
                        holder.progressView.visibility = GONE
                    }
                    if (showMore) {
                        holder.moreText.visibility = VISIBLE
                        holder.moreText.setDebouncedClickListener {
                            CustomFitnessActivity.start(holder.itemView.context)
                        }
                    } else {
                        holder.moreText.visibility = GONE
                    }
                }

                adViewType -> {
                    holder as FitnessAdHolder

                    // An ad in the last slot before the footer ends the timeline, so its dashed
                    // line is hidden.
                    val isLast = (position == items.size - 2)
                    holder.dashLine.visibility = if (isLast) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // The ad row's line takes the same colour as a plan's upper line, based on the
                    // nearest plan above it.
                    if (isPreviousPlanOver(position)) {
                        holder.dashLine.setDashColor(holder.dashLine.context.getColor(R.color.c5))
                    } else {
                        holder.dashLine.setDashColor(holder.dashLine.context.getColor(R.color.t5))
                    }
                }
            }
        }

        /**
         * Clears the ad-request mark on every row that leaves the window, so loadVisibleAds
         * requests an ad again when the row comes back.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.itemView.tag = null
        }
    }

    /**
     * Each holder looks up its views once at creation; the !! calls throw if the inflated layout
     * lacks one of these ids.
     */
    class FitnessAdHolder constructor(val root: View) :
        RecyclerView.ViewHolder(root) {
        val dashLine: DashedLine = root.findViewById<DashedLine>(R.id.view_line)!!
    }

    class FitnessHolder constructor(val root: View) : RecyclerView.ViewHolder(root) {
        val lineUp: DashedLine = root.findViewById<DashedLine>(R.id.view_line_up)!!
        val lineDown: DashedLine = root.findViewById<DashedLine>(R.id.view_line_down)!!
        val selectIcon: ImageView = root.findViewById<ImageView>(R.id.iv_select)!!
        val goText: TextView = root.findViewById<TextView>(R.id.tv_go)!!
        val goLayout: View = root.findViewById<View>(R.id.ll_go)!!
        val lockIcon: ImageView = root.findViewById<ImageView>(R.id.iv_lock)!!
        val coverIcon: ImageView = root.findViewById<ImageView>(R.id.iv_cover)!!
        val dayText: TextView = root.findViewById<TextView>(R.id.tv_day)!!
        val durationText: TextView = root.findViewById<TextView>(R.id.tv_dur)!!
        val kcalText: TextView = root.findViewById<TextView>(R.id.tv_kcal)!!
        val contentLayout: View = root.findViewById<View>(R.id.cl_content)!!
    }

    class FitnessHeaderHolder constructor(val root: View) : RecyclerView.ViewHolder(root) {
        val progressView: CustomFitnessProgressView = root.findViewById<CustomFitnessProgressView>(R.id.view_cfp)!!
        val moreText: TextView = root.findViewById<TextView>(R.id.tv_more)!!
        val titleText: TextView = root.findViewById<TextView>(R.id.tv_title)!!
    }

    /**
     * Holds the spacer view built in onCreateViewHolder and has nothing to bind.
     */
    class FitnessFooterHolder constructor(val root: View) : RecyclerView.ViewHolder(root)
}
