/*
 * Lists the custom fitness plans from the database dated from today through two days ahead in a
 * RecyclerView, and hides the whole view when there are none. setData queries on the IO dispatcher
 * and builds FitnessPlanBean rows. When native ads are enabled it inserts one ad row at position
 * 1, then swaps the adapter's items on the main thread. showVisibleAds walks the same items list
 * and fills ad rows that are on screen, using each item view's tag as a per-view "ad requested"
 * flag. FitnessAdapter binds plan rows and leaves ad rows as inflated placeholders.
 */
package com.draratia.ui.widget.fitness

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.LayoutCustomFitnessRecommendBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.FitnessState
import com.draratia.model.DataType
import com.draratia.model.FitnessPlanBean
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import app.storage.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import poly.ad.core.NativeType
import time.TimeUtils

class CustomFitnessRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding attaches the inflated layout to this frame as soon as the view is constructed.
     */
    private val binding = LayoutCustomFitnessRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the layout manager and adapter are attached to rv_cus the first time setData's
     * main-thread block or showVisibleAds touches adapter.
     */
    private val adapter by lazy {
        FitnessAdapter().also {
            binding.rvCus.layoutManager = LinearLayoutManager(context)
            binding.rvCus.adapter = it
        }
    }

    // Loads a native ad into every non-data item that is currently visible inside the scroll view.
    fun showVisibleAds(rootView: NestedScrollView) {
        // Scratch rectangle; only the boolean result of getLocalVisibleRect below decides
        // visibility, and that call overwrites r.
        val r = Rect()
        rootView.getHitRect(r)

        binding.rvCus.also { rv ->

            adapter.items.forEachIndexed { index, fitnessPlanBean ->

                if (fitnessPlanBean.type == DataType.Data) return@forEachIndexed

                // findViewByPosition returns null for positions not currently laid out, which
                // falls into the not-visible branch.
                val itemView = rv.layoutManager?.findViewByPosition(index)
                if (itemView != null && itemView.getLocalVisibleRect(r)) {

                    // A null tag means no ad has been requested for this view yet. Setting it to
                    // true before showNative stops a repeat request on every scroll pass, and the
                    // last callback clears it so a later pass can request again.
                    if (itemView.tag == null) {
                        itemView.tag = true
                        AdControl.showNative(
                            itemView.findViewById<ViewGroup>(R.id.rl_ad) ?: return@forEachIndexed,
                            NativeType.Native10,
                            "Weather_MyTrain",
                            {},
                            { itemView.tag = null }
                        )
                    }

                } else {
                    // Clearing the tag of an off-screen view lets an ad be requested afresh when
                    // it scrolls back into view.
                    itemView?.tag = null
                }
            }

        }

    }

    /**
     * Each call re-queries and replaces every row, and wires onMore to the "more" text, replacing
     * any earlier listener.
     */
    fun setData(coroutineScope: CoroutineScope, onMore: (() -> Unit)? = null) {
        coroutineScope.launch(Dispatchers.IO) {
            // The window runs from the start of today to the end of the day 48 hours later, so a
            // call on a Monday covers Monday through Wednesday.
            val datas = SQLDatabase.getInstance().getFitnessPlanDao().queryCusFitnessPlanWithAllByDate(
                DateUtils.startOfDay(TimeUtils.currentTimeMillis()),
                // two days ahead
                DateUtils.endOfDay(TimeUtils.currentTimeMillis() + 172800000L)
            )
            val list = arrayListOf<FitnessPlanBean>()
            // The third argument marks whether the plan's date is today; a null result leaves the
            // list empty and the view hidden.
            datas?.forEachIndexed { index, fitnessPlanWithAll ->
                list.add(
                    FitnessPlanBean(
                        fitnessPlanWithAll, DataType.Data, DateUtils.isSameDay(
                            fitnessPlanWithAll.fitnessPlanEntity.cusDateMillis, TimeUtils.currentTimeMillis()
                        )
                    )
                )
            }

            withContext(Dispatchers.Main) {

                // The ad is inserted only when there is at least one plan, so index 1 is always in
                // bounds. With 3 plans the list becomes plan, ad, plan, plan; with one plan the ad
                // is appended after it.
                if (list.isNotEmpty()) {
                    visibility = VISIBLE

                    if (AdControl.isAdEnabled(ADType.NATIVE, "")) {
                        list.add(1, FitnessPlanBean(DataType.AD10))
                    }

                } else {
                    visibility = GONE
                }

                // The items list is replaced in place and fully redrawn; it is the same list
                // showVisibleAds reads to map positions to views.
                with(adapter) {
                    items.clear()
                    items.addAll(list)
                    notifyDataSetChanged()
                }
            }
        }
        binding.tvMore.setDebouncedClickListener {
            onMore?.invoke()
        }
    }

    /**
     * Maps each FitnessPlanBean to either a plan row or an ad placeholder row.
     */
    class FitnessAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val FITNESS_TYPE = 1001
        val AD_TYPE = 1002

        val items = ArrayList<FitnessPlanBean>()

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Any itemType other than AD10 falls back to a plan row.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            return when (item.itemType) {

                DataType.Data.ordinal -> FITNESS_TYPE
                DataType.AD10.ordinal -> AD_TYPE

                else -> FITNESS_TYPE
            }
        }

        /**
         * Ad holders are never bound here; their content comes only from showVisibleAds.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                FITNESS_TYPE -> onBindViewHolderFitness(holder as FitnessHolder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                FITNESS_TYPE -> onCreateViewHolderFitness(parent)
                AD_TYPE -> BaseViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_native_10_placeholder, parent, false)
                )

                else -> onCreateViewHolderFitness(parent)
            }
        }

        private fun onCreateViewHolderFitness(parent: ViewGroup): RecyclerView.ViewHolder {
            return FitnessHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_custom_fitness_recommend, parent, false))
        }

        private fun onBindViewHolderFitness(holder: FitnessHolder, position: Int) {

            val bean = items[position]

            val all = bean.fitnessPlanWithAll

            all?.fitnessPlanEntity?.also {

                // cusDayPos is treated as 1-based, so day 1 asks for image index 0.
                holder.coverImage.setImageResource(FitnessRepository.getPlanImageRes(it.cusDayPos - 1))
                holder.dayText.text = holder.dayText.context.getString(R.string.App_Fitness_day_pos, it.cusDayPos.toString())
                holder.durationText.text = holder.durationText.context.getString(R.string.App_Fitness_min, it.totalMinute.toString())

                // toInt truncates, so for example 45.8 shows as "45 Kcal".
                holder.kcalText.text = "${it.kcal.toInt()} Kcal"

                holder.selectedIcon.visibility = if (it.fitnessState == FitnessState.OVER) View.VISIBLE else View.GONE
            }

            // A missing plan is treated as time 0, which is before today, so that row stays
            // enabled.
            val timeMillis = all?.fitnessPlanEntity?.cusDateMillis ?: 0L

            val today = DateUtils.endOfDay(TimeUtils.currentTimeMillis())

            val contentLayout = holder.contentLayout

            // Rows dated up to the end of today get a click listener; later days are only
            // disabled, so a recycled holder keeps any listener from an earlier binding.
            if (timeMillis <= today) {
                contentLayout.setDebouncedClickListener { _ ->
                    // A row without a plan opens nothing.
                    items[position].fitnessPlanWithAll?.let { FitnessReadyActivity.start(contentLayout.context, it) }
                }
                contentLayout.isEnabled = true
            } else {
                contentLayout.isEnabled = false
            }

        }

    }

    /**
     * Each findViewById result is asserted non-null, so a layout missing any of these ids throws
     * when the holder is created.
     */
    class FitnessHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        val coverImage: ImageView = rootView.findViewById<ImageView>(R.id.iv_cover)!!
        val dayText: TextView = rootView.findViewById<TextView>(R.id.tv_day)!!
        val durationText: TextView = rootView.findViewById<TextView>(R.id.tv_dur)!!
        val kcalText: TextView = rootView.findViewById<TextView>(R.id.tv_kcal)!!
        val contentLayout: View = rootView.findViewById<View>(R.id.cl_content)!!
        val selectedIcon: ImageView = rootView.findViewById<ImageView>(R.id.iv_sel)!!

    }

}
