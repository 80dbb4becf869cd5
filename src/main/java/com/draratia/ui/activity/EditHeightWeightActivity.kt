/*
 * Collects the user's height on step 1 or weight on any other step during onboarding, using rulers
 * that can show metric or imperial units. initView reads the step from the intent and switches to
 * imperial for a few countries. It then calls updateUnit, which shows only the containers for the
 * current step and unit, fills their text from the cached value fields, and queues ruler
 * positioning with OneShotPreDrawListener until layout. Clicks, ruler scroll stops and scroll
 * changes go to listener objects that get this activity, the binding and an integer code.
 * refreshAd manages a native ad on the weight step, and goNext either finishes or moves on to
 * CalculateNeedStepActivity.
 */
package com.draratia.ui.activity

import app.callback.ActionRunnable
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.credentials.provider.StringFormatter
import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityHeightWeightBinding
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.base.ToolbarActivity
import app.ui.setDebouncedClickListener
import app.ad.callback.EditHeightWeightClickListener
import app.ad.callback.EditHeightWeightValueListener
import app.ad.callback.RulerScrollRunnable
import app.ad.callback.ScrollStopListener
import poly.ad.core.ADType
import poly.ad.core.NativeType
import app.prefs.AppPrefs
import app.customplan.callbacks.ScrollListener
import ui.task.action.UiTaskAction
import java.util.Locale

class EditHeightWeightActivity : ToolbarActivity<BaseViewModel>() {

    /**
     * Assigned in createRootView before the base class builds the root, so createContentView and
     * initView can read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityHeightWeightBinding
    /**
     * 1 selects the height step and any other value selects the weight step; initView overwrites
     * it with the "step" intent extra, which defaults to 1.
     */
    var step = 1

    /**
     * The field initializers below each read AppPrefs again, so heightCm, heightFt and heightIn
     * agree only at construction and are not linked afterwards.
     */
    var heightCm = AppPrefs.getUserHeightOrEstimate()

    /**
     * Feet part of the same converted length that heightIn takes its remainder from; initView may
     * clamp it.
     */
    var heightFt: Float =
        AppPrefs.inchesToFeet(
            UnitConversion.convertLength(0, AppPrefs.getUserHeightOrEstimate(), 1, 2)
        )

    var heightIn: Float =
        AppPrefs.inchesRemainder(
            UnitConversion.convertLength(0, AppPrefs.getUserHeightOrEstimate(), 1, 2)
        )

    var weightKg = AppPrefs.getDefaultWeightTarget()

    /**
     * Converted from the same stored default as weightKg, so both units start out showing the same
     * weight.
     */
    var weightLbs: Float =
        UnitConversion.convertWeight(0, AppPrefs.getDefaultWeightTarget(), 1, 1)

