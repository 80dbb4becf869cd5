/*
 * Shows a body-fat result view and a summary paragraph built from the training view model's
 * gender, training days and current and target weight texts. Both initView and onResume run
 * updateBodyFatUi and then updateAnalysisText. Because of that order, setBodyFatUI is called
 * before bodyFatLevel and bodyFatValue are read for the result text. Each value inserted into the
 * summary is colored with c5, and a collapsible tip is bound below it. viewModel and the reported
 * flag come from CustomizedChooseFragment, and reported limits the show event to one send per
 * fragment instance.
 */
package com.draratia.ui.fragment.customized

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.activity.ActivityTracker
import com.facebook.appevents.UnitConversion
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.FragmentChooseBodyFatAnalysisBinding
import com.draratia.report.EventReport
import com.draratia.ui.view.TextMoreValue
import com.draratia.ui.viewmodel.CalculateBean
import com.draratia.ui.viewmodel.CustomizedTrainingViewModel
import app.prefs.AppPrefs

class ChooseBodyFatAnalysisFragment : CustomizedChooseFragment() {
    /**
     * Set in onCreateView and null before that. Every view update goes through binding?., so a
     * call made without a view skips the view work but still reads the view model.
     */
    var binding: FragmentChooseBodyFatAnalysisBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentChooseBodyFatAnalysisBinding.inflate(inflater,container,false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateBodyFatUi()
        updateAnalysisText()
    }

    override fun onResume() {
        super.onResume()
        updateBodyFatUi()
        updateAnalysisText()
        // reported is checked and then set, so the show event goes out on the first resume only,
        // not on each return to this fragment.
        if (!reported){
            reported=true
            EventReport.sendEventReport("Customized_Show", Pair("Style","BodyFatRate"))
        }
    }

    fun updateAnalysisText(){
        binding?.let {
            // Levels 0, 1 and 2 each have their own string. Any other value, including a negative
            // one, falls to App_BodyFatRate13.
            val bodyFatStringRes = when (it.bodyFatResult.bodyFatLevel) {
                0 -> R.string.App_BodyFatRate10
                1 -> R.string.App_BodyFatRate11
                2 -> R.string.App_BodyFatRate12
                else -> R.string.App_BodyFatRate13
            }
            it.tvResult.text = getString(bodyFatStringRes,it.bodyFatResult.bodyFatValue.toString())
        }
        val genderText = ( viewModel as CustomizedTrainingViewModel).run {
            // Only gender 0 yields the male label; any other value yields the female one.
            if (gender==0){
                Ktx.appContext.getString(R.string.FunSteps_NewUserGuid_Male)
            }else{
                Ktx.appContext.getString(R.string.FunSteps_NewUserGuid_Female)
            }
        }
        val daysText = Ktx.appContext.getString(R.string.App_train_Hint14, (viewModel as CustomizedTrainingViewModel).trainingDays.toString())
        val currentWeightText = (viewModel as CustomizedTrainingViewModel).getWeightText()
        val targetWeightText = (viewModel as CustomizedTrainingViewModel).getTargetWeightText()
        val fullText = getString(R.string.App_BodyFatRate09,genderText,daysText,currentWeightText,targetWeightText)
        // indexOf returns the first match, so if a value text also appears earlier in the
        // template, its span lands on that earlier spot.
        val startIndexGender = fullText.indexOf(genderText)
        val startIndexDays = fullText.indexOf(daysText)
        val startIndexCurrent = fullText.indexOf(currentWeightText)
        val startIndexTarget = fullText.indexOf(targetWeightText)
        // Only the two weight texts are checked. When either is missing, the method returns before
        // tvTip and the tvMoreView tip are set, and both keep their previous contents.
        if (startIndexCurrent==-1||startIndexTarget==-1) return
        binding?.let {
            val spannableString = SpannableStringBuilder(fullText)
            // Each span runs from start to start plus length, and SPAN_INCLUSIVE_INCLUSIVE also
            // extends it over text inserted at its edges. The top activity supplies the context
            // when there is one, with the application context as fallback.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                ActivityTracker.getTopActivity()?:Ktx.appContext,
                R.color.c5
            )),startIndexGender,startIndexGender+genderText.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                ActivityTracker.getTopActivity()?:Ktx.appContext,
                R.color.c5
            )),startIndexDays,startIndexDays+daysText.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                ActivityTracker.getTopActivity()?:Ktx.appContext,
                R.color.c5
            )),startIndexCurrent,startIndexCurrent+currentWeightText.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                ActivityTracker.getTopActivity()?:Ktx.appContext,
                R.color.c5
            )),startIndexTarget,startIndexTarget+targetWeightText.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            it.tvTip.text = (spannableString)
        }
        val tip1 = Ktx.appContext.getString(R.string.App_BodyFatRate_Hint02)
        // tip2 has '>' and two line breaks appended, and that same string is the list entry given
        // to TextMoreValue, so the entry is identical to the tail of the combined text.
        val tip2 = Ktx.appContext.getString(R.string.App_BMI_Hint02) + ">\n\n"
        binding?.tvMoreView?.bindText(TextMoreValue(3, "$tip1$tip2", arrayListOf(tip2)))
    }

    fun updateBodyFatUi(){
        // target comes from convertWeight of targetWeight and current from convertLength of
        // currentWeight, both with unitSystem and the arguments 0 and 1. The pair is destructured
        // in that order.
        val (target, current) = (viewModel as CustomizedTrainingViewModel).run {
            UnitConversion.convertWeight(
                unitSystem,
                targetWeight,
                0,
                1
            ) to UnitConversion.convertLength(unitSystem,currentWeight,0,1)
        }
        binding?.let {
            // Gender here comes from AppPrefs.userGender, while updateAnalysisText reads the view
            // model's gender. The second argument is fixed at 0L.
            val benchmark = CalculateBean(AppPrefs.userGender, 0L, current, target, (viewModel as CustomizedTrainingViewModel).trainingDays)
            it.bodyFatResult.setBodyFatUI(target, benchmark)
        }
    }
}
