/*
 * Shared logic for the calculator form. The binding is inflated before the toolbar base builds the
 * root, and the form is filled from AppPrefs and a CalculateBean snapshot. Tapping a field or Save
 * hands off to BmiInputCallback or BmiCalculateClickHandler with a numeric code, and the model's
 * weight and level LiveData feed back through the same handler. The metric/imperial toggle writes
 * AppPrefs.company, then reformats the height and weight and slides the selector. Subclasses
 * supply setupContent, which runs during initView, and a back press waits for an interstitial ad
 * before leaving.
 */
package com.draratia.ui.activity.bmi

import ui.task.action.UiTaskAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.bmi.BmiCalculateClickHandler
import app.bmi.BmiInputCallback
import app.customplan.callbacks.FunctionObserver
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityBmiCalculateBinding
import com.draratia.network.UserCenter
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.CalculateBean
import com.draratia.ui.viewmodel.HealthyModel
import java.util.Calendar
import app.prefs.AppPrefs
import app.ui.setDebouncedClickListener

abstract class BaseBMICalculateActivity<vm : HealthyModel> : ToolbarActivity<HealthyModel>() {

    companion object {
        const val TYPE_BMI = 0

        /**
         * This always launches BMICalculateActivity, whichever subclass calls it.
         */
        fun start(context: Context, from: Int = TYPE_BMI) {
            val intent = Intent(context, BMICalculateActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    lateinit var mViewBind: ActivityBmiCalculateBinding

    /**
     * The mode is computed once, on first read of type, and cached after that.
     */
    val typeLazy: Lazy<Int> = lazy { UiTaskAction(this, 15).invoke() as Int }

    val type: Int
        get() = typeLazy.value

    override fun getToolbarColorRes(): Int = R.color.c1_1_start

    /**
     * The profile is captured from AppPrefs when the activity object is constructed, so later
     * preference changes are not reflected in it.
     */
    val userProfile = CalculateBean(
        AppPrefs.userGender,
        AppPrefs.beBornTime,
        AppPrefs.userHeight,
        AppPrefs.userWeight,
        null
    )

    /**
     * Unit 1 is imperial and any other value is metric. The selector moves by the width of
     * tvMetric for any unit other than 0; for example, unit 1 with a 120px-wide tvMetric gives a
     * translationX of 120f.
     */
    fun updateUnitSelection(unit: Int) {
        AppPrefs.company = unit
        val binding = mViewBind
        val isImperialSelected = AppPrefs.company == 1
        binding.tvImperial.isSelected = isImperialSelected
        val isMetricSelected = AppPrefs.company != 1
        binding.tvMetric.isSelected = isMetricSelected
        val height = userProfile.height
        binding.tvHeight.text = AppPrefs.toHeightString(height)
        binding.weightTextView.text = AppPrefs.toWeightString(userProfile.weight)
        val translationX =
            if (unit == 0) 0f else binding.tvMetric.width.toFloat()
        binding.selectImageView.animate().translationX(translationX)
    }

    override fun createRootView(): View {
        // The binding must exist before super.createRootView(), which gets the view through
        // createContentView().
        mViewBind = ActivityBmiCalculateBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun createContentView(): View = mViewBind.root

    override fun createObserver() {
        // Null emissions are ignored; the weight and level updates go to handler codes 3 and 4.
        viewModel.weightLiveData.observe(this) { if (it != null) BmiCalculateClickHandler(this, 3).invoke(it) }
        viewModel.levelLiveData.observe(this) { if (it != null) BmiCalculateClickHandler(this, 4).invoke(it) }
    }

    override fun initData() {
        viewModel.loadModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Usage events are reported only in the two BMI modes.
        if (type == TYPE_BMI || type == 2) {
            // BMI (Body Mass Index) calculate
            EventReport.reportSumEvent("Sum_BMI_Use")
            EventReport.reportEventName("BMI_Calculate_Show")
        }
        val binding = mViewBind

        // Only TYPE_BMI uses the "BMI_Calculate" placement; type 2 and body-fat modes both use
        // "BodyFat_Calculate".
        val adContainer = if (type == TYPE_BMI) "BMI_Calculate" else "BodyFat_Calculate"
        AdControl.showBannerDefault(binding.viewAd, adContainer, null)

        // The subclass sets up the toolbar here, after the banner request and before the profile
        // fields are filled.
        setupContent()

        binding.tvAge.text = UserCenter.getDaysSinceStart().toString()
        // Gender code 0 is male, 2 is other, and any other value is female.
        binding.tvGender.setText(
            when (AppPrefs.userGender) {
                0 -> R.string.FunSteps_NewUserGuid_Male
                2 -> R.string.App_Other
                else -> R.string.FunSteps_NewUserGuid_Female
            }
        )
        binding.tvHeight.text = AppPrefs.heightText
        binding.weightTextView.text = AppPrefs.toWeightString(userProfile.weight)
        binding.tvImperial.isSelected = AppPrefs.company == 1
        binding.tvMetric.isSelected = AppPrefs.company != 1
        // The offset waits for the pre-draw pass, because tvMetric has no width before layout.
        OneShotPreDrawListener.add(binding.tvMetric) {
            binding.selectImageView.translationX = if (AppPrefs.company == 1) binding.tvMetric.width.toFloat() else 0f
        }

        binding.tvMetric.setDebouncedClickListener { view ->
            updateUnitSelection(0)
        }

        binding.tvImperial.setDebouncedClickListener { view ->
            updateUnitSelection(1)
        }

        binding.tvHeight.setDebouncedClickListener(BmiInputCallback(this, binding, 4))

        binding.llWeight.setDebouncedClickListener(BmiInputCallback(this, binding, 5))

        // A zero birth time is replaced by now minus getDaysSinceStart() years; for example, 30
        // gives a date 30 years ago.
        if (userProfile.beBornTime == 0L) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, UserCenter.getDaysSinceStart() * -1)
            userProfile.beBornTime = calendar.timeInMillis
        }
        binding.tvAge.setDebouncedClickListener(BmiInputCallback(this, binding, 6))

        binding.tvGender.setDebouncedClickListener(BmiInputCallback(this, binding, 7))

        binding.tvSave.setDebouncedClickListener(BmiCalculateClickHandler(this, 2))
    }


    abstract fun setupContent()

    override fun onBackPressed() {
        // super.onBackPressed runs only inside the callback, so leaving the screen depends on
        // AdControl invoking it.
        AdControl.showInterWithFrequency(this, {
            super.onBackPressed()
        }, "BMI_Back", false)
    }
}
