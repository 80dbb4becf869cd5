/*
 * Builds the step-progress push and handles its click. After the base class picks an entity, a
 * user without activity recognition permission gets a generic step push. Otherwise today's steps
 * are turned into a percentage of the target. The percentage picks one of five bands, each with
 * its own text, icon and title. Two bands are throttled by the entity's showExpire, and the 50%
 * and 100% milestones fire only when crossed. MMKV stores the last progress and its time between
 * calls. The click opens today's step details only once the goal is met.
 */
package com.draratia.notification.push.impl

import android.util.Log
import android.Manifest
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.step.StepCountControl
import com.draratia.step.ui.StepDetailsActivity
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class StepImpl : BasePush() {
    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val buildPush = super.selectPushEntity(source, time)
        if (buildPush.first.not()) return buildPush
        val poly = buildPush.second?:return buildPush
        // The stored achieve time is written here, before any branch, so every call that passes
        // the base check updates it.
        val lastProvideTimeAchieve = TimeUtils.currentTimeMillis()
        MmkvHolder.putLong("Step_Last_Pro_Time_achieve", TimeUtils.currentTimeMillis(), replace = false)
        val context = Ktx.appContext
        // Without the permission, the progress logic is skipped: a generic step push is shown and
        // the base result, true with the entity, is returned.
        if (PermissionRequestBuilder.isGranted(context, Manifest.permission.ACTIVITY_RECOGNITION).not()){
            withContext(Dispatchers.Main) {
                StepPushBlock(this@StepImpl, poly).invoke()
            }
            this.recordPushScreen(poly.id, false)
            return buildPush
        }
        val currentStep = StepCountControl.control.getTodaySteps()
        val target = AppPrefs.targetSteps
        // Progress as a percentage of the daily target, e.g. 3000 steps of 6000 gives 50.0. A
        // target of 0 gives Infinity for positive steps, which lands in the 100 band. With 0 steps
        // it gives NaN, which fails every comparison and reaches else.
        val currentProvide = currentStep / target.toFloat() * 100
        var lastProvide =
            MmkvHolder.getLong("Step_Last_Pro", 0L, replace = false)
        val lastProvideTime = MmkvHolder.getLong("Step_Last_Pro_Time", 0L, replace = false)
        val lastTimeAchieve = MmkvHolder.getLong("Step_Last_Pro_Time_Achieve", 0L, replace = false)
        // Stored progress counts only for today: if the last progress push fell on another day, it
        // is treated as 0, so the 50% and 100% milestones can fire again.
        if (DateUtils.isSameDay(lastProvideTime, lastProvideTimeAchieve).not()){
            lastProvide = 0L
        }
        LogUtil.log(Log.ERROR, "步数-当前步数 ${currentStep},进度：${currentProvide},上一次进度：$lastProvide",
            "scpbOut_StepNotifyPush", false)
        var isAchieve = false
        val pushContent: String
        val iconRes: Int
        val pushTitle: Int
        when {
            // Bands are 0 or less, below 50, 50 to below 60, 60 to below 100, and 100 or more.
            currentProvide <= 0.0f -> {
                pushContent = context.getString(R.string.App_Push_Step_Pro_0)
                iconRes = R.drawable.svg_sport_shoes
                pushTitle = R.string.App_Fitness33
            }

            (currentProvide < 50.0f) -> {
                // showExpire is read as minutes. With 30, a push within 30 minutes of the stored
                // achieve time is suppressed, recorded as a screen and reported as false.
                val expireMills = poly.showExpire
                if (TimeUtils.currentTimeMillis() - lastTimeAchieve < TimeUnit.MINUTES.toMillis(expireMills.toLong())) {
                    this.recordPushScreen(poly.id, false)
                    return Pair(false, poly)
                }
                pushContent = context.getString(R.string.App_Push_Step_Pro_1, currentStep.toString())
                iconRes = R.drawable.svg_running
                pushTitle = R.string.App_Running27
            }

            (currentProvide >= 50.0f && currentProvide < 60.0f) -> {
                // Crossing 50% since the last push, e.g. 45 then 52, counts as an achievement.
                // Staying in the band, e.g. 52 then 55, sends the plain progress text.
                if (lastProvide < 50.0f) {
                    isAchieve = true
                    pushContent = context.getString(R.string.App_Push_Step_Pro_2)
                    iconRes = R.drawable.svg_running
                    pushTitle = R.string.FunSteps_PushSteps3
                } else {
                    pushContent = context.getString(R.string.App_Push_Step_Pro_3, currentStep.toString())
                    iconRes = R.drawable.svg_running
                    pushTitle = R.string.App_Running27
                }
            }

            (currentProvide >= 60.0f && currentProvide < 100.0f) -> {
                val expireMills = poly.showExpire
                if (TimeUtils.currentTimeMillis() - lastTimeAchieve < TimeUnit.MINUTES.toMillis(expireMills.toLong())) {
                    this.recordPushScreen(poly.id, false)
                    return Pair(false, poly)
                }
                pushContent = context.getString(R.string.App_Push_Step_Pro_3, currentStep.toString())
                iconRes = R.drawable.svg_running
                pushTitle = R.string.App_Running27
            }
            (currentProvide>=100.0f)->{
                // The 100% report is sent once per day; after that the call returns false without
                // recording a screen.
                if (lastProvide<100.0f){
                    isAchieve = true
                    pushContent = context.getString(R.string.App_Push_Step_Pro_4, currentStep.toString())
                    iconRes = R.drawable.svg_medal
                    pushTitle = R.string.FunSteps_Push_Report
                }else{
                    return Pair(false, poly)
                }
            }

            else -> {
                return Pair(false, poly)
            }
        }
        // Progress is stored truncated, e.g. 55.7 becomes 55, and is written before the
        // notification is shown.
        MmkvHolder.putLong("Step_Last_Pro", currentProvide.toLong(), replace = false)
        MmkvHolder.putLong("Step_Last_Pro_Time", TimeUtils.currentTimeMillis(), replace = false)
        val poly2 = poly
        val iconRes2 = iconRes
        val pushContent2 = pushContent
        val pushTitle2 = pushTitle
        val step = this
        val currentProvide2 = currentProvide
        withContext(Dispatchers.Main) {
            StepGoldBlock(isAchieve, poly2, iconRes2, pushContent2, pushTitle2, step, currentProvide2).invoke()
        }
        this.recordPushScreen(poly.id, false)
        return Pair(true, poly)
    }

    override fun getPushType2(): PushType {
        return PushObject.STEP
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        val currentStep = StepCountControl.control.getTodaySteps()
        // Only when today's goal is met does the click open step details for today's date in the
        // ISO pattern; otherwise it returns false and leaves the click unhandled.
        if (currentStep >= AppPrefs.targetSteps) {
            StepDetailsActivity.start(
                activity, DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(),
                    DateUtils.isoDatePattern), StepDetailsActivity.Source.PUSH)
            return true
        }
        return false
    }
}
