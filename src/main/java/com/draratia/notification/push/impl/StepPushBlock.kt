package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import app.notification.push.StepNotification

/**
 * Both notifications use a channel id built from the ploy with false as the second flag.
 */
class StepPushBlock(
    private val owner: StepImpl,
    private val ploy: PloyEntity
) {
    /**
     * Show the step-count notification.
     *
     * Steps:
     * 1) Build a StepNotification instance via its constructor
     * 2) Call showNotificationDefaults() to publish the notification
     */
    fun invoke() {
        // 1. Create notification UI instance.
        val anObject = StepNotification(Ktx.app)

        // 2. Publish it to the system.
        anObject.showNotificationDefaults(
            PushObject.STEP,
            true,
            owner.buildChannelId(ploy, false),
            ploy
        )
    }


}
