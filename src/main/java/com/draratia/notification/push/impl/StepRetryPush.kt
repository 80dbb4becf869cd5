package com.draratia.notification.push.impl

import androidx.core.os.bundleOf
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.step.StepCountControl
import notification.BtnAction
import notification.NotificationData

/**
 * The step push sent once more when the last one was not opened (30 minutes to 2 hours later,
 * checked by StepNewPush). [force] lets it pass the ploy's effect switch like a forced push;
 * [extras] go with the notification's report.
 */
class StepRetryPush(private val force: Boolean, private val extras: Map<String, String>) : BasePush() {

    override fun getPushType2(): PushType = PushObject.StepNew

    override fun isForcePush(): Boolean = force

    override suspend fun selectPushEntity(source: Source, lastPushTime: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, lastPushTime)
        val entity = pair.second ?: return pair
        if (!pair.first) return pair
        val steps = StepCountControl.control.getTodaySteps().toString()
        val data = NotificationData(
            Ktx.appContext.getString(R.string.App_Push_Step_Title1),
            Ktx.appContext.getString(R.string.App_Push_Step_Pro_3, steps),
            BtnAction(Ktx.appContext.getString(R.string.App_Continuous_Step), null),
            null,
            R.drawable.push_steps
        )
        showNormalNotification(
            this, Ktx.app, getPushType2(), bundleOf("key_push_from" to "System"), data,
            buildChannelId(entity, false), entity, extras + ("Retry" to "1")
        )
        recordPushScreen(entity.id)
        return pair
    }
}
