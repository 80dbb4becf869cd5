package com.draratia.notification.push.impl

import com.frame.work.base.Ktx
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.step.StepCountControl
import app.notification.push.CommonPushNotification
import app.notification.push.ProStepNotification
import kotlin.jvm.internal.Ref

/**
 * Ref arguments are shared with the caller's state, so values are read when invoke runs, not when
 * the block is built.
 */
class StepGoldBlock(
    private val isGoldStep: Ref.BooleanRef,
    private val ploy: PloyEntity,
    private val defaultDifferent: Ref.IntRef,
    private val duration: Ref.ObjectRef<*>,
    private val differentStep: Ref.IntRef,
    private val owner: StepImpl,
    private val percent: Float
) {
    /**
     * Show a step push.
     *
     * 1) If isGoldStep is false: show CommonPushNotification with a copy of the ploy whose isHang is 0.
     * 2) Else: show ProStepNotification with today's steps and choose the fun name by progress percent.
     */
    fun invoke() {
        // Only false picks the common reminder; any other value shows the gold progress
        // notification.
        if (isGoldStep.element == false) {
            // 1. Common step reminder.
            val c = ploy.copy()
            // The common reminder always clears isHang on a copy, leaving the caller's ploy
            // unchanged.
            c.isHang = 0
            // duration must hold a String or the cast throws.
            val anObject = CommonPushNotification(
                Ktx.appContext,
                defaultDifferent.element,
                duration.element  as String,
                differentStep.element
            )
            // The channel id comes from the original ploy; only the ploy passed along is the
            // modified copy.
            anObject.showNotificationDefaults(
                PushObject.STEP,
                true,
                owner.buildChannelId(ploy, false),
                c
            )
        } else {
            // 2. Gold step reminder: show step progress.
            val copy = ploy.copy()
            // The gold path keeps the original isHang value.
            copy.isHang = ploy.isHang
            // Copied so the funName change does not modify the shared STEP constant.
            val pushObject = PushObject.STEP.copy()
            // 100 or more counts as full; for example, 99.9 gives HalfGoldSteps.
            if (percent >= 100.0f) {
                pushObject.funName = "FullGoldSteps"
            } else {
                pushObject.funName = "HalfGoldSteps"
            }
            val proStepNotification = ProStepNotification(
                Ktx.appContext, StepCountControl.control.getTodaySteps()
            )
            proStepNotification.showNotificationDefaults(
                pushObject,
                true,
                owner.buildChannelId(ploy, false),
                copy
            )
        }
    }
}
