/*
 * A preview screen for the three styles of the permanent notification. It fills each style card
 * with sample data (3680 steps, its distance and a highlighted "30%"). Selection highlighting
 * follows AppPrefs.permanentNotifyStyleIndex, and the bottom button's text and background follow
 * AppPrefs.permanentNotifySwitch. Clicks are handed to PermanentNotificationClickListener with
 * index 0 for the bottom button and 1 to 3 for the style cards. refreshStyleSelection and
 * refreshBottomOption are public, so they can be run again after those preferences change.
 */
package com.draratia.notification.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.AppContext
import app.calc.StepMetrics
import com.facebook.appevents.UnitConversion
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.ActivityPermanentNotificationStyleBinding
import com.draratia.report.EventReport
import com.draratia.ui.base.ToolbarActivity
import app.ui.setDebouncedClickListener
import app.push.listeners.PermanentNotificationClickListener
import app.prefs.AppPrefs
import app.strings.ResourceHelper

class PermanentNotificationStyleActivity : ToolbarActivity<BaseViewModel>() {
    /**
     * Reads binding, which createRootView assigns before calling super.createRootView(), so it is
     * ready if the base class asks for the content view there.
     */
    override fun createContentView(): View = binding.root

    override fun getToolbarColorRes(): Int {
        return R.color.c1_1_start
    }

    override fun createRootView(): View {
        binding = ActivityPermanentNotificationStyleBinding.inflate(layoutInflater)
        return super.createRootView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventReport.logEvent("Me_PermanentNotificationBar_Show")
        setToolbarElevation(0f)
        val string = AppContext.context().getString(R.string.FunSteps_step)
        // Fixed sample step count shown in the second and third previews.
        binding.secondStyleStepsText.text = "3680 $string"
        val string2 = AppContext.context().getString(R.string.FunSteps_step)
        binding.thirdStyleStepsText.text = "3680 $string2"
        // The sample distance comes from the same 3680 steps, converted with AppPrefs.company and
        // followed by the distance unit label. The third card copies the second card's text.
        val showStepToKm = StepMetrics.stepsToKm(3680f)
        binding.secondStyleDistanceText.text = UnitConversion.convertDistance(0, showStepToKm, AppPrefs.company, 1).toString() + " " + AppPrefs.getDistanceUnit()
        binding.thirdStyleDistanceText.text = binding.secondStyleDistanceText.text
        // Each title fills the same format string with its style number.
        binding.firstStyleTitleText.text = AppContext.context().getString(R.string.App_Permanent_Notify_Style).format("1")
        binding.secondStyleTitleText.text = AppContext.context().getString(R.string.App_Permanent_Notify_Style).format("2")
        binding.thirdStyleTitleText.text = AppContext.context().getString(R.string.App_Permanent_Notify_Style).format("3")

        val contentText = binding.firstStyleContentText
        val percentString = "30%"
        // "30%" is put into the template and then coloured with c5.
        val content = AppContext.context().getString(R.string.App_Today_Steps_Exceeds_Numbers_Users).format(percentString)
        try {
            val spannableString = SpannableString(content)
            // indexOf finds the first "30%". If the formatted text lacks it, a start of -1 makes
            // setSpan throw, and the catch shows the plain text instead.
            val startIndex = content.indexOf(percentString)
            spannableString.setSpan(
                ForegroundColorSpan(ResourceHelper.getColor(R.color.c5)),
                startIndex,
                startIndex + percentString.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentText.text = spannableString
        } catch (e: Exception) {
            contentText.text = content
        }
        refreshBottomOption()
        binding.tvBottomOpt.setDebouncedClickListener(PermanentNotificationClickListener(this,0))
        refreshStyleSelection()
        binding.clStyleFirst.setDebouncedClickListener(PermanentNotificationClickListener(this,1))
        binding.clStyleSecond.setDebouncedClickListener(PermanentNotificationClickListener(this,2))
        binding.clStyleThird.setDebouncedClickListener(PermanentNotificationClickListener(this,3))
    }

    fun refreshStyleSelection() {
        // With an index of 0, 1 or 2, exactly one card and its image are selected. Any other value
        // selects none.
        binding.clStyleFirst.isSelected = AppPrefs.permanentNotifyStyleIndex == 0
        binding.clStyleSecond.isSelected = AppPrefs.permanentNotifyStyleIndex == 1
        binding.clStyleThird.isSelected = AppPrefs.permanentNotifyStyleIndex == 2
        binding.firstStyleImage.isSelected = AppPrefs.permanentNotifyStyleIndex == 0
        binding.secondStyleImage.isSelected = AppPrefs.permanentNotifyStyleIndex == 1
        binding.thirdStyleImage.isSelected = AppPrefs.permanentNotifyStyleIndex == 2
    }

    /**
     * 刷新底部选项
     */
    fun refreshBottomOption() {
        // When the notification is on, the button shows the close text on a c2 background. When it
        // is off, it shows the opened text on a c5 background.
        binding.tvBottomOpt.text = if (AppPrefs.permanentNotifySwitch) {
            AppContext.context().getString(R.string.FunSteps_Close)
        } else {
            AppContext.context().getString(R.string.FunSteps_Opened)
        }
        binding.tvBottomOpt.setBackgroundResource(if (AppPrefs.permanentNotifySwitch) R.drawable.bg_radius28_c2 else R.drawable.bg_radius28_c5)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PermanentNotificationStyleActivity::class.java))
        }

    }

    /**
     * 必须在createContentView中初始化
     */
    private lateinit var binding: ActivityPermanentNotificationStyleBinding
}
