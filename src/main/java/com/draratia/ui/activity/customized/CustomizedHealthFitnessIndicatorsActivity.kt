/*
 * Shows calorie, BMI and body-fat figures for a CustomizedTraining passed in through the intent.
 * initView reads the parcel and computes four calorie figures into the view model.
 * refreshIndicators then writes those figures, a BMI level and a body-fat level into the binding,
 * and each StepChangedEvent reruns it. createContentView reads the lateinit binding, so it only
 * works after createRootView has inflated it.
 */
package com.draratia.ui.activity.customized

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.AppContext
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityCustomizedHealthFitnessIndicatorsBinding
import com.draratia.db.entity.WeightEntity
import com.draratia.model.CustomizedTraining
import com.draratia.report.EventReport
import com.draratia.repository.UploadHelper
import com.draratia.ui.base.ToolbarActivity
import com.draratia.ui.viewmodel.CalculateBean
import com.draratia.ui.viewmodel.CustomizedHealthFitnessIndicatorsViewModel
import com.draratia.ui.viewmodel.HealthyModel
import app.events.StepChangedEvent
import kotlinx.coroutines.Dispatchers
import com.draratia.ui.activity.bmi.BMICalculateActivity
import app.calc.StepMetrics
import app.ui.setDebouncedClickListener as addDebouncedClickListener

class CustomizedHealthFitnessIndicatorsActivity : ToolbarActivity<CustomizedHealthFitnessIndicatorsViewModel>() {

    private val healthyModel = HealthyModel()
    lateinit var mViewBinding: ActivityCustomizedHealthFitnessIndicatorsBinding

    companion object {
        /**
         * Starts the screen with the training parcelled under the key that initView reads; a null
         * training makes initView finish the activity at once.
         */
        fun open(context: Context, training: CustomizedTraining?) {
            val intent = Intent(context, CustomizedHealthFitnessIndicatorsActivity::class.java)
            intent.putExtra("intent_key_customized_training", training)
            context.startActivity(intent)
        }
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun createRootView(): View {
        mViewBinding = ActivityCustomizedHealthFitnessIndicatorsBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 and above use the typed getParcelableExtra overload, and older releases fall back
        // to the generic one; both read the same key.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("intent_key_customized_training", CustomizedTraining::class.java)
        } else {
            intent.getParcelableExtra<CustomizedTraining>("intent_key_customized_training")
        }
        // Without a training there is nothing to compute, so the screen closes before any event is
        // logged or any view is filled.
        if (data == null) {
            finish()
            return
        }
        EventReport.logEvent("Customized_Result_Health_Show")
        setTitleText(AppContext.instance().getString(R.string.App_train_Hint48))
        setProgress(0)
        with(viewModel) {
            // The figures are recomputed only when the view model holds a different training; an
            // equal one keeps the values already stored. Example: a weightLoseCal of 3500 gives a
            // daily deficit of 3500 / 7 = 500, and with a daily total of 2000 the intake shown is
            // 2000 - 500 = 1500.
            if (training != data) {
                training = data
                thirdIndicator =
                    CustomizedTraining.getBaseMetabolism(data.age, data.weight, data.height, data.gender, 0)
                secondIndicator =
                    CustomizedTraining.getOneDayAllLoseCal(CalculateBean(data.gender, 0L, data.height, data.weight, data.age), data.bmrMultiple, 0)
                firstIndicator = data.weightLoseCal.toDouble() / 7
                fourthIndicator = secondIndicator!! - firstIndicator!!
            }
        }
        refreshIndicators()
        // Tapping the BMI row opens BMICalculateActivity.
        mViewBinding.llyBMI.addDebouncedClickListener {
            BMICalculateActivity.start(this)
        }
    }

    /**
     * Returns early while no training is set, so a step event that arrives before initView has
     * filled the view model changes nothing.
     */
    fun refreshIndicators() {
        if (viewModel.training == null) {
            return
        }
        // Each figure is rounded with Math.round, which rounds half up to a whole number: 1499.5
        // becomes 1500.
        mViewBinding.baseMetabolismValue.text =
            viewModel.thirdIndicator?.let { Math.round(it) }.toString()
        mViewBinding.tdeeValue.text =
            viewModel.secondIndicator?.let { Math.round(it) }.toString()
        mViewBinding.caloricDeficitValue.text =
            viewModel.firstIndicator?.let { Math.round(it) }.toString()
        mViewBinding.caloriesIntakeValue.text =
            viewModel.fourthIndicator?.let { Math.round(it) }.toString()

        // A short-lived WeightEntity carries the training's weight into HealthyModel.getBmiLevel.
        // Only the weight comes from the training, and the other fields are fixed values.
        val weightEntity = WeightEntity(
            0,
            "2022-01-01",
            "2022-01",
            viewModel.training!!.weight,
            System.currentTimeMillis()
        )
        val level =
            weightEntity.let { HealthyModel.getBmiLevel(it, healthyModel) }
        mViewBinding.bmiValue.text = StepMetrics.bmi(viewModel.training!!.weight).toString()
        mViewBinding.levelValue.text = level.labelRes.let { getString(it) }
        // The label background in the layout must be a GradientDrawable, or the cast throws. Its
        // fill is recoloured to the level's hex colour.
        with(mViewBinding.levelValue) {
            (background as GradientDrawable).setColor(Color.parseColor(level.colorHex))
        }
        val trainingViewModel = viewModel.training
        if (trainingViewModel != null) {
            val bean = CalculateBean(
                trainingViewModel.gender,
                0L,
                trainingViewModel.height,
                trainingViewModel.weight,
                trainingViewModel.age
            )
            val fat = UploadHelper.bodyFatPercent(bean)
            val fatLevel = UploadHelper.bodyFatLevel(fat, bean)
            mViewBinding.bodyFatValue.text = "$fat%"
            mViewBinding.bodyFatLevelValue.text = UploadHelper.bodyFatRateHint(fatLevel)
            // Each body-fat level picks its own rounded background, and any level outside 0 to 2
            // uses the last drawable.
            mViewBinding.bodyFatLevelValue.setBackgroundResource(
                when (fatLevel) {
                    0 -> R.drawable.shape_bg_radius6_magro
                    1 -> R.drawable.shape_bg_radius6_obesidade
                    2 -> R.drawable.shape_bg_radius6_normal
                    else -> R.drawable.shape_bg_radius6_sobrepesol
                }
            )
            mViewBinding.bodyFatTipValue.text = UploadHelper.trainHint(fatLevel)
        }
    }

    /**
     * Every StepChangedEvent reruns refreshIndicators on Dispatchers.Main.immediate. It is
     * observed from the CREATED state onward.
     */
    override fun createObserver() {
        (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).observeEvent(
            this,
            StepChangedEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            refreshIndicators()
        }
    }
}
