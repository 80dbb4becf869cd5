/*
 * Shows the plan course push. invoke calls ActivityTracker.finishActivityOfClass for
 * PlanCoursesPushActivity. It then shows a PlanRecipeVersionNotification built from pushData,
 * passing a copy of entity whose isHang is cleared when the screen is not locked. Finally it sets
 * KEY_PLAN_HAS_PUSH to true in MMKV.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import android.app.KeyguardManager
import android.content.Context
import app.activity.ActivityTracker
import app.notification.push.PlanRecipeVersionNotification
import app.storage.MmkvHolder
import com.frame.work.base.Ktx
import com.draratia.business.customplan.model.PlanPushData
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import com.draratia.notification.activity.PlanCoursesPushActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope

internal class PlanCoursesPushExecuteLambda(
    val entity: PloyEntity,
    val pushData: PlanPushData,
    val planCourses: PlanCoursesPush,
) {

    fun invoke() {
        ActivityTracker.finishActivityOfClass(PlanCoursesPushActivity::class.java)
        // Only the copy is changed, so the caller's entity keeps its isHang; the channel id below
        // is still built from the original.
        val planCopy = entity.copy()
        var isKeyguardLocked = false
        // If the keyguard query throws, the screen counts as unlocked and isHang is set to 0.
        try {
            val keyguardManager = Ktx.appContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            isKeyguardLocked = keyguardManager.isKeyguardLocked
        } catch (_: Exception) {
        }
        // 未锁屏时 hang 置 0
        if (!isKeyguardLocked) {
            planCopy.isHang = 0
        }

        val notification = PlanRecipeVersionNotification(Ktx.app, pushData)
        notification.showNotificationDefaults(
PushObject.PlanCourses, true,
            planCourses.buildChannelId(entity, false), planCopy
        )
        try {
            val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
            mmkv.encode("KEY_PLAN_HAS_PUSH", true)
        } catch (e: Exception) {
            // MMKV failures are only printed, so they never end invoke with an exception.
            e.printStackTrace()
        }
    }
}
