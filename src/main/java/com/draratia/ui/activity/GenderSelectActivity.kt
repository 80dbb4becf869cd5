/*
 * Onboarding screen where the user picks a gender and sees editable height and weight values
 * alongside a native ad. initView changes the layout depending on MainBaseActivity.isDestroy() and
 * attaches debounced click listeners that are told apart by integer codes. updateGenderSelection
 * marks the chosen gender and recomputes the displayed height and weight when no values are
 * stored. goNext saves a recommended step target, then either finishes or hands a MainActivity
 * intent to an interstitial callback.
 */
package com.draratia.ui.activity

import app.activity.ActivityTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityGenderSelectBinding
import com.draratia.model.PushObject
import com.draratia.model.RetentionData
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainActivity
import com.draratia.ui.activity.main.MainBaseActivity
import com.draratia.ui.base.ToolbarActivity
import app.core.getPopupHeight
import app.core.isWesternRegion
import app.ui.utils.DensityUtils
import app.ui.setDebouncedClickListener
import app.ad.callback.GenderSelectAdListener
import app.ad.callback.GenderSelectCallback
import app.ad.callback.GenderSelectInputClickListener
import app.ad.callback.GenderSelectNextClickListener
import app.storage.PaddingInsetsListener
import poly.ad.core.NativeType
import app.prefs.AppPrefs
import app.calc.StepMetrics
import ui.task.action.UiTaskAction

class GenderSelectActivity : ToolbarActivity<BaseViewModel>() {

    /**
     * Read only in onResume in this class; while true, every resume calls goNext again.
     */
    var shouldNavigate = false

    /**
     * gender, heightValue and weightValue start from AppPrefs; updateGenderSelection recomputes
     * heightValue and weightValue.
     */
    var gender = AppPrefs.userGender
    var heightValue = AppPrefs.getUserHeightOrEstimate()
    var weightValue = AppPrefs.getDefaultWeightTarget()

    lateinit var viewBinding: ActivityGenderSelectBinding

