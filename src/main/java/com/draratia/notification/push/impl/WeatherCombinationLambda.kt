/*
 * Turns a combination entry into a notification when its function name matches one of four content
 * kinds, each of which carries its own payload field. On a match, it records the push, remembers
 * the function name in memory and in MMKV keyed by push type, and returns the caller's pair.
 * Otherwise it returns false paired with the given entity.
 */
package com.draratia.notification.push.impl

import app.gson.types.FunctionEntry
import app.notification.push.MultiTypePushNotification
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.showNotificationDefaults
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope

internal class WeatherCombinationLambda(
    private val entry: FunctionEntry,
    private val combination: WeatherCombinationImpl,
    private val entity: PloyEntity?,
    private val pair: Pair<Boolean, PloyEntity?>
) {
    /**
     * Returns the incoming pair when a notification was shown, else false paired with entity. On
     * success, the result's Boolean therefore comes from the caller's pair, not from this method.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: CoroutineScope): Pair<Boolean, PloyEntity?> {
        val function = entry.function
        // Matching uses exact string equality against each PushObject's funName, in order. Each
        // branch needs entity and its payload (course, info, article or healthFaq) to be non-null,
        // and throws otherwise.
        val handled = when {
            function == PushObject.ExerciseCourses.funName -> {
                // The cast of subPair to Map<String, Any?> is unchecked in its type arguments,
                // which is why the warning is suppressed above.
                MultiTypePushNotification(
                    Ktx.app,
                    entry.course!!,
                    combination.pushType
                ).showNotificationDefaults(
                    combination.pushType,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    customParams = entry.subPair as Map<String, Any?>
                )
                true
            }

            function == PushObject.Youtube.funName -> {
                MultiTypePushNotification(
                    Ktx.app,
                    entry.info!!,
                    combination.pushType
                ).showNotificationDefaults(
                    combination.pushType,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    customParams = entry.subPair as Map<String, Any?>
                )
                true
            }

            function == PushObject.SCIENCE.funName -> {
                MultiTypePushNotification(
                    Ktx.app,
                    entry.article!!,
                    combination.pushType
                ).showNotificationDefaults(
                    combination.pushType,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    customParams = entry.subPair as Map<String, Any?>
                )
                true
            }

            function == PushObject.HealthFaq.funName -> {
                MultiTypePushNotification(
                    Ktx.app,
                    entry.healthFaq!!,
                    combination.pushType
                ).showNotificationDefaults(
                    combination.pushType,
                    true,
                    combination.buildChannelId(entity!!, false),
                    entity,
                    customParams = entry.subPair as Map<String, Any?>
                )
                true
            }

            else -> false
        }
        // Logged for every entry, matched or not, with the push type name and the function name.
        LogUtil.log(
            6,
            "${combination.pushType.funName} 组合：$function",
            "scpbOut_StepNotifyPush",
            false
        )
        return if (handled) {
            // A missing second entity in pair records id 0.
            combination.recordPushScreen(pair.second?.id ?: 0, false)
            combination.cachedText = function
            // remember the last combined function per push type
            val key = "WeatherTodayCombinationImpl_Fun_" + combination.pushType.funName
            // With a push type funName of "X" the key is "WeatherTodayCombinationImpl_Fun_X". Each
            // push type therefore keeps only its last function, overwritten on every match.
            val value = combination.cachedText
            // A failure from MMKV is printed and swallowed, so the in-memory cachedText and the
            // return value are unaffected.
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
