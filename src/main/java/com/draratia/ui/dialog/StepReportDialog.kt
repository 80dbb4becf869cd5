/*
 * Fills a daily step summary dialog with a step count, an emoji chosen by how that count ranks
 * against the saved goal, and a report panel with time, calories and distance. The view binding is
 * created in onCreateView, read by initView through binding?.run and cleared in onDestroyView, so
 * initView does nothing if no view is bound.
 */
package com.draratia.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calc.StepMetrics
import app.ui.setDebouncedClickListener
import app.prefs.AppPrefs
import app.storage.DateUtils
import com.facebook.appevents.UnitConversion
import com.draratia.step.StepCalculation
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.DialogStepReportBinding

/**
 * 每日总结统计
 */
class StepReportDialog : BaseDialogFragment()
{
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DialogStepReportBinding? = null

    override fun initView(view: View)
    {
        binding?.run {
            ivClose.setOnClickListener {
                dismiss()
            }

            tvDate.text = null

            val step = 0
            ivStep.text = step.toString()

            // StepMetrics.levelOf ranks the count against AppPrefs.targetSteps; the when has no
            // else branch, so it must cover every StepLevel value or it will not compile.
            val newLevel = StepMetrics.levelOf(step, AppPrefs.targetSteps)
            val imageRes = when (newLevel) {
                StepCalculation.StepLevel.One -> R.drawable.emoji_cry
                StepCalculation.StepLevel.Two -> R.drawable.emoji_sad
                StepCalculation.StepLevel.Three -> R.drawable.emoji_smile
                StepCalculation.StepLevel.Four -> R.drawable.emoji_celebrate
            }
            ivEmoji.setImageResource(imageRes)


            // The walkCalories result is scaled by 1000 and truncated to Long before DateUtils
            // formats it as hours and minutes.
            val time = StepMetrics.walkCalories(0f) * 1000
            val formatHoursMinutes = DateUtils.formatHoursMinutes(time.toLong())
            val dayReportBinding = viewReport
            dayReportBinding.timeText.text = formatHoursMinutes
            dayReportBinding.kcalText.text = StepMetrics.calorieBurn(0f).toString()

            dayReportBinding.kmText.run {
                text = UnitConversion.convertDistance(0,StepMetrics.stepsToKm(0f),AppPrefs.company,2).toString()
            }

            // The distance title comes from AppPrefs, next to the value converted with the
            // AppPrefs.company setting.
            dayReportBinding.kmTitleText.text = AppPrefs.getMotionLabelC()
            tvReport.setDebouncedClickListener {

            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogStepReportBinding.inflate(inflater, container, false)
        // binding was assigned on the line before, so !! cannot throw here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the dialog from holding destroyed
        // views; later binding?.run calls then do nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
}