    /**
     * On step 1 the ad container is hidden and nothing loads. Otherwise the root view's tag works
     * as a latch: it is set to true once a load is requested while the container is visible and
     * reset to false when the container leaves view, so scrolling it back into view can request
     * again.
     */
    fun refreshAd(binding: ActivityHeightWeightBinding) {
        if (step == 1) {
            viewBinding.viewAd.root.visibility = View.GONE
            return
        }
        val localVisibleRect = Rect()
        viewBinding.viewScroll.getHitRect(localVisibleRect)
        // Only the boolean result is used: whether any part of the ad root is visible right now.
        val visible = viewBinding.viewAd.root.getLocalVisibleRect(localVisibleRect)
        if (visible) {
            // Load only once while visible, and only when an ad is ready or the placeholder is still shown
            if (viewBinding.viewAd.root.tag == true) {
                return
            }
            // Skips loading when no native ad is ready and the placeholder is already hidden;
            // either condition alone lets the load go ahead.
            if (!AdControl.isAdReady(ADType.NATIVE) && viewBinding.viewAd.placeholderAd.visibility != View.VISIBLE) {
                return
            }
            viewBinding.viewAd.root.tag = true
            AdControl.showNative(
                binding.viewAd.rlAd,
                NativeType.Native1,
                "Guide_2",
                UiTaskAction(binding, 9),
                ActionRunnable(binding, 12)
            )
        } else {
            viewBinding.viewAd.root.tag = false
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    /**
     * Inflates the binding first so viewBinding is already set when createContentView reads it.
     */
    override fun createRootView(): View {
        viewBinding = ActivityHeightWeightBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppPrefs.markNewUserGuideShown()
        // Must be read before updateUnit runs, because updateUnit picks between the height and
        // weight layouts from this value.
        step = intent.getIntExtra("step", 1)
        if (step == 1)
            EventReport.reportEventName("NewUser_High_Show")
        else
            EventReport.reportEventName("NewUser_Weight_Show")

        val country = Locale.getDefault().country
        StringFormatter.log("country==", country, false)
        // The feet ruler tops out at 9 ft 12 in
        if (heightFt == 10f) {
            // heightIn is forced to 12 whatever its old value was, so a converted 10 ft 3 in is
            // shown as 9 ft 12 in.
            heightFt = 9f
            heightIn = 12f
        }

        val binding = viewBinding
        setTitleText(getString(R.string.FunSteps_YourInformation))
        // The smaller back icon is used only on the path where goNext continues to
        // CalculateNeedStepActivity instead of just finishing.
        if (MainBaseActivity.isDestroy()) {
            setSmallBackIcon()
        }
        // Imperial units by default in these countries
        val list = arrayListOf("US", "GB", "CA")
        // The country code is uppercased with Locale.ROOT, so "gb" also matches. For these
        // countries every initView overwrites any stored unit with imperial, while other countries
        // keep the stored choice.
        if (list.indexOf(country.uppercase(Locale.ROOT)) != -1) {
            AppPrefs.company = 1
        }

        // Applies the chosen unit to the views and writes it back to AppPrefs.company.
        updateUnit(AppPrefs.company)

        // One listener class serves several views; only the integer code tells the unit toggles,
        // the skip button and the OK button apart.
        binding.tvMetric.setDebouncedClickListener(
            EditHeightWeightClickListener(
                this,
                0
            )
        )
        binding.tvImperial.setDebouncedClickListener(
            EditHeightWeightClickListener(
                this,
                1
            )
        )
        binding.clHeight.setDebouncedClickListener(
            EditHeightWeightValueListener(
                this,
                binding,
                3
            )
        )
        binding.clHeightFt.setDebouncedClickListener(
            EditHeightWeightValueListener(
                this,
                binding,
                4
            )
        )
        binding.clHeightIn.setDebouncedClickListener(
            EditHeightWeightValueListener(
                this,
                binding,
                5
            )
        )
        binding.clWeight.setDebouncedClickListener(
            EditHeightWeightValueListener(
                this,
                binding,
                6
            )
        )
        binding.tvSkip.setDebouncedClickListener(
            EditHeightWeightClickListener(
                this,
                2
            )
        )
        binding.tvOk.setDebouncedClickListener(
            EditHeightWeightClickListener(
                this,
                3
            )
        )

        // Runs once, just before the first draw, when the views have been measured.
        OneShotPreDrawListener.add(binding.root, RulerScrollRunnable(binding.rootView, this, binding))
        // Codes 0 to 3 pick which of the four rulers reported that its scrolling stopped.
        binding.rulerHeight.setOnScrollStopListener(
            ScrollStopListener(
                this,
                binding,
                0
            )
        )
        binding.rulerHeightFt.setOnScrollStopListener(
            ScrollStopListener(
                this,
                binding,
                1
            )
        )
        binding.rulerHeightIn.setOnScrollStopListener(
            ScrollStopListener(
                this,
                binding,
                2
            )
        )
        binding.rulerWeight.setOnScrollStopListener(
            ScrollStopListener(
                this,
                binding,
                3
            )
        )
        binding.viewScroll.setOnScrollChangeListener(
            ScrollListener(
                4,
                this,
                binding
            )
        )
    }

    /**
     * When MainBaseActivity.isDestroy() is false this only finishes. Otherwise it starts
     * CalculateNeedStepActivity and then finishes.
     */
    fun goNext() {
        if (!MainBaseActivity.isDestroy()) {
            finish()
            return
        }
        val intent = Intent()
        intent.setClass(this, CalculateNeedStepActivity::class.java)
        // Copies every incoming extra, including "step", into the next screen's intent.
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    /**
     * Saves the unit before updating the toggles: 1 selects imperial, and any other value selects
     * metric. Each call queues fresh one-shot ruler runnables, with codes 1 to 5 naming the ruler
     * and unit, so switching units repositions the newly shown rulers after layout.
     */
    fun updateUnit(unit: Int) {
        AppPrefs.company = unit
        viewBinding.tvImperial.isSelected = AppPrefs.company == 1
        viewBinding.tvMetric.isSelected = AppPrefs.company != 1
        val currentStep = step
        val binding: ActivityHeightWeightBinding = viewBinding
        val clWeight = binding.clWeight
        val clHeightIn = binding.clHeightIn
        val clHeightFt = binding.clHeightFt
        val clHeight = binding.clHeight
        // Step 1 shows a single centimetre container for metric or the feet and inch pair for
        // imperial, and always hides weight.
        if (currentStep == 1) {
            if (unit == 0) {
                clHeight.setVisibility(View.VISIBLE)
                clHeightFt.setVisibility(View.GONE)
                clHeightIn.setVisibility(View.GONE)
                binding.tvHeight.setText("" + heightCm)
                OneShotPreDrawListener.add(
                    binding.rulerHeight,
                    RulerScrollRunnable(
                        binding.rulerHeight,
                        binding,
                        this,
                        1
                    )
                )
            } else {
                clHeight.setVisibility(View.GONE)
                clHeightFt.setVisibility(View.VISIBLE)
                binding.tvHeightFt.setText("" + heightFt)
                clHeightIn.setVisibility(View.VISIBLE)
                binding.tvHeightIn.setText("" + heightIn)
                OneShotPreDrawListener.add(
                    binding.rulerHeightFt,
                    RulerScrollRunnable(
                        binding.rulerHeightFt,
                        binding,
                        this,
                        2
                    )
                )
                OneShotPreDrawListener.add(
                    binding.rulerHeightIn,
                    RulerScrollRunnable(
                        binding.rulerHeightIn,
                        binding,
                        this,
                        3
                    )
                )
            }
            clWeight.setVisibility(View.GONE)
        } else {
            // On the weight step the button text and the title are replaced, and all height
            // containers are hidden.
            binding.tvOk.setText(getString(R.string.App_Water17))
            binding.tvTitle.setText(getString(R.string.FunSteps_YourWeight))
            binding.tvWeightUnit.setText(
                if (unit == 0) {
                    resources.getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight)
                } else {
                    resources.getString(R.string.FunSteps_lbs)
                }
            )
            clHeight.setVisibility(View.GONE)
            clHeightFt.setVisibility(View.GONE)
            clHeightIn.setVisibility(View.GONE)
            clWeight.setVisibility(View.VISIBLE)
            val rulerWeight = binding.rulerWeight
            val tvWeight = binding.tvWeight
            if (unit == 0) {
                tvWeight.setText("" + weightKg)
                // The scale count depends on the unit, 501 for metric and 1103 for imperial. It is
                // set before the pre-draw runnable is queued, so the ruler already has the new
                // count when that runnable scrolls it.
                rulerWeight.setTotalScales(501)
                OneShotPreDrawListener.add(
                    rulerWeight,
                    RulerScrollRunnable(
                        rulerWeight,
                        binding,
                        this,
                        4
                    )
                )
            } else {
                tvWeight.setText(weightLbs.toString())
                rulerWeight.setTotalScales(1103)
                OneShotPreDrawListener.add(
                    rulerWeight,
                    RulerScrollRunnable(
                        rulerWeight,
                        binding,
                        this,
                        5
                    )
                )
            }
        }
    }
}
