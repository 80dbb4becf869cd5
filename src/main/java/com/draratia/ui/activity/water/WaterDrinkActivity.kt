/*
 * Shows the drink page: a water ball sized from the screen width, a ruler and the current amount
 * label, with drag input delegated to WaterLevelDragHandler through a shared per-unit height. The
 * first time the page opens, a guide image and hand sweep up and down for four seconds, then fade
 * out and are hidden. Taps on the drink button are ignored while the guide is still visible. A
 * native ad fills the ad container, which is shown or hidden by the ad callbacks.
 */
package com.draratia.ui.activity.water

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.callbacks.ActionHandler
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import app.storage.ViewUtils
import app.ui.utils.DensityUtils
import app.ui.setDebouncedClickListener
import com.android.billingclient.api.WaterLevelDragHandler
import com.project.baseres.util.AnimUtils
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityWaterDrinkBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.WaterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import poly.ad.core.NativeType

class WaterDrinkActivity : BaseActivity<WaterViewModel>() {

    /**
     * Assigned in createRootView, which must run before initView reads any view from it.
     */
    private lateinit var binding: ActivityWaterDrinkBinding

    /**
     * Read from AppPrefs when the activity is constructed. The label shows it with an ML suffix,
     * e.g. 250 becomes "250ML".
     */
    var amount = AppPrefs.userWaterCapacity

    override fun createRootView(): View {
        binding = ActivityWaterDrinkBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.reportEventName("Sum_DrinkingHome_Show")
        initTitle(null, false)
        ViewUtils.setImmersiveStatusBar(this)
        // defaultAmount, which is 0, is passed as the second argument.
        ViewUtils.applyStatusBarMargin(binding.viewRuler, defaultAmount)
        binding.tvValue.text = "$amount" + "ML"
        // The water area is 80% of the screen width, e.g. 864 on a 1080-wide screen.
        val maxWaterHeight = (DensityUtils.getScreenWidth(this) * 0.8).toInt()
        // Height per unit of capacity, computed with integer division
        val per = Ref.FloatRef()
        // With 864 and a capacity of 250, 864 / 250 gives 3, so per is 3.0 and the fraction is
        // lost. Any capacity above 864 gives 0.
        per.element = (maxWaterHeight / AppPrefs.userWaterCapacity).toFloat()

        binding.lvWaterBall.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.height = (DensityUtils.getScreenWidth(this@WaterDrinkActivity) * 0.9).toInt()
            // Keeps the ball at a 480:780 width-to-height ratio, e.g. a height of 972 gives a
            // width of 598.
            lp.width = (lp.height * 480.0 / 780.0).toInt()
            layoutParams = lp
        }

        binding.flWaterBall.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.height = maxWaterHeight
            layoutParams = lp
        }

        // per is passed as a FloatRef, so the handler and this method share one mutable value
        // rather than a copy.
        val touchListener = WaterLevelDragHandler(binding, per, this, maxWaterHeight)

        binding.ivTouch.setListener(touchListener)

        // The flag defaults to true and is cleared right after the animation is launched, not when
        // it ends. Leaving the page mid-animation therefore still keeps the guide from showing
        // again.
        if (MmkvHolder.getBoolean("WaterDrinkActivity_Guide", true)) {

            // First-time guide: animate the hint and hand, then fade them out
            lifecycleScope.launch {
                binding.ivGuide.visibility = View.VISIBLE
                binding.ivGuideHand.visibility = View.VISIBLE

                val guideLevel = Ref.FloatRef()
                // Both views follow the same 0, 200, 0, -200 keyframes over 4000 ms, so they move
                // together.
                AnimUtils.translationY(
                    binding.ivGuide,
                    4000L,
                    null as ValueAnimator.AnimatorUpdateListener?,
                    *floatArrayOf(0f, 200f, 0f, -200f)
                )

                AnimUtils.translationY(
                    binding.ivGuideHand,
                    4000L,
                    { valueAnimator ->
                        guideLevel.element = valueAnimator.getAnimatedValue() as Float
                    },
                    *floatArrayOf(0f, 200f, 0f, -200f)
                )

                // Waits out the 4000 ms sweep before both views fade to alpha 0 over 500 ms.
                delay(4000)
                AnimUtils.alphaAnim(binding.ivGuide, 500L, null, 0f)
                AnimUtils.alphaAnim(binding.ivGuideHand, 500L, null, 0f)
                // Faded out, the guide is hidden, so taps on the drink button count again.
                delay(500)
                binding.ivGuide.visibility = View.GONE
                binding.ivGuideHand.visibility = View.GONE
            }

            MmkvHolder.putBoolean("WaterDrinkActivity_Guide", false, false)
        }

        binding.ivDrink.setDebouncedClickListener {
            // Blocks taps during the guide, which stays visible for about 4.5 s after the page
            // first opens.
            if (binding.ivGuide.visibility == View.VISIBLE) return@setDebouncedClickListener
            // The cup of the chosen amount is kept, and the page closes with RESULT_OK.
            ActionHandler(this, 29).invoke(it)
        }

        // Requests a Native2 ad under the "Water_Drinking" placement. The first callback hides the
        // container and the second shows it.
        AdControl.instance.showNative(
            binding.viewAd.rlAd,
            NativeType.Native2,
            "Water_Drinking",
            {
                binding.viewAd.rlAd.visibility = View.GONE
            },
            {
                binding.viewAd.rlAd.visibility = View.VISIBLE
            },
        )
    }

    /** Sets the window title when one is given; this page has no bar, so [showBack] shows nothing. */
    private fun initTitle(title: String?, showBack: Boolean) {
        title?.let { setTitle(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
    }

    companion object {
        /**
         * Used only as the second argument to applyStatusBarMargin.
         */
        const val defaultAmount = 0
    }
}
