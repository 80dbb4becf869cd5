/*
 * Sends a follow-up feature recommendation (BMI, heart rate or water) once today's weather push
 * has gone unclicked, or reports that nothing was sent. selectPushEntity first defers to the base
 * selection. It then reads the weather processor's push and click times from PushControl, scores
 * each feature by how recently it was used, and picks either the least recently used feature or
 * the next one in a rotation. The pick is kept in lastFunName and in MMKV under the same key, so
 * the rotation persists across restarts. BMI and water notifications are built on the main
 * dispatcher, heart rate is shown directly, and a sent push is recorded with recordPushScreen.
 */
package com.draratia.notification.push.impl

import com.draratia.notification.showNotificationDefaults
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.db.SQLDatabase
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.notification.push.PushControl
import com.draratia.notification.BaseNotification
import com.draratia.ui.activity.main.MainBaseActivity
import com.tencent.mmkv.MMKV
import app.notification.push.MeasurePushNotification
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.calc.StepMetrics
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.Pair

class SupplementActImpl : BasePush() {
    /**
     * Read once at construction; any storage exception falls back to an empty name, which the
     * selection treats as having no previous pick.
     */
    var lastFunName: String = try {
        MMKV.defaultMMKV().decodeString("SupplementActImpl") ?: ""
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ""
    }

    //app功能推荐
    private val funNameLazy = lazy {
        arrayListOf(
            PushObject.BMI.funName,
            PushObject.HEARTRATE.funName,
            PushObject.WATER_REWIND.funName
        )
    }
    /**
     * This list is shared across calls and changed in place when water is removed or re-added, so
     * its size and order can differ between runs.
     */
    private val funNames: java.util.ArrayList<String> by funNameLazy

