/*
 * Shows a blocking "calculating" screen and then saves the user's answers before handing off to
 * the result page. open() packs the training and the from-progress flag into the intent. initView
 * labels three rows and starts the first 1200 ms progress animation. The single animator field is
 * replaced on each row and released in onDestroy. savePlanAndStartTraining (reached through
 * playProgress) reads the same intent extras to write height, weight, birth year and a dated
 * weight record, then waits briefly before the interstitial step.
 */
package com.draratia.ui.activity.customized

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.AppContext
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.ad.AdControl
import com.draratia.databinding.ActivityCustomizedCalcuateBinding
import com.draratia.db.SQLDatabase
import com.draratia.db.entity.WeightEntity
import com.draratia.model.CustomizedTraining
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.AppPrefs
import statusbar.StatusBarUtils.setStatusBarLightMode
import time.TimeUtils
import app.storage.DateUtils
import java.util.Calendar

/**
 * 个性化计算中转页
 */
class CustomizedCalculateActivity : BaseActivity<BaseViewModel>() {
    lateinit var binding: ActivityCustomizedCalcuateBinding
    private var animator: ValueAnimator? = null

    companion object {
        /**
         * The two extra keys must match the ones savePlanAndStartTraining and
         * CustomizedCalculateResultActivity read back.
         */
        fun open(context: Context, training: CustomizedTraining, fromTrainingProgress:Boolean) {
            val intent = Intent(context, CustomizedCalculateActivity::class.java)
            intent.putExtra("intent_key_customized_training", training)
            intent.putExtra("from_training_progress", fromTrainingProgress)
            context.startActivity(intent)
        }
    }

    /**
     * 播放进度动画
     * 为0，AccelerateInterpolator
     * 1，AccelerateDecelerateInterpolator
     * 其他，LinearInterpolator
     */
    fun startProgressAnimation(interpolationState: Int) {
        // Listeners are dropped before cancel, so the previous row's animation cannot report
        // progress once a new row starts.
        animator?.removeAllListeners()
        animator?.cancel()
        // Values run from 0 to 100 over 1200 ms for every row; only the interpolator differs.
        animator = ValueAnimator.ofInt(0, 100)
        animator?.apply {
            duration = 1200
            // For example, state 0 gives AccelerateInterpolator, state 1 gives
            // AccelerateDecelerateInterpolator, and 2 or any other value gives LinearInterpolator.
            interpolator = when(interpolationState) {
                0 -> AccelerateInterpolator()
                1 -> AccelerateDecelerateInterpolator()
                else -> LinearInterpolator()
            }
            // Each row fills in turn; the last one's end saves the data and opens the result.
            addUpdateListener(ProgressAnimatorListener(interpolationState, this@CustomizedCalculateActivity))
            start()
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // 沉浸式透明状态栏
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The window is prepared before super.onCreate. Content lays out under the status bar,
        // which is made transparent.
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // 计算过程中屏蔽返回键
    }


    override fun createRootView(): View {
        binding = ActivityCustomizedCalcuateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Light status bar icons are used only when the app is not in dark mode.
        setStatusBarLightMode(window, !isDarkMode())
        EventReport.reportEventName("Customized_Training_Show")
        var daily = AppContext.instance.getString(R.string.App_MakePlan32)
        binding.dailyCaloriesBinding.tvTip.text = daily
        var deficit = AppContext.instance.getString(R.string.App_MakePlan33)
        binding.caloricDeficitBinding.tvTip.text = deficit
        var train = AppContext.instance.getString(R.string.App_MakePlan34)
        binding.customizedTrainBinding.tvTip.text = train
        // State 0 starts the first row with an accelerating curve.
        startProgressAnimation(0)
    }


    public override fun onDestroy() {
        super.onDestroy()
        // Clearing listeners before cancel keeps any pending animation callback from reaching this
        // destroyed activity.
        animator?.removeAllListeners()
        animator?.cancel()
    }


    /**
     * After the last row: the plan is saved, and the ad's callback opens its result.
     */
    suspend fun playProgress() = savePlanAndStartTraining()

    /**
     * 保存个性化计划数据，然后展示插屏广告
     */
    suspend fun savePlanAndStartTraining() {
        // 获取传递的训练数据
        val trainingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If the training extra is missing, the method returns before anything is saved or
            // opened.
            intent.getParcelableExtra("intent_key_customized_training", CustomizedTraining::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<CustomizedTraining>("intent_key_customized_training")
        } ?: return

        // 1. 保存身高
        AppPrefs.userHeight = trainingData.height

        // 2. 保存体重
        AppPrefs.userWeight = trainingData.weight

        // 3. 计算并保存出生年份（通过年龄计算：当前年份 - 年龄）
        val currentBirthdayMillis = AppPrefs.beBornTime
        val calendar = Calendar.getInstance()
        // The current year is read before the calendar is moved to the stored birthday, because
        // the next lines overwrite its time.
        val currentYear = calendar.get(Calendar.YEAR)
        val birthYear = currentYear - trainingData.age
        calendar.timeInMillis = currentBirthdayMillis
        // Only the year changes; the stored month, day and time are kept. For example, with
        // current year Y and age 30, the year becomes Y − 30.
        calendar.set(Calendar.YEAR, birthYear)
        AppPrefs.beBornTime = calendar.timeInMillis

        // 4. 保存当前体重到数据库
        val today = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")
        // The day key ("yyyy-MM-dd") and the month key ("yyyy-MM") come from the same clock as the
        // stored timestamp.
        val month = DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM")
        val weightEntity = WeightEntity(
            0,
            today,
            month,
            trainingData.weight,
            TimeUtils.currentTimeMillis()
        )
        // The insert runs inside this suspend function on the caller's coroutine.
        SQLDatabase.getInstance().getWeightDao().insert(weightEntity)

        // Pauses 300 ms before the ad is requested.
        delay(300)

        // The result page opens, with the same extras, and this page finishes only when the ad callback fires.
        AdControl.showInterstitial(this, {
            // The from-progress flag falls back to false when the extra is absent, and is
            // forwarded unchanged.
            CustomizedCalculateResultActivity.open(this, trainingData, intent.getBooleanExtra("from_training_progress", false))
            finish()
        }, "Customized_training", true)
    }
}
