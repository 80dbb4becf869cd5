/*
 * Presents the worked-out weight-loss plan. initView takes the training from the intent or,
 * failing that, from JSON stored in MMKV, and finishes the page when neither yields one. It gives
 * the training to the view model and saves it. initData asks the view model to calculate.
 * createObserver turns resultHolder.primary into a filled list plus header refresh, and
 * resultHolder.secondary into the next navigation step. The buttons and app-bar handling delegate
 * to CustomizedCalculateResultCallback and CustomizedResultAppBarListener, using numeric modes.
 */
package com.draratia.ui.activity.customized

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import app.AppContext
import app.ui.setDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.material.appbar.AppBarLayout
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityCustomizedCalculateResultBinding
import customized.ui.CustomizedResultAppBarListener
import customized.ui.CustomizedCalculateResultCallback
import com.draratia.model.CustomizedTraining
import com.draratia.report.EventReport
import com.draratia.ui.base.BaseActivity
import com.draratia.ui.viewmodel.CustomizedCalculateResultViewModel
import com.tencent.mmkv.MMKV
import app.events.StepChangedEvent
import kotlinx.coroutines.Dispatchers
import statusbar.StatusBarUtils.setStatusBarLightMode
import app.storage.MmkvHolder
import app.storage.ViewUtils
import kotlin.math.abs

/**
 * 个性化训练 关键结果页
 */
class CustomizedCalculateResultActivity : BaseActivity<CustomizedCalculateResultViewModel>() {

    lateinit var binding: ActivityCustomizedCalculateResultBinding

