/*
 * Shows the level achievements screen: it reports a show event with the source name, styles the
 * status bar, wires the back and share buttons, points levelView at the Level type with that
 * source, loads AchieveData.achieveLevel into the adapter and shows a banner. RvAdapter draws each
 * level as reached when the lifetime totalStep meets the level's steps. It also colours the
 * connector lines above and below each row by whether this level and the next one are reached.
 */
package com.draratia.ui.achieve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityAchieveLevelBinding
import com.draratia.repository.achieve.AchieveData
import com.draratia.report.EventReport
import com.draratia.step.StepCountControl
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.widget.line.DashedLine
import lazyinit.AchieveLazyInit
import app.ui.setDebouncedClickListener

class AchieveLevelActivity : BaseActivity<BaseViewModel>() {

    companion object {

        const val DEFAULT_SOURCE_INDEX = 0

        /**
         * Sends the source as its enum ordinal under "from_source", so whatever reads it must map
         * the int back to a Source.
         */
        fun start(context: Context, source: AchieveActivity.Companion.Source) {
            context.startActivity(Intent(context, AchieveLevelActivity::class.java).apply {
                putExtra("from_source", source.ordinal)
            })
        }
    }

    lateinit var binding: ActivityAchieveLevelBinding

    /**
     * Both lazies are built by AchieveLazyInit and differ only by tag; their values are first read
     * in initView.
     */
    private val sourceLazy: Lazy<AchieveActivity.Companion.Source> = lazy(AchieveLazyInit(
        activity = this@AchieveLevelActivity,
        tag = 0
    ))

    private val adapterLazy: Lazy<RvAdapter> = lazy(AchieveLazyInit(
            activity = this@AchieveLevelActivity,
            tag = 1
        ))

    class RvAdapter :
        BaseQuickAdapter<AchieveData.ALevel, BaseViewHolder>(R.layout.item_achieve_level, null) {

        // Taps on the icon arrive through the child-click listener, not the item-click listener.
        init {
            addChildClickViewIds(R.id.iv_icon)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: AchieveData.ALevel) {
            // A level is reached once lifetime steps meet its threshold, e.g. 12000 total steps
            // reaches a 10000 level but not a 15000 one.
            val progress = StepCountControl.control.totalStep >= item.steps
            holder.setImageResource(
                R.id.iv_icon,
                if (progress) item.reachIcon else item.icon
            )
            // A zero-step level is the starting point: it gets the start label with no step name,
            // and its top connector is hidden below.
            if (item.steps == 0){
                holder.setVisible(R.id.tv_step_name, false)
                holder.setText(R.id.tv_step, context.getString(R.string.FunSteps_start))
            }else{
                holder.setVisible(R.id.tv_step_name, true)
                // Integer division truncates, so 2500 steps shows as 2K and 500 as 0K.
                holder.setText(R.id.tv_step,  "${item.steps / 1000}K")
            }

            holder.setVisible(R.id.iv_top_line, item.steps > 0)
            holder.getView<View>(R.id.view_check).isSelected = progress
            holder.getView<DashedLine>(R.id.iv_top_line).setDashColor(
                if (progress) context.getColor(R.color.c5) else context.getColor(R.color.c4)
            )
            // The position is found by searching data for the item, not taken from the holder.
            val index = getItemPosition(item)
            var next = true
            // The bottom connector takes colour c5 when the following level is reached; the
            // last-item branch only sets a colour, since that row's bottom line is hidden below.
            if (data.size - 1 == index && progress) {
                next = true
            } else if ((index + 1) < data.size) {
                next = StepCountControl.control.totalStep >= data[index + 1].steps
            } else {
                next = false
            }
            holder.getView<DashedLine>(R.id.iv_bottom_line).setDashColor(
                if (next) context.getColor(R.color.c5) else context.getColor(R.color.c4)
            )
            holder.setVisible(R.id.iv_bottom_line, data.size - 1 != index)
        }
    }

    override fun createRootView(): View {
        // binding is lateinit and is assigned only here, so reading it before this call throws
        // UninitializedPropertyAccessException.
        binding = ActivityAchieveLevelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventWithPairs(
            "Achievement_Level_Show",
            "From" to sourceLazy.value.name)
        applyStatusBarStyle(null, !isDarkMode())
        val backPressedDispatcher: OnBackPressedDispatcher =
            this.onBackPressedDispatcher
        // System back finishes the activity through this callback, and the toolbar button invokes
        // the same callback so both paths behave alike.
        val backLeaveAlertCallback =
            backPressedDispatcher.addCallback { finish() }
        binding.ivToolbarBack.setDebouncedClickListener {
            backLeaveAlertCallback.handleOnBackPressed()
        }
        binding.ivRightMenu.setDebouncedClickListener { binding.levelView.share() }
        binding.levelView.setAchieveType(
            AchieveData.AchieveType.Level, this@AchieveLevelActivity, sourceLazy.value
        )
        // Each row works out its reached state from current step totals when it is bound, not when
        // the list is set.
        adapterLazy.value.setNewData(AchieveData.achieveLevel)

        AdControl.showBannerDefault(binding.viewBanner, "Achievements_Levels", null)
    }
}
