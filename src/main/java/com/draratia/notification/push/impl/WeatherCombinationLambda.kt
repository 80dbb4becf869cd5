package com.draratia.notification.push.impl

import app.gson.types.FunctionEntry
import app.notification.push.MultiTypePushNotification
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil2
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.showNotificationDefaults
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one combined notification chosen by the entry's function name. Returns the incoming pair
 * when handled, otherwise false paired with entity.
 */
private class WeatherCombinationLambda(
    private val entry: FunctionEntry,
    private val combination: WeatherCombinationImpl,
    private val entity: PloyEntity?,
    private val pair: Pair<Boolean, PloyEntity?>
) : suspend CoroutineScope.() -> Pair<Boolean, PloyEntity?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Boolean, PloyEntity?> {
        val function = entry.function
        val handled = when {
            // Each branch requires its matching payload and a non-null entity; a missing one
            // throws instead of falling through to false.
            function == PushObject.exerciseCourses.funName -> {
                MultiTypePushNotification(
                    Ktx.appContext,
                    entry.course!!,
                    combination.type
                ).showNotificationDefaults(
                    combination.type,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    funPair = entry.subPair
                )
                true
            }

            function == PushObject.youtube.funName -> {
                MultiTypePushNotification(
                    Ktx.appContext,
                    entry.info!!,
                    combination.type
                ).showNotificationDefaults(
                    combination.type,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    funPair = entry.subPair
                )
                true
            }

            function == PushObject.SCIENCE.funName -> {
                MultiTypePushNotification(
                    Ktx.appContext,
                    entry.article!!,
                    combination.type
                ).showNotificationDefaults(
                    combination.type,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    funPair = entry.subPair
                )
                true
            }

            function == PushObject.healthFaq.funName -> {
                MultiTypePushNotification(
                    Ktx.appContext,
                    entry.healthFaq!!,
                    combination.type
                ).showNotificationDefaults(
                    combination.type,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    funPair = entry.subPair
                )
                true
            }

            else -> false
        }
        // Logged for every function name, including unknown ones that were not shown.
        LogUtil2.log(
            6,
            "${combination.type.funName} 组合：$function",
            "scpbOut_StepNotifyPush",
            false
        )
        return if (handled) {
            // Records id 0 when the pair carries no entity.
            combination.recordPushScreen(pair.second?.id ?: 0, false)
            combination.cachedText = function
            // remember the last combined function per push type
            val key = "WeatherTodayCombinationImpl_Fun_" + combination.type.funName
            val value = combination.cachedText
            // A storage failure is only printed; cachedText is already updated and the result
            // still reports success.
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pair
        } else false to entity
    }
}
