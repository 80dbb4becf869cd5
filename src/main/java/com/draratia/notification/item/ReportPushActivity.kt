/*
 * Shows a full-screen report push with today's date, an optional weather view and a chart of
 * hourly steps. createBinding parses the push config from the intent into ployEntity, which
 * isKeyguardBypassed and onBackPressed read later, so it must run before them. initView wires the
 * click handlers and starts an IO coroutine that loads step details and hands them to the chart on
 * the main thread. onDestroy cancels that coroutine.
 */
package com.draratia.notification.item

import com.github.mikephil.charting.data.Entry
import app.dispatch2.ActionRunner
import android.view.View
import app.notification.push.ReportPushClickHandler
import com.blankj.utilcode.util.GsonUtils
import com.draratia.databinding.NotifyReportNormalActBinding
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.activity.BasePushActivity
import com.draratia.ui.viewmodel.StepViewModel
import app.ui.AppDispatchers
import app.ui.setDebouncedClickListener
import app.storage.DateUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import time.TimeUtils

class ReportPushActivity : BasePushActivity() {

    private lateinit var mViewBind: NotifyReportNormalActBinding
    private lateinit var ployEntity: PloyEntity
    private var stepJob: Job? = null

    override fun getBackgroundResource(): Int? {
        return null
    }

    override fun createBinding(): NotifyReportNormalActBinding {
        val json = intent.getStringExtra("key_push_config")
        ployEntity = GsonUtils.getGson().fromJson(json, PloyEntity::class.java)
        mViewBind = NotifyReportNormalActBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun isKeyguardBypassed(): Boolean {
        // The keyguard is bypassed only when closePopWindow is exactly 1; any other value returns
        // false.
        return if (ployEntity.closePopWindow == 1) {
            true
        } else {
            false
        }
    }

    override fun initView() {
        mViewBind.tvDateToday.text = DateUtils.formatMillisAsDate(
            TimeUtils.currentTimeMillis(),
            "yyyy/MM/dd EEEE",
        )
        val pushTypeString = intent?.getStringExtra("key_push_type")
        val pushType: PushType? = pushTypeString?.let {
            GsonUtils.getGson().fromJson(it, PushType::class.java)
        }
        // When the key_push_type extra is missing, pushType is null and the weather layout stays
        // hidden.
        val check = pushType == PushObject.WeatherTodayCombination
        if (check) {
            mViewBind.viewWeather.setVisibility(View.VISIBLE)
            // In the weather layout the settings icon is hidden, so only the weather view and the
            // close icon remain clickable.
            mViewBind.ivSet.setVisibility(View.GONE)
            mViewBind.viewWeather.attach(this)
            mViewBind.viewWeather.setDebouncedClickListener(ReportPushClickHandler(this, DEFAULT_TYPE))
        }
        // Each handler gets a distinct code: 1 for close, 2 for settings, and DEFAULT_TYPE 0 for
        // the weather view.
        mViewBind.ivClose.setDebouncedClickListener(ReportPushClickHandler(this, 1))
        mViewBind.ivSet.setDebouncedClickListener(ReportPushClickHandler(this, 2))
        stepJob = AppDispatchers.IO.launch {
            // The fallback date is 24 hours (86,400,000 ms) before now, formatted with the ISO
            // date pattern. It is used only when key_push_content is absent.
            val yDaysAgo = DateUtils.formatMillisWithPattern(
                TimeUtils.currentTimeMillis() - TimeUnit.HOURS.toMillis(24),
                DateUtils.isoDatePattern
            )
            val avgStepRsp = StepViewModel().detailsPageData(intent.getStringExtra("key_push_content") ?: yDaysAgo)
            // The chart is a view, so it has to be updated on the main thread.
            withContext(Dispatchers.Main) {
                // The unchecked cast assumes every element of hourStepsList is an Entry. The
                // chart's callback runs ActionRunner with code 15.
                @Suppress("UNCHECKED_CAST")
                mViewBind.viewHourSteps.setData(avgStepRsp.date, avgStepRsp.avgStep, avgStepRsp.totalStep, avgStepRsp.hourStepsList as ArrayList<Entry>) { ActionRunner(this@ReportPushActivity, 15).invoke() }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the job stops the coroutine from posting data to the chart after the activity
        // is destroyed.
        stepJob?.cancel()
        stepJob = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When maskReturnKey is 1, the back key does nothing; otherwise the screen fades out and
        // finishes.
        if (ployEntity.maskReturnKey != 1) {
            fadeOutAndFinish()
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
