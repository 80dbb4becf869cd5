package com.draratia.ui.widget.fitness

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.draratia.ad.AdControl
import com.draratia.databinding.ItemDailyBinding
import com.draratia.databinding.LayoutFitnessRecentBinding
import com.draratia.db.entity.ClickDispatcher
import com.draratia.db.entity.FitnessPlanWithAll
import com.draratia.db.entity.FitnessState
import com.draratia.repository.FitnessRepository
import com.draratia.ui.activity.fitness.FitnessReadyActivity
import com.healthapplines.android.stepcounter.R
import fitness.FitnessRecommendAction
import imageoptions.GlideOptions
import poly.ad.core.NativeType

/**
 * The next two plans of the fitness programme, recommended on the home and weather pages: each
 * with its picture, type, day and minutes, done and locked marks; a tap opens the plan's ready
 * page. "More" leads to the TRAIN tab's plans (or to the page's own action), and a native ad sits
 * under the plans.
 */
class FitnessRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Source { HOME, WEATHER }

    val binding: LayoutFitnessRecentBinding = LayoutFitnessRecentBinding.inflate(LayoutInflater.from(context), this, true)

    private var plans: List<FitnessPlanWithAll> = emptyList()

    /** [defaultValue] until a plan is opened: 1 after a plan was started, 2 after one was unlocked. */
    private var state = defaultValue

    fun setState(state: Int) {
        this.state = state
        bindPlans()
    }

    fun setData(
        activity: AppCompatActivity,
        list: List<*>?,
        source: Source,
        showMore: Boolean,
        onMore: (() -> Any?)?,
    ) {
        plans = list?.filterIsInstance<FitnessPlanWithAll>()?.take(2) ?: emptyList()
        visibility = if (plans.isEmpty()) View.GONE else View.VISIBLE
        binding.tvMore.visibility = if (showMore) View.VISIBLE else View.GONE
        binding.tvMore.setDebouncedClickListener { ClickDispatcher(19, onMore, source).invoke(it) }
        bindPlans()
    }

    private fun bindPlans() {
        bindPlan(binding.viewPlan1, plans.getOrNull(0), true)
        bindPlan(binding.viewPlan2, plans.getOrNull(1), false)
    }

    private fun bindPlan(item: ItemDailyBinding, plan: FitnessPlanWithAll?, first: Boolean) {
        if (plan == null) {
            item.root.visibility = View.GONE
            return
        }
        item.root.visibility = View.VISIBLE
        val entity = plan.fitnessPlanEntity
        item.tvType.text = FitnessRepository.getRunningTitle(entity.type)
        item.dailyText.text = context.getString(
            R.string.App_Running88, FitnessRepository.getFitnessNumberText(entity.week)
        ) + "   " + context.getString(R.string.App_Running40, FitnessRepository.getFitnessNumberText(entity.dayth))
        item.timerText.text = context.getString(R.string.App_Sleep_Content58, entity.totalMinute.toString())
        item.ivSel.visibility = if (entity.fitnessState == FitnessState.OVER) View.VISIBLE else View.GONE
        item.ivLock.visibility = if (FitnessReadyActivity.isUnLock(plan)) View.GONE else View.VISIBLE
        item.shimmerImage.view.visibility = View.VISIBLE
        item.shimmerImage.view.startShimmer()
        val request = Glide.with(item.ivBg).load(entity.iconUrl).apply(GlideOptions.defaultOptions())
        if (first) request.into(FitnessCoverTarget(item.ivBg, this)) else request.into(FitnessAltCoverTarget(item.ivBg, this))
        item.root.setDebouncedClickListener {
            FitnessReadyActivity.start(context, plan) { FitnessRecommendAction(this, null, 0).invoke() }
            FitnessRecommendAction(this, null, 1).invoke()
        }
    }

    /** Shows the native ad once it scrolls into [scrollView]'s view; it is asked for once per appearance. */
    fun refreshNativeAd(scrollView: View, placeId: String) {
        val rect = Rect()
        scrollView.getHitRect(rect)
        val adRoot = binding.viewAd.root
        if (!adRoot.getLocalVisibleRect(rect)) {
            adRoot.tag = null
            return
        }
        if (adRoot.tag == true) return
        adRoot.tag = true
        AdControl.showNative(binding.viewAd.rlAd, NativeType.Native16, placeId, {}) {
            adRoot.visibility = View.GONE
        }
    }

    companion object {
        /** The state before any plan was opened. */
        const val defaultValue = 0

        /** The card's mode for the achievement checks that read it. */
        @JvmField
        var mode = 0
    }
}
