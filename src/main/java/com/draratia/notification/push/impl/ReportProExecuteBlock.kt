/*
 * Builds a ReportProNotification for a step count, shows it with the STEP_PRO push type on the
 * handler's channel, and returns it. pushStrategy is declared nullable but is asserted non-null,
 * so passing null throws.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import app.notification.push.ReportProNotification

internal suspend fun reportProExecuteBlock(
    pushStrategy: PloyEntity?,
    step:kotlin.Int,
    handler: ReportProImpl
): ReportProNotification {
    val contentView:ReportProNotification = ReportProNotification(Ktx.app, pushStrategy!!, step)
    contentView.showNotificationDefaults(
PushObject.STEP_PRO, true, handler.buildChannelId(pushStrategy, false), pushStrategy)
    return contentView
}