    override suspend fun selectPushEntity(
        source: Source,
        currentTimemills: Long
    ): Pair<Boolean, PloyEntity?> {
        // If the base selection refuses or gives no config, its result is returned unchanged.
        val pair = super.selectPushEntity(source, currentTimemills)
        if (!pair.first) {
            return pair
        }
        val inputConfig = pair.second ?: return pair
        // Falls back to 0 when there is no weather processor, no matching ploy config id or no
        // recorded time.
        val lastTimemill = PushControl.pushProcessors.find {
            PushObject.WeatherTodayCombination.id == it.getPushType2().id
        }?.getLastPushTime(
            PushControl.ployConfigList.find { it.pushType == PushObject.WeatherTodayCombination.id }?.id
                ?: 0
        ) ?: 0L

        val lastClickTimeMills = PushControl.pushProcessors.find {
            PushObject.WeatherTodayCombination.id == it.getPushType2().id
        }?.getLastClickTime() ?: 0L

        val hasPushWeather = DateUtils.isSameDay(lastTimemill, TimeUtils.now())
        val hasClickWeather = DateUtils.isSameDay(lastClickTimeMills, TimeUtils.now())
        // Only supplement once today's weather push has gone unclicked for at least an hour
        if (!hasPushWeather || hasClickWeather || TimeUtils.now() - lastTimemill < TimeUnit.HOURS.toMillis(1)) {
            return false to inputConfig
        }
        // Water is left out when its own regular push is enabled; funNames is cached by the lazy,
        // so water is added back once that push is disabled again.
        if (AppPrefs.waterNormalPush == 1) {
            funNames.remove(PushObject.WATER_REWIND.funName)
        } else if (!funNames.contains(PushObject.WATER_REWIND.funName)) {
            funNames.add(PushObject.WATER_REWIND.funName)
        }

        val longMap = ArrayMap<PushType, Long>()

        // Each feature maps to its last-use time, or to 0 once more than one whole day has passed.
        // The division is integer, so 47 hours gives 1 and the real time is kept; the value only
        // becomes 0 from 48 hours.
        funNames.forEach {
            if (PushObject.BMI.funName == it) {
                longMap[PushObject.BMI] =
                    if ((TimeUtils.now() - AppPrefs.bmiLastUseTime) / (1000 * 24 * 3600) > 1) {
                        0
                    } else {
                        AppPrefs.bmiLastUseTime
                    }
            }
            if (PushObject.HEARTRATE.funName == it) {
                longMap[PushObject.HEARTRATE] =
                    if ((TimeUtils.now() - AppPrefs.rateLastUseTime) / (1000 * 24 * 3600) > 1) {
                        0
                    } else {
                        AppPrefs.rateLastUseTime
                    }
            }
            if (PushObject.WATER_REWIND.funName == it) {
                longMap[PushObject.WATER_REWIND] =
                    if ((TimeUtils.now() - AppPrefs.waterLastUseTime) / (1000 * 24 * 3600) > 1) {
                        0
                    } else {
                        AppPrefs.waterLastUseTime
                    }
            }
        }
        // BMI and heart rate are never removed from funNames, so the map is never empty. A stale
        // feature (0) always wins; among recently used ones, the oldest use wins.
        val minVal = longMap.entries.map { it.key to it.value }.minBy { it.second }

        // When any feature is stale, the pick rotates past lastFunName. For example, with [BMI,
        // HEARTRATE, WATER], a last pick of WATER gives (2+1)%3 = 0, so BMI. If lastFunName is not
        // in the list, indexOf returns -1 and the result is index 0.
        var funName = if (minVal.second == 0L && !TextUtils.isEmpty(lastFunName)) {
            funNames[(funNames.indexOf(lastFunName) + 1) % funNames.size]
        } else if (minVal.second == 0L) {
            funNames.first()
        } else {
            minVal.first.funName
        }
        lastFunName = funName
        try {
            // Uses the same key that lastFunName is loaded from; a failed write is only printed,
            // so the in-memory value still holds for this instance.
            MMKV.defaultMMKV().encode("SupplementActImpl", funName)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Passes the chosen function name to the notification builders under "Function2".
        val map = hashMapOf<String, Any?>(
            "Function2" to
            funName
        )

        var bsend = false
        when (funName) {
            PushObject.BMI.funName -> {
                // BMI is 0 when it was never calculated or when no weight row exists for today's
                // yyyy-MM-dd date; otherwise it comes from today's first weight record.
                val input = if (!AppPrefs.isCalculated) {
                    0f
                } else {
                    val weight = SQLDatabase.getInstance().getWeightDao().query(
                        DateUtils.formatMillisWithPattern(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd"
                        )
                    )?.firstOrNull()?.weight
                    weight?.let { StepMetrics.bmi(it) } ?: 0f
                }
                withContext(Dispatchers.Main) {
                    SupplementBmiLambda(
                        input,
                        this@SupplementActImpl,
                        inputConfig,
                        map
                    ).invoke()
                }
                bsend = true
            }

            PushObject.HEARTRATE.funName -> {
                // The description embeds the current time as HH:mm, and the channel comes from
                // buildChannelId with false.
                MeasurePushNotification(
                    Ktx.app,
                    TimeUtils.now(),
                    Ktx.appContext.getString(
                        R.string.App_HeartRate_Push_Desc,
                        DateUtils.formatTimestamp(TimeUtils.now(), "HH:mm")
                    ),
                    PushObject.SupplementAct
                ).showNotificationDefaults(
                    PushObject.SupplementAct, true, buildChannelId(inputConfig, false),
                    inputConfig, map
                )
                bsend = true
            }

            PushObject.WATER_REWIND.funName -> {
                withContext(Dispatchers.Main) {
                    SupplementMultiTypeLambda(this@SupplementActImpl, inputConfig, map).invoke()
                }
                bsend = true
            }
        }
        LogUtil.log(
            6,
            getPushType2().funName + " 补充：" + funName, "scpbOut_StepNotifyPush", false
        )
        // bsend stays false only when funName matches no branch. Only a sent push is recorded and
        // returns the base pair.
        return if (bsend) {
            recordPushScreen(pair.second?.id ?: 0, false)
            pair
        } else {
            false to inputConfig
        }
    }

    override fun getPushType2(): PushType {
        return PushObject.SupplementAct
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)
        // Base click handling runs first; the activity must be a MainBaseActivity, or the cast
        // throws.
        return handleClick(activity as MainBaseActivity, intent)
    }
}
