package com.draratia.notification.push.impl

import android.app.KeyguardManager
import android.content.Context
import app.activity.ActivityTracker
import app.notification.push.MultiTypePushNotification2
import app.storage.MmkvHolder
import com.frame.work.base.Ktx
import com.draratia.business.customplan.model.PlanPushData
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import com.draratia.notification.activity.PlanCoursesPushActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PlanCoursesPushExecuteLambda(
    val entity: PloyEntity,
    val pushData: PlanPushData,
    val planCourses: PlanCoursesImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {


    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The open plan-courses screen is closed first, so it cannot sit alongside the new push.
        ActivityTracker.finishActivityOfClass(PlanCoursesPushActivity::class.java)
        // A copy is changed so that setting hang does not alter the caller's entity.
        val planCopy = entity.copy()
        var isKeyguardLocked = false
        try {
            val keyguardManager = Ktx.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // A failure reading the lock state counts as unlocked, so hang is cleared.
            isKeyguardLocked = keyguardManager.isKeyguardLocked
        } catch (_: Exception) {
        }
        // 未锁屏时 hang 置 0
        if (!isKeyguardLocked) {
            planCopy.hang = 0
        }

        val notification = MultiTypePushNotification2(Ktx.appContext, pushData)
        BaseNotification.showNotificationDefaults(
            notification, PushObject.planCourses, true,
            planCourses.buildChannelId(entity, false), planCopy
        )
        try {
            // Falls back to the default store when the holder has none; a failure is only logged,
            // since the push is already out.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("KEY_PLAN_HAS_PUSH", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val inst = PlanCoursesPushExecuteLambda(entity, pushData, planCourses, completion as Continuation<Any?>)
        return inst as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PlanCoursesPushExecuteLambda).invokeSuspend(Result.success(Unit))
    }
}
