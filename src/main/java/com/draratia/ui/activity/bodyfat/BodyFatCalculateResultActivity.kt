/*
 * Shows the body fat result for a weight record passed in the launching intent and manages a
 * native ad slot while the user scrolls. start() puts the source label and the WeightEntity into
 * the intent, and initView reads both lazily, hands the weight to the view model and draws the
 * result card. The view model's resultData observer redraws the card for later results. Scrolling,
 * and one posted call after the first layout, run refreshNativeAd, which uses the placeholder
 * root's tag as a flag that a load has been started. A ResultEvent finishes the screen, and a back
 * press finishes it through showAdForPlace.
 */
package com.draratia.ui.activity.bodyfat

import app.clicklistener.ClickDispatcher
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import chartlistener.ResultPageCallbacks
import app.ui.setDebouncedClickListener
import com.common.android.flowbus.observeEvent
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityBodyFatCalculateResultBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.repository.FitnessRepository
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.view.TextMoreValue
import com.draratia.ui.viewmodel.HealthyModel
import com.draratia.ui.widget.fitness.CustomFitnessEntranceView
import events.ResultEvent
import kotlinx.coroutines.Dispatchers
import poly.ad.core.ADType
import poly.ad.core.NativeType

class BodyFatCalculateResultActivity : ToolbarActivity<HealthyModel>(), ResultPageCallbacks {

    companion object {
        /**
         * from defaults to "BMI". The weight is required, because weightEntityLazy unwraps it with
         * !!.
         */
        fun start(activity: AppCompatActivity, from: String = "BMI", weight: WeightEntity) {
            val intent = Intent(activity, BodyFatCalculateResultActivity::class.java)
            intent.putExtra("From", from)
            intent.putExtra("key_data", weight)
            activity.startActivity(intent)
        }
    }

    override val leftIconRes: Int?
        get() = R.drawable.icon_close

    lateinit var mViewBind: ActivityBodyFatCalculateResultBinding

    override fun createContentView(): View {
        return mViewBind.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    /**
     * This is null when the extra is absent, and the report in initView then sends "" instead.
     */
    private val from by lazy { intent.getStringExtra("From") }
    /** The result's weight record, passed as a Parcelable under "key_data". */
    val weightEntityLazy: Lazy<WeightEntity> = lazy { intent.getParcelableExtra<WeightEntity>("key_data")!! }
    /**
     * This is first read in initView. A missing "key_data" extra throws there.
     */
    private val weightEntity by weightEntityLazy

    /**
     * getLocalVisibleRect overwrites rect with the placeholder's own visible area and returns true
     * while any part of it is on screen.
     */
    fun refreshNativeAd() {
        val rect = Rect()
        mViewBind.scrollView.getHitRect(rect)
        if (mViewBind.adPlaceholder.root.getLocalVisibleRect(rect)) {
            // Load only once while visible, and only if an ad is ready or the placeholder is showing
            if (mViewBind.adPlaceholder.root.getTag() == true ||
                (!AdControl.isAdReady(ADType.NATIVE) && mViewBind.adPlaceholder.placeholderAd.isVisible != true)
            ) {
                return
            }
            // The flag is set before showNative so that scroll events during loading do not start
            // a second load.
            mViewBind.adPlaceholder.root.setTag(true)
            // The first callback hides the placeholder. The second callback clears the flag, so
            // the next scroll can try again.
            AdControl.showNative(
                mViewBind.adPlaceholder.rlAd,
                NativeType.Native11,
                "BodyFat_Result",
                { mViewBind.adPlaceholder.placeholderAd.isVisible = false },
                { mViewBind.adPlaceholder.root.setTag(false) })
        } else {
            // Clearing the flag when the slot leaves the screen lets it load again when it
            // reappears.
            mViewBind.adPlaceholder.root.setTag(false)
        }
    }

    override fun onValueSelected(e: Entry, h: Highlight) {}

    override fun createObserver() {
        (viewModel as HealthyModel).resultData.observe(this) {
            // A result weight from the view model redraws the body fat card with it.
            if (it != null) mViewBind.bodyFatResult.setBodyFatUI(it.weight)
        }
        // Any ResultEvent closes this screen once it has reached at least CREATED.
        observeEvent<ResultEvent>(Dispatchers.Main.immediate, Lifecycle.State.CREATED) {
            finish()
        }
    }

    override fun createRootView(): View {
        // The binding must exist before super builds the content, because createContentView() reads
        // mViewBind.root.
        mViewBind = ActivityBodyFatCalculateResultBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun onBackPressed() {
        showAdForPlace("BodyFat_Result_Back") {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // When showHealthy is true, exactly one of the two views is shown, chosen by
        // isCustomFitnessValid(). When it is false, both are hidden. This runs on every resume
        // because the state can change while another screen is open, and it overrides the
        // visibility set in initView.
        mViewBind.viewCustom.isVisible =
            !FitnessRepository.isCustomFitnessValid() && StepApp.flavor.showHealthy
        mViewBind.viewCustomProgress.isVisible =
            FitnessRepository.isCustomFitnessValid() && StepApp.flavor.showHealthy
        mViewBind.viewCustomProgress.setData(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.App_BodyFatRate))
        setToolbarElevation(0f)
        mToolbarBinding.bgLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c1_1_start))
        // The share card (body fat result with the date and weight) is drawn and shared.
        setRightMenuIcon(R.drawable.svg_share2, ClickDispatcher(this, 11))
        //上报
        EventReport.reportEventWithPairs(
            "BodyFatRate_CalculateResulte_Show",
            "From" to (from ?: ""),
        )
        // The two hint strings are joined by a newline, followed by ">" and a blank line.
        val tips = "${getString(R.string.App_BodyFatRate_Hint02)}\n${
            getString(
                R.string.App_BMI_Hint02
            )
        }>" + "\n\n"
        mViewBind.tvTips.bindText(
            TextMoreValue(
                1,
                tips
            )
        )
        // The view model receives the record, and its resultData observer may call setBodyFatUI
        // again with the same weight.
        viewModel.onWeightResult(weightEntity)
        val weight = weightEntity.weight
        mViewBind.bodyFatResult.setBodyFatUI(weight)

        // The guide is hidden, but its click still opens BMICalculateActivity with 1, as
        // tvReCalculate does.
        mViewBind.motionGuide.apply {
            root.isVisible = false
            root.setDebouncedClickListener {
                BMICalculateActivity.start(this@BodyFatCalculateResultActivity, 1)
            }
        }
        mViewBind.viewCustom.setSource(CustomFitnessEntranceView.Source.BMI)
        mViewBind.viewCustom.isVisible = StepApp.flavor.showHealthy
        mViewBind.viewCustomProgress.isVisible = StepApp.flavor.showHealthy
        mViewBind.tvBmi.setDebouncedClickListener {
            BMICalculateActivity.start(this)
        }
        mViewBind.tvReCalculate.setDebouncedClickListener {
            BMICalculateActivity.start(this, 1)
        }
        // Each scroll change checks the ad slot's visibility again.
        mViewBind.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> refreshNativeAd() })
        // The post delays the first check until after layout, so the visible rect is measured on
        // laid-out views.
        mViewBind.scrollView.post {
            refreshNativeAd()
        }
    }
}
