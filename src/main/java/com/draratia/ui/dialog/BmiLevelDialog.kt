/*
 * Lists the BMI levels and highlights the one that the given weight entry falls into. initView
 * asks HealthyModel.getBmiLevel for the current level, passes it to LevelAdapter, and then fills
 * the adapter with viewModel.bmiLevels. When weight is null the list stays empty and only the
 * close button is wired. LevelAdapter colors each row's swatch with its level's color, colors the
 * value text only for the current level, and formats the range according to the level.
 */
package com.draratia.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.callback.ActionDispatcher
import app.callbacks2.SwitchSupplier
import app.ui.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogBmiLevelBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.ui.viewmodel.HealthyModel

class BmiLevelDialog(val weight: WeightEntity?) : BaseDialogFragment() {

    /**
     * The unchecked cast lets the SwitchSupplier instance serve as the lazy initializer, so the
     * view model is resolved on first access in initView.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: HealthyModel by lazy(SwitchSupplier(7) as () -> HealthyModel)

    var binding: DialogBmiLevelBinding? = null

    override fun initView(view: View) {
        binding?.apply {
            ivClose.setDebouncedClickListener(ActionDispatcher(this@BmiLevelDialog, 21))
            weight?.let {
                val curLevel = HealthyModel.getBmiLevel(it, viewModel)
                val adapter = LevelAdapter(curLevel)
                recyclerLevel.adapter = adapter
                adapter.setList(viewModel.bmiLevels)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBmiLevelBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each row compares its item with currentLevel by equality to decide whether to highlight it.
     */
    class LevelAdapter(val currentLevel: HealthyModel.BMILevel) :
        BaseQuickAdapter<HealthyModel.BMILevel, BaseViewHolder>(
            R.layout.item_bmi_level, null
        ) {

        override fun convert(holder: BaseViewHolder, item: HealthyModel.BMILevel) {
            // Each level's color string goes through Color.parseColor, which throws if the string
            // is not a valid color.
            holder.setBackgroundColor(
                R.id.iv_level_color,
                Color.parseColor(item.color)
            )

            holder.setText(R.id.tv_level, item.nameRes)
            if (currentLevel == item) {
                holder.setTextColor(
                    R.id.tv_level_value,
                    Color.parseColor(item.color)
                )
            }

            // Low3 shows only its upper bound and OverWeight3 only its lower bound; every other
            // level shows "min-max", built by string concatenation of the two values.
            when (item) {
                HealthyModel.BMILevel.Low3 -> {
                    holder.setText(R.id.tv_level_value,"<=" + item.max)
                }
                HealthyModel.BMILevel.OverWeight3 -> {
                    holder.setText(R.id.tv_level_value,">=" + item.min)
                }
                else -> {
                    holder.setText(R.id.tv_level_value,
                        "" + item.min + "-" + item.max
                    )
                }
            }
        }
    }
}
