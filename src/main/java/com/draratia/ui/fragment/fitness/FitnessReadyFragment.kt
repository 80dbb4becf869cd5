/*
 * Shows one fitness plan's bars as a list: a header row, then one row per bar, with the first and
 * last bars using their own layouts. The plan is stored in the fragment arguments under key_plan.
 * initView turns its bar list into typed BarData rows, and the lazily built adapter maps each type
 * to a layout and fills in each bar's name and duration.
 */
package com.draratia.ui.fragment.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.storage.DateUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentFitnessReadyBinding
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.repository.FitnessRepository
import com.draratia.ui.base.BaseFragment
import app.fitness2.BarData

/** Keeps its plan in its arguments, so a page re-created by the system shows the same plan. */
class FitnessReadyFragment() : BaseFragment<BaseViewModel>() {
    constructor(fitnessPlanAll: FitnessPlanWithAll) : this() { arguments = bundleOf("key_plan" to fitnessPlanAll) }
    /**
     * Read from the arguments on each access. requireArguments throws when the no-argument
     * constructor was used without arguments, and !! throws when key_plan is missing.
     */
    val fitnessPlanAll: FitnessPlanWithAll get() = requireArguments().getParcelable("key_plan")!!
    var binding: FragmentFitnessReadyBinding? = null

    override fun initView(bundle: Bundle?) {
        val list = ArrayList<BarData>()
        list.add(BarData(headerType,null))
        // The first-index check comes first, so a single bar is typed firstType and no row gets
        // lastType. With four bars the rows are header, first, middle, middle, last, and an empty
        // bar list gives only the header.
        for ((i,bar) in fitnessPlanAll.fitnessBarList.withIndex()) {
            if (i == 0) {
                list.add(BarData(firstType,bar))
                continue
            }
            if (i == fitnessPlanAll.fitnessBarList.size - 1) {
                list.add(BarData(lastType,bar))
                continue
            }
            list.add(BarData(middleType,bar))
        }
        val readyAdapter = adapterLazy.value

        // The rows are cleared before adding, so calling initView again replaces them instead of
        // appending.
        readyAdapter.run {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFitnessReadyBinding.inflate(inflater,container,false)
        return binding?.root
    }


    companion object {
        fun newInstance(fitnessPlanAll: FitnessPlanWithAll): FitnessReadyFragment {
            return FitnessReadyFragment(fitnessPlanAll)
        }

    }
    /**
     * Declared after initView but initialized at construction, before initView can run.
     */
    private val adapterLazy = lazy {
        app.dispatch2.ActionRunner(this, 13).invoke() as RvAdapter
    }
    /**
     * These are four distinct view-type ids. getItemViewType returns them from the rows, and
     * onCreateViewHolder picks a layout by them.
     */
    private val headerType = 1001
    private val middleType = 1002
    private val firstType = 1003
    private val lastType = 1004


    inner class RvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
         val items = ArrayList<BarData>()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items.get(position).type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The header row is left as inflated and gets no binding.
            if (holder.itemViewType == middleType || holder.itemViewType == firstType || holder.itemViewType == lastType) {
                val  readyHolder = holder as ReadyHolder
                val bar = items.get(position).fitnessBar
                if (bar != null) {

                    readyHolder.nameView.text = FitnessRepository.getRunningText(bar.type)
                    // Minutes are turned into milliseconds before formatting, so 5 minutes gives
                    // 300000 ms, which is shown with the mm:ss pattern.
                    readyHolder.timeView.text = DateUtils.formatMillisWithPattern(
                        60 * bar.minute * 1000L,
                        "mm:ss"
                    )

                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any type other than header, first or last falls through to the middle row layout
            // item_paln.
            if (viewType == headerType) {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_fitness_ready_list_header, parent, false)
                return HeaderHolder(inflate)
            } else if (viewType == firstType ) {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_paln_first, parent, false)
                return ReadyHolder(inflate)
            } else if (viewType == lastType) {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_paln_last, parent, false)
                return ReadyHolder(inflate)
            } else {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_paln, parent, false)
                return ReadyHolder(inflate)
            }
        }
    }

    private class HeaderHolder(val rootView : View) : RecyclerView.ViewHolder(rootView) {

    }

    /**
     * All three row layouts must contain tv_name and tv_time, since !! throws when either lookup
     * finds nothing.
     */
    private class ReadyHolder(val rootView : View) : RecyclerView.ViewHolder(rootView) {
        val nameView: TextView = rootView.findViewById<TextView>(R.id.tv_name)!!
        val timeView: TextView = rootView.findViewById<TextView>(R.id.tv_time)!!
    }

}
