/*
 * Shows a full-screen daily step report driven by a push configuration passed as JSON in the
 * "key_push_config" extra. createBinding must run before initView and the other overrides, because
 * it parses that JSON into ployEntity and stores the inflated binding in mViewBind, and both are
 * lateinit. initView then fills the dates, today's step count, goal progress and an emoji, and
 * wires three click targets to ReportProPushClick. The parsed ployEntity also decides whether back
 * is honoured and what isKeyguardBypassed returns.
 */
package com.draratia.notification.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import app.calc.StepMetrics
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.databinding.NotifyReportTodayNormalActBinding
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.step.StepCountControl
import app.ui.setDebouncedClickListener
import app.push.listeners.ReportProPushClick
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils
import kotlin.math.min

class ReportProPushActivity : BasePushActivity() {
    lateinit var ployEntity: PloyEntity
    lateinit var mViewBind: NotifyReportTodayNormalActBinding
    override fun getBackgroundResource(): Int? = null

    override fun onBackPressed() {
        // Back is swallowed when maskReturnKey is 1. Super is never called, so any other value
        // only fades out and finishes.
        if (ployEntity.maskReturnKey != 1) {
            fadeOutAndFinish()
        }
    }

    override fun createBinding(): ViewBinding {
        val bundle = intent.getStringExtra("key_push_config")
        ployEntity = GsonUtils.getGson().fromJson(bundle, PloyEntity::class.java)
        return NotifyReportTodayNormalActBinding.inflate(layoutInflater).apply {
            mViewBind = this
        }
    }


    override fun initView() {
        val timeText = DateUtils.formatMillisAsDate(TimeUtils.now(), "yyyy/MM/dd EEEE")
        this@ReportProPushActivity.mViewBind.tvDateToday.text = timeText
       val text= DateUtils.formatMillisAsDate(TimeUtils.now(), "yyyy-MM-dd")
        this@ReportProPushActivity.mViewBind.tvDate.text = text
        this@ReportProPushActivity.mViewBind.tvViewClose.apply {
            visibility = View.VISIBLE
            // The index handed to ReportProPushClick (0 here, 1 and 2 below) is what tells the
            // close, description and settings targets apart.
            setDebouncedClickListener(listener = ReportProPushClick(this@ReportProPushActivity, 0))
        }

        this@ReportProPushActivity.mViewBind.tvViewDesc.setDebouncedClickListener(listener = ReportProPushClick(this@ReportProPushActivity, 1))

        this@ReportProPushActivity.mViewBind.ivSet.setDebouncedClickListener(listener = ReportProPushClick(this@ReportProPushActivity, 2))
        val todaySteps = StepCountControl.control.getTodaySteps()

        this@ReportProPushActivity.mViewBind.tvStep.text = todaySteps.toString()
        // The ratio is capped at 1 before scaling. For example, 4500 of 6000 gives 75, while 9000
        // of 6000 gives 100.
        val progress = (min(1f, (todaySteps / AppPrefs.targetSteps.toFloat())) * 100).toInt()

        mViewBind.proStep.progress = progress
        mViewBind.tvPro.text = "${Ktx.appContext.getString(R.string.App_Guide_6)} ${progress}%"

        // Emoji by the ordinal of the step level reached against the goal
        val imgRes = when (StepMetrics.levelOf(todaySteps, AppPrefs.targetSteps).ordinal) {
            // Ordinals 0 to 3 map to the four emojis, and any higher ordinal throws
            // NoWhenBranchMatchedException.
            0 -> R.drawable.emoji_cry
            1 -> R.drawable.emoji_sad
            2 -> R.drawable.emoji_smile
            3 -> R.drawable.emoji_celebrate
            else -> throw NoWhenBranchMatchedException()
        }
        mViewBind.viewEmoji.setImageResource(imgRes)

    }

    override fun isKeyguardBypassed(): Boolean {
        return ployEntity.closePopWindow == 1
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
