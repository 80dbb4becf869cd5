/*
 * Shows a list of five sport levels, values 0 to 4, where the one equal to the view model's
 * recordCount is drawn as selected. updateLevelList builds a fresh adapter and list on initView
 * and again on every onResume. A tap on a row stores its position as recordCount and replaces the
 * list so that only that row is selected. RvAdapter draws each row from three resource arrays
 * indexed by the item's value, and switches background, icon tint, text colors and the check mark
 * according to its enabled flag.
 */
package com.draratia.ui.fragment.customized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.activity.ActivityTracker
import app.events.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentChooseSportLevelBinding
import com.draratia.report.EventReport
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import app.ui.listener.ValueFlag

class ChooseSportLevelFragment : CustomizedChooseFragment() {
    var binding: FragmentChooseSportLevelBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentChooseSportLevelBinding.inflate(inflater,container,false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateLevelList()
    }

    fun updateLevelList(){
        binding?.run {
            // A new adapter replaces the old one on each call, so its lazy resource arrays are
            // loaded again for each instance.
            val rvAdapter = RvAdapter()
            val data = arrayListOf<ValueFlag>()
            // The upper bound 5 is exclusive, so the values are 0 to 4. If recordCount matches
            // none of them, no row is selected.
            for (index in INITIAL_LEVEL until 5){
                data.add(ValueFlag(index,(viewModel as CustomizedTrainingViewModel).recordCount == index))
            }
            rvAdapter.setList(data)
            rvAdapter.setOnItemChildClickListener { _, _, position ->
                (viewModel as CustomizedTrainingViewModel).recordCount = position
                val levels = arrayListOf<ValueFlag>()
                for (index in INITIAL_LEVEL until 5) {
                    levels.add(ValueFlag(index, index == position))
                }
                // setList with a new list redraws every row and clears the old selection. Tapping
                // the row that is already selected keeps it selected.
                rvAdapter.setList(levels)
            }
            rvSportLevel.adapter=rvAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        updateLevelList()
        if (!reported){
            reported=true
            EventReport.sendEventReport("Customized_Show", Pair("Style","ActivityLevel"))
        }
    }

    class RvAdapter: BaseQuickAdapter<ValueFlag,BaseViewHolder>(R.layout.item_choose_sport_level){
        companion object{
            const val DEFAULT_TYPE = 0
        }
        init {
            // Registers the row container as a child-click target, so a tap anywhere on the row
            // reaches setOnItemChildClickListener.
            addChildClickViewIds(R.id.clSportLevel)
        }

        private val levelNames by lazy {
            Ktx.appContext.resources.getStringArray(R.array.App_training_SportLevel)
        }
        private val levelTips by lazy {
            Ktx.appContext.resources.getStringArray(R.array.App_training_SportLevelTip)
        }
        private val levelIcons by lazy {
            // The resource ids are copied into an IntArray before recycle, because a TypedArray
            // can't be read after it is recycled. An entry with no resource id gives 0.
            val icons = Ktx.appContext.resources.obtainTypedArray(R.array.AppIcon_SportLevel)
            val ids = IntArray(icons.length()) { index -> icons.getResourceId(index, 0) }
            icons.recycle()
            ids
        }

        override fun convert(holder: BaseViewHolder, item: ValueFlag) {
            val clSportLevel = holder.getView<View>(R.id.clSportLevel)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
            val tvLevel = holder.getView<TextView>(R.id.tvLevel)
            val tvTip = holder.getView<TextView>(R.id.tvTip)
            val ivChoose = holder.getView<ImageView>(R.id.ivChoose)

            // Each of the three arrays needs an entry for every value from 0 to 4, or the lookup
            // throws.
            tvLevel.text = levelNames[item.value]
            tvTip.text = levelTips[item.value].toString()
            ivIcon.setImageResource(levelIcons[item.value])
            if (item.enabled){
                clSportLevel.setBackgroundResource(R.drawable.bg_radius10_c5)
                ivIcon.setBackgroundResource(R.drawable.bg_oval_white10)
                // The cast requires the ivIcon view in the row layout to be an AppCompatImageView.
                // The icon is tinted white when selected and t3 otherwise.
                CommonUtils.tintImage(ivIcon as androidx.appcompat.widget.AppCompatImageView,ContextCompat.getColor(ivIcon.context,R.color.white))
                tvLevel.setTextColor(ContextCompat.getColor(
                    ActivityTracker.getTopActivity()?:Ktx.appContext,
                    R.color.white
                ))
                tvTip.setTextColor(ContextCompat.getColor(
                    ActivityTracker.getTopActivity()?:Ktx.appContext,
                    R.color.white
                ))
                ivChoose.visibility = View.VISIBLE
            }else{
                clSportLevel.setBackgroundResource(R.drawable.bg_radius10_c2)
                ivIcon.setBackgroundResource(R.drawable.bg_oval_c2)
                CommonUtils.tintImage(ivIcon as androidx.appcompat.widget.AppCompatImageView,ContextCompat.getColor(ivIcon.context,R.color.t3))
                tvLevel.setTextColor(ContextCompat.getColor(
                    ActivityTracker.getTopActivity()?:Ktx.appContext,
                    R.color.t2
                ))
                tvTip.setTextColor(ContextCompat.getColor(
                    ActivityTracker.getTopActivity()?:Ktx.appContext,
                    R.color.t2
                ))
                // INVISIBLE keeps the check mark's space, so a row has the same layout whether it
                // is selected or not.
                ivChoose.visibility = View.INVISIBLE
            }
        }
    }

    companion object{
        const val INITIAL_LEVEL = 0
        /**
         * No arguments are put in a Bundle; the fragment reads all of its state from viewModel.
         */
        fun newInstance(): ChooseSportLevelFragment{
            val fragment=ChooseSportLevelFragment()
            return fragment
        }
    }
}