    companion object {
        /**
         * The training may be null here; initView then falls back to the stored copy.
         */
        fun open(context: Context, training: CustomizedTraining?, fromTrainingProgress: Boolean) {
            val intent = Intent(context,
                CustomizedCalculateResultActivity::class.java)
            intent.putExtra("intent_key_customized_training", training)
            intent.putExtra("from_training_progress", fromTrainingProgress)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // 沉浸式透明状态栏
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun createRootView(): View {
        binding = ActivityCustomizedCalculateResultBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onBackPressed() {
        // The event is reported after the default back handling has run.
        super.onBackPressed()
        EventReport.reportEventName("Customized_Result_Back_Click")
    }


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarLightMode(window, !isDarkMode())
        ViewUtils.applyStatusBarMargin(binding.toolbar, 0)
        EventReport.reportEventName("Customized_Result_Show")
        var customizedResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("intent_key_customized_training", CustomizedTraining::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<CustomizedTraining>("intent_key_customized_training")
        }
        if (customizedResult == null) {
            try {
                var prefsContent = ""
                try {
                    // A null holder instance falls back to the default MMKV store.
                    val kv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    val value = kv.decodeString("key_customized_training_new_bean")
                    if (value != null) {
                        prefsContent = value
                    }
                } catch (e: Exception) {
                    // A failed read leaves prefsContent empty.
                    e.printStackTrace()
                }
                // Gson returns null for an empty string, so a missing stored value leaves
                // customizedResult null rather than throwing. A malformed value is caught by the
                // outer catch.
                customizedResult = GsonUtils.getGson().fromJson(prefsContent, CustomizedTraining::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Without a training from either source the page cannot render, so it closes.
        if (customizedResult == null) {
            finish()
            return
        }
        if(intent.getBooleanExtra("from_training_progress", false)){
            try{
                val kv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                // Records a re-customize marker only when this page was reached from the training
                // progress flow.
                kv.encode("key_customized_training_progress_recustomize", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.let { viewModel ->
            if (viewModel.training != customizedResult) {
                // The view model fields are only rewritten when the incoming training differs from
                // the one it already holds.
                viewModel.training = customizedResult

                CustomizedTraining.getBaseMetabolism(
                    customizedResult.age,
                    customizedResult.weight,
                    customizedResult.height,
                    gender = 0
                )

                // For example, a weightLoseCal of 3500 gives a weight of 500.0.
                viewModel.weight = customizedResult.weightLoseCal/7.0

            }
        }

        viewModel.apply {
            // Runs on every initView, whether or not the training changed.
            saveTrainingBean()
        }

        // Header fields are filled now from the stored training; the calculated list arrives later
        // through the primary observer.
        updateUi()
        
        // 返回按钮点击监听
        binding.ivBack.setDebouncedClickListener {
            EventReport.reportEventName("Customized_Result_Back_Click")
            finish()
        }
        
        // 重新定制按钮点击监听
        binding.tvRecustomize.setDebouncedClickListener {
            // 埋点上报：重新定制按钮点击
            EventReport.reportEventName("Customized_Result_Recustomize_Click")
            // Re-customize closes this page and opens the questionnaire again.
            CustomizedCalculateResultCallback(this, 4).invoke(it)
        }
        
        // 开始减重按钮点击监听
        binding.tvStart.setDebouncedClickListener {
            EventReport.reportEventName("Customized_Result_Start_Click")
            // The plan list is saved; once saved, the secondary observer opens the training's progress.
            CustomizedCalculateResultCallback(this, 5).invoke(it)
        }

        binding.clHealthFitnessIndicator.setDebouncedClickListener{
            EventReport.reportEventName("Customized_Result_Health_Fitness_Indicator_Click")
        }

        var maxWidth = 0f  // 最大宽度
        // Runs once, before the first draw, when the view's width is known.
        binding.ivGender.doOnPreDraw {
            // 在视图绘制前按宽度设置背景图比例
            maxWidth = it.width.toFloat()
            (it.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                (maxWidth * 1718).toString() + ":" + (maxWidth * 2048).toString()
            // A new layout pass is requested so the changed ratio takes effect.
            it.requestLayout()
        }

        binding.viewCutFit.setFocus(true)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 按折叠进度渐显标题栏背景
            val range = appBarLayout.totalScrollRange
            // The zero-range check avoids a division by zero. For example, a range of 400 and an
            // offset of −200 give a fraction of 0.5 and an alpha of 127.
            val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
            binding.toolbar.background?.alpha = (fraction * 255).toInt()
        })
        // Toolbar and "recustomize" colours follow the collapse; the plan list's ads load as they come into view.
        binding.appBarLayout.addOnOffsetChangedListener(CustomizedResultAppBarListener(binding, this))
    }
    fun updateUi() {

        // Nothing is shown until a training has been set.
        if (viewModel.training == null) return

        // 显示头部提示信息
        binding.tvLoseWeightTips.text = "↓ " + AppContext.instance.getString(R.string.App_train_Hint28)

        // 设置目标体重和单位
        val trainingData = viewModel.training!!
        // Unit 0 shows the weight unit string; any other value shows lbs.
        binding.tvUnit.text = if (trainingData.loseWeightUnit == 0) {
            AppContext.instance.getString(R.string.FunSteps_Setup_MyInformation_UnitOfWeight)
        } else {
            AppContext.instance.getString(R.string.FunSteps_lbs)
        }
        binding.tvLoseWeight.text = viewModel.training!!.loseWeight.toString()

        // 根据性别设置背景
        val genderBgRes = if (viewModel.training!!.gender == 1) {
            R.mipmap.bg_calculation_results_woman
        } else {
            R.mipmap.bg_calculation_results_man
        }
        binding.ivGender.setImageResource(genderBgRes)
    }

    override fun initData() {
        // The result is not returned here; it arrives through resultHolder.primary, observed in
        // createObserver.
        viewModel.calculateTrain()
    }
    
    /**
     * 订阅事件总线与 ViewModel 的 LiveData
     */
    override fun createObserver() {
        val eventBus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
        // While the page is at least CREATED, each StepChangedEvent re-saves the training bean on
        // the main thread immediately.
        eventBus.observeEvent(
            this,
            StepChangedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { _: StepChangedEvent ->
            viewModel.saveTrainingBean()
        }
        // 订阅计算结果
        viewModel.resultHolder.primary.observe(this) {
            // The worked-out plan fills the list, and the page is refreshed.
            CustomizedCalculateResultCallback(this, 1).invoke(it)
            updateUi()
        }

        // The plan is saved: this page closes and the training's progress opens.
        viewModel.resultHolder.secondary.observe(this) {
            CustomizedCalculateResultCallback(this, 2).invoke(it)
        }
    }
}
