/*
 * Runs a timed "calculating" screen between collecting body data and showing a result. start()
 * packs source, gender, birth time, height and weight into extras, which lazy properties read
 * back. initView picks a tip by source and starts a 1.2 s animator from 0 to 100, observed by
 * ProgressUpdateListener. afterProgressDelay shows an ad for a placement chosen by source, and its
 * callback launches one of two save routines on the IO dispatcher. Both routines copy the values
 * into AppPrefs, post bus events, then switch to the main thread to open a result screen and
 * finish.
 */
package com.draratia.ui.activity.bodyfat

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityCalcuateBodyFatBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.WeightEntity
import com.draratia.report.EventReport
import com.draratia.ui.activity.bmi.BMICalculateResultActivity
import com.draratia.ui.base.BaseActivity
import app.AppContext
import app.events.ClickEvent
import app.events.StepChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import statusbar.StatusBarUtils
import time.TimeUtils
import app.storage.DateUtils

/**
 * 身体肥胖计算
 */
class BodyFatCalculateActivity : BaseActivity<BaseViewModel>() {
    companion object {
        /**
         * from defaults to "BMI", the only value initView and afterProgressDelay treat as the BMI
         * flow; any other string takes the body-fat flow.
         */
        fun start(
            activity: Activity,
            from: String = "BMI",
            gender: Int,
            beBornTime: Long,
            height: Float,
            weight: Float
        ) {
            val intent = Intent(activity, BodyFatCalculateActivity::class.java)
            intent.putExtra("From", from)
            intent.putExtra("key_gender", gender)
            intent.putExtra("key_beborn_time", beBornTime)
            intent.putExtra("key_height", height)
            intent.putExtra("key_weight", weight)
            activity.startActivity(intent)
        }

    }

    lateinit var binding: ActivityCalcuateBodyFatBinding
    /**
     * Falls back to "BMI" when the extra is absent, so an intent without it behaves like the BMI
     * flow.
     */
    val fromSource: String? by lazy { intent.getStringExtra("From") ?: "BMI" }
    /**
     * Missing extras read as 0, and the save routines write those zeros to AppPrefs unchanged.
     */
    private val gender: Int by lazy { intent.getIntExtra("key_gender", 0) }
    private val beBornTime: Long by lazy { intent.getLongExtra("key_beborn_time", 0) }
    private val weight: Float by lazy { intent.getFloatExtra("key_weight", 0f) }
    private val height: Float by lazy { intent.getFloatExtra("key_height", 0f) }

    /**
     * Empty override that does not call super, so the system back action does nothing and the
     * screen is only left through the save routines' finish().
     */
    override fun onBackPressed() {

    }

    /**
     * Window flags are set before super.onCreate so the content is laid out behind a transparent
     * status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    private var animator: ValueAnimator? = null

    /**
     * Stops the animator when the activity is destroyed so no further progress updates are
     * produced for it.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.removeAllListeners()
        animator?.cancel()
    }

    override fun createRootView(): View {
        binding = ActivityCalcuateBodyFatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // True when the app is not in dark mode; this flag is passed straight to the status-bar
        // light-mode call.
        val isDark = isDarkMode().not()
        StatusBarUtils.setStatusBarLightMode(window, isDark)
        EventReport.reportEventName("Customized_Training_Show")
        val isBmi = fromSource == "BMI"
        val customizedTrainBinding = binding.customizedTrainBinding
        if (isBmi) {
            customizedTrainBinding.tvTip.text = AppContext.get().getString(R.string.App_MakePlan61)
        } else {
            customizedTrainBinding.tvTip.text = AppContext.get().getString(R.string.App_BodyFatRate)
        }

        // Clears any previous animator before building a new one, so a repeated initView never
        // leaves two animations driving progress.
        animator?.removeAllListeners()
        animator?.cancel()
        // This local binding is the animator, shadowing the view-binding property for the rest of
        // the method.
        val binding = ValueAnimator.ofInt(0, 100)
        binding.duration = 1200
        // AccelerateInterpolator makes the value climb slowly at first and fast near 100.
        binding.interpolator = AccelerateInterpolator()
        binding.addUpdateListener(ProgressUpdateListener(this))
        this.animator = binding
        binding.start()


    }

    /**
     * "BMI" uses ad placement "BMI_Calculate" followed by saveWeightAndOpenBmiResult; any other
     * source uses "BMI_Result_Body" followed by saveWeightAndOpenResult. Each is launched on IO
     * because it writes preferences.
     */
    suspend fun afterProgressDelay() {
        // Short pause once the progress animation has finished
        delay(100)
        if (fromSource == "BMI") {
            showAdForPlace("BMI_Calculate") {
                lifecycleScope.launch(Dispatchers.IO) { saveWeightAndOpenBmiResult() }
            }
        } else {
            showAdForPlace("BMI_Result_Body") {
                lifecycleScope.launch(Dispatchers.IO) { saveWeightAndOpenResult() }
            }
        }
    }

    /**
     * BMI flow: marks the calculation done, stores the profile, and posts ClickEvent. It then
     * inserts a weight row and posts StepChangedEvent only after that insert.
     */
    suspend fun saveWeightAndOpenBmiResult() {
        AppPrefs.markCalculated()
        // Despite the name, this holds the full day in yyyy-MM-dd form; the entity's next field
        // gets yyyy-MM.
        val year = DateUtils.formatMillisWithPattern(TimeUtils.currentTime(), "yyyy-MM-dd")
        AppPrefs.userGender = gender
        AppPrefs.beBornTime = beBornTime
        AppPrefs.userHeight = height
        AppPrefs.userWeight = weight
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(ClickEvent(), ClickEvent::class.java.name)
        // The entity stores AppPrefs' default weight target and the current time, not the weight
        // extra.
        val weightEntity = WeightEntity(
            0,
            year,
            DateUtils.formatMillisWithPattern(TimeUtils.currentTime(), "yyyy-MM"),
            AppPrefs.getDefaultWeightTarget(),
            TimeUtils.currentTime()
        )
        SQLDatabase.getInstance().getWeightDao().insert(weightEntity)
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(StepChangedEvent(), StepChangedEvent::class.java.name)
        // Starting an activity and finishing must run on the main thread, so the IO work hands off
        // here.
        withContext(Dispatchers.Main) {
            BMICalculateResultActivity.start(this@BodyFatCalculateActivity, weightEntity)
            finish()
        }
    }

    /**
     * Body-fat flow: the same preference writes without markCalculated, both events posted up
     * front, and a weight entity that is passed on but not inserted here.
     */
    suspend fun saveWeightAndOpenResult() {
        val year = DateUtils.formatMillisWithPattern(TimeUtils.currentTime(), "yyyy-MM-dd")
        AppPrefs.userGender = gender
        AppPrefs.beBornTime = beBornTime
        AppPrefs.userHeight = height
        AppPrefs.userWeight = weight
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(ClickEvent(), ClickEvent::class.java.name)
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(StepChangedEvent(), StepChangedEvent::class.java.name)
        val weightEntity = WeightEntity(
            0,
            year,
            DateUtils.formatMillisWithPattern(TimeUtils.currentTime(), "yyyy-MM"),
            AppPrefs.getDefaultWeightTarget(),
            TimeUtils.currentTime()
        )
        withContext(Dispatchers.Main) {
            // fromSource cannot be null because of its lazy fallback, so the empty-string default
            // never applies.
            BodyFatCalculateResultActivity.start(this@BodyFatCalculateActivity, fromSource ?: "", weightEntity)
            finish()
        }
    }
}