    /**
     * Back is passed to the base class only when MainActivity is tracked; otherwise the press is
     * ignored.
     */
    override fun onBackPressed() {
        if (ActivityTracker.containsActivity(MainActivity::class.java.name)) {
            super.onBackPressed()
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun onResume() {
        super.onResume()
        if (shouldNavigate) {
            goNext()
        }
    }

    override fun createRootView(): View {
        viewBinding = ActivityGenderSelectBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppPrefs.markNewUserGuideShown()
        // The show event is reported only when MainActivity is not tracked.
        if (!ActivityTracker.containsActivity(MainActivity::class.java.name)) {
            EventReport.reportEventName("NewUser_Gender_Show")
        }
        val binding = viewBinding
        setTitleText(getString(R.string.FunSteps_NewUserGuid_SelectGender))
        ViewCompat.setOnApplyWindowInsetsListener(binding.tvSkip, PaddingInsetsListener(binding.tvSkip, 5, 0))
        // The isDestroy() path keeps the skip button and sets retention data for the ad layer. The
        // other path hides skip, relabels OK as Confirm and gives it a 30dp bottom margin.
        if (MainBaseActivity.isDestroy()) {
            setSmallBackIcon()
            AdControl.retentionData = RetentionData(PushObject.RETENTION_SPLASH)
        } else {
            binding.tvSkip.setVisibility(View.GONE)
            binding.tvOk.setText(R.string.FunSteps_Confirm)
            val binding2 = binding.tvOk
            val layoutParams: ViewGroup.LayoutParams = binding2.getLayoutParams()
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(this, 30)
            binding2.layoutParams = marginLayoutParams
        }
        // These texts are replaced almost at once by updateGenderSelection, which formats the
        // computed values instead.
        binding.tvHeight.text = AppPrefs.heightText
        binding.tvWeight.text = AppPrefs.formatWeightUnitString()
        binding.clHeight.setDebouncedClickListener(
            GenderSelectInputClickListener(
                this,
                binding,
                0
            )
        )
        binding.clWeight.setDebouncedClickListener(
            GenderSelectInputClickListener(
                this,
                binding,
                1
            )
        )
        updateGenderSelection(gender)
        // Codes 0 to 3 tell the male, female, OK and skip targets apart within the one listener
        // class.
        binding.ivSelectMale.setDebouncedClickListener(
            GenderSelectNextClickListener(
                this,
                0
            )
        )
        binding.ivSelectFemale.setDebouncedClickListener(
            GenderSelectNextClickListener(
                this,
                1
            )
        )
        binding.tvOk.setDebouncedClickListener(
            GenderSelectNextClickListener(
                this,
                2
            )
        )
        binding.tvSkip.setDebouncedClickListener(
            GenderSelectNextClickListener(
                this,
                3
            )
        )
        // GenderSelectAdListener receives both the binding and this activity.
        val viewAd: RelativeLayout = binding.viewAd.rlAd
        val nativeType: NativeType = NativeType.Native11
        val placeId: String = "Guide_1"
        AdControl.showNative(
            viewAd,
            nativeType,
            placeId,
            UiTaskAction(
                binding,
                10
            ),
            GenderSelectAdListener(
                binding,
                this
            )
        )
    }

    /**
     * Clears all six selected states first, so switching gender never leaves both highlighted.
     * Male is marked for 0 and female for 1; any other value leaves both unmarked. Default weights
     * apply only when none is stored. Gender 0 or 2 gets 85 in a western region and 70 elsewhere,
     * and any other gender gets 70 or 55. For example, gender 1 outside a western region shows 55.
     */
    fun updateGenderSelection(gender: Int) {
        val binding = viewBinding
        binding.viewMaleCheck.setSelected(false)
        binding.viewFemaleCheck.setSelected(false)
        binding.tvFemale.setSelected(false)
        binding.tvMale.setSelected(false)
        binding.ivMale.setSelected(false)
        binding.ivFemale.setSelected(false)
        if (gender != 0) {
            if (gender == 1) {
                binding.viewFemaleCheck.setSelected(true)
                binding.ivFemale.setSelected(true)
                binding.tvFemale.setSelected(true)
            }
        } else {
            binding.viewMaleCheck.setSelected(true)
            binding.tvMale.setSelected(true)
            binding.ivMale.setSelected(true)
        }
        // -1 means the user has not entered a value yet
        var height: Float = AppPrefs.userHeight
        heightValue = if (height == -1f) {
            getPopupHeight(gender)
        } else {
            height
        }
        var weight: Float = AppPrefs.userWeight
        weightValue =
            if (weight == -1f) {
                if (gender != 0 && gender != 2) {
                    if (isWesternRegion()) {
                        70f
                    } else {
                        55f
                    }
                } else if (isWesternRegion()) {
                    85f
                } else {
                    70f
                }
            } else {
                weight
            }
        // The views show the recomputed values, which may be defaults, and nothing is written back
        // to AppPrefs here.
        binding.tvHeight.text = AppPrefs.toHeightString(heightValue)
        binding.tvWeight.text = AppPrefs.toWeightString(weightValue)
    }

    fun goNext() {
        // Recomputed before either branch, so the target is saved even when the screen only
        // finishes.
        AppPrefs.targetSteps = StepMetrics.recommendedSteps()
        if (!MainBaseActivity.isDestroy()) {
            finish()
        } else {
            val intent = Intent()
            intent.setClass(this@GenderSelectActivity, MainActivity::class.java)
            intent.putExtras(getIntent())
            StepApp.flavor
            // MainActivity is not started here; the intent, carrying this screen's extras, is
            // handed to GenderSelectCallback, which runs after the frequency-limited interstitial
            // step.
            AdControl.showInterWithFrequency(
                this,
                GenderSelectCallback(this, intent),
                "User_Guide",
                false
            )
        }
    }

    override fun isShowToolbar(): Boolean {
        return false
    }
}
