/*
 * Runs one small callback chosen by the case number fixed at construction, and most branches first
 * cast the single untyped argument to the type they expect. Cases 0 to 7 store reminder start or
 * end values and flags in AppPrefs, and the Long values are also written to MMKV. Case 11 shifts
 * the weather push windows, installs the push policy list and saves it with its update time. Case
 * 20 records attribution data, and a wrong argument type for the chosen case throws a cast
 * exception.
 */
package app.push.listeners

import android.util.Log
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.credentials.provider.TextHelpers
import ad.pricing.BidInfo
import app.events.ClickEvent
import app.events.ItemEvent
import app.events.ReportEvent
import app.events.TabLocation
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import time.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.draratia.StepApp
import com.draratia.appwidget.AppWidgetHelper
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.PushPloyResp
import com.draratia.notification.push.PushControl
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.tencent.mmkv.MMKV
import java.util.Random

/**
 * 按 [case] 分派的回调 lambda：提醒时间与开关的保存、推送策略的更新、归因数据的处理等。
 */
class ActionDispatcher(
    val case: Int
) : (Any?) -> Any? {
    /**
     * A case that leaves the when without its own return reaches the final return Unit; only cases
     * 8, 9, 10, 21, 22 and the else branch return a computed value.
     */
    override fun invoke(sourceJsonObject: Any?): Any? {
        when (case) {
            0 -> {
                // AppPrefs is assigned before the MMKV write, so if encoding throws, the exception
                // is only printed and the new preference value stays; a null or non-Long argument
                // throws here before either store.
                val value = sourceJsonObject as Long
                AppPrefs.showReportActRemindEnd = value
                try {
                    // MmkvHolder.defaultMmkv is used when set, otherwise the default MMKV
                    // instance; cases 2, 3, 4, 5 and 7 repeat this fallback.
                    val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_show_report_act_remind_end", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val value = sourceJsonObject as Boolean
                AppPrefs.isShowReportActRemind = value
            }
            2 -> {
                val value = sourceJsonObject as Long
                AppPrefs.showCoursesActRemindStart = value
                try {
                    val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_show_courses_act_remind_start", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val value = sourceJsonObject as Long
                AppPrefs.showCoursesActRemindEnd = value
                try {
                    val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_show_courses_act_remind_end", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val value = sourceJsonObject as Long
                AppPrefs.showReportProActRemindStart = value
                try {
                    val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_show_report_pro_act_remind_start", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                val value = sourceJsonObject as Long
                AppPrefs.showReportProActRemindEnd = value
                try {
                    val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_show_report_pro_act_remind_end", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                val value = sourceJsonObject as Boolean
                AppPrefs.isShowReportProActRemind = value
            }
            7 -> {
                val value = sourceJsonObject as Long
                AppPrefs.showScienceActRemindStart = value
                try {
                    val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("key_show_science_act_remind_start", value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val sequence = sourceJsonObject as Sequence<*>
                // Returns a new iterator over the Sequence, and nothing is evaluated until the
                // caller iterates it.
                return sequence.iterator()
            }
            9 -> {
                return sourceJsonObject
            }
            10 -> {
                // True only for a null argument; any non-null object gives false.
                return sourceJsonObject == null
            }
            11 -> {
                val resp = sourceJsonObject as PushPloyResp
                // A null or empty list leaves PushControl untouched, so neither the policy list
                // nor its update time is replaced or saved.
                if (!resp.list.isNullOrEmpty()) {
                    // 天气类推送的时间窗口随机后移最多 1800
                    for (ploy in resp.list) {
                        // The same offset is added to both ends of a weather policy, so the window
                        // moves but keeps its length: a draw of 600 turns 25200..27000 into
                        // 25800..27600. The evening branch below shifts the same way, and other
                        // push types are not changed.
                        if (ploy.pushType == PushObject.WEATHER_MORNING.id ||
                            ploy.pushType == PushObject.WeatherTodayCombination.id
                        ) {
                            // nextInt(1800) yields 0 to 1799, and because a new Random is made for
                            // each policy, each weather policy gets its own draw.
                            val add = Random().nextInt(1800)
                            ploy.startTime = ploy.startTime + add
                            ploy.endTime = ploy.endTime + add
                        } else if (ploy.pushType == PushObject.WEATHER_EVENING.id ||
                            ploy.pushType == PushObject.WeatherFutureCombination.id
                        ) {
                            val add = Random().nextInt(1800)
                            ploy.startTime = ploy.startTime + add
                            ploy.endTime = ploy.endTime + add
                        }
                    }
                    // The policies were shifted in place above, so the installed list and the copy
                    // saved under "PushControl_ploy_config" both hold the shifted times.
                    PushControl.ployConfigList = resp.list
                    MmkvHolder.putObject(
                        PushControl.ployConfigList,
                        PushControl::class.java.simpleName + "_" + "ploy_config",
                        true
                    )
                    LogUtil.log(Log.ERROR, "<===推送策略===>", "scpbOut_StepNotifyPush", false)
                    for (p in PushControl.ployConfigList) {
                        LogUtil.log(Log.ERROR, p.toString(), "scpbOut_StepNotifyPush", false)
                    }
                    LogUtil.log(Log.ERROR, "<===推送策略===>", "scpbOut_StepNotifyPush", false)
                    StepApp.flavor
                    // The update time is set only after the new list has been installed and saved,
                    // and it is stored under "PushControl_ploy_config_update_time".
                    PushControl.ployConfigUpdateTime = TimeUtils.now()
                    val key = PushControl::class.java.simpleName + "_" + "ploy_config_update_time"
                    val value = PushControl.ployConfigUpdateTime
                    try {
                        // Unlike the remind keys, this always writes to the default MMKV instance,
                        // not MmkvHolder.defaultMmkv.
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.encode(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            12 -> {
                val event = sourceJsonObject as ItemEvent
            }
            13 -> {
                val value = sourceJsonObject as Boolean
            }
            14 -> {
                val view = sourceJsonObject as View
            }
            15 -> {
                val event = sourceJsonObject as ClickEvent
            }
            16 -> {
                val event = sourceJsonObject as ReportEvent
            }
            17 -> {
                val view = sourceJsonObject as View
                // Reports the click, then posts a TabLocation for the TRAIN tab on the
                // application-scoped EventBusCore, keyed by the fully qualified class name of
                // TabLocation; the cast throws if that view model is not an EventBusCore.
                EventReport.reportEventName("Home_Train_Click")
                val tabLocation = TabLocation(MainBaseActivity.MainTab.TRAIN)
                val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
                val name = TabLocation::class.java.name
                core.postEvent(tabLocation, name)
            }
            18 -> {
                TextHelpers.throwIfNull(sourceJsonObject)
                StepApp.flavor
            }
            19 -> {
                val value = sourceJsonObject as Boolean
            }
            20 -> {
                // A null map is accepted: both lookups give null, the logs print null, nothing is
                // stored, and the AF report below can still run.
                val conversionDataMap = sourceJsonObject as Map<String, Any>?
                val mediaSource = conversionDataMap?.get("media_source")
                val afStatus = conversionDataMap?.get("af_status")
                LogUtil.log(Log.ERROR, "media_source $mediaSource", "EventReport", false)
                LogUtil.log(Log.ERROR, "af data $conversionDataMap", "EventReport", false)
                // Attribution is written only while AppPrefs.mediaSource is empty, so the first
                // stored value is kept on later calls. An af_status that is exactly "Organic"
                // overwrites the media source just set: {media_source=x, af_status=Organic} stores
                // "Organic".
                if (TextUtils.isEmpty(AppPrefs.mediaSource)) {
                    if (mediaSource != null) {
                        AppPrefs.mediaSource = mediaSource.toString()
                    }
                    if (afStatus != null) {
                        if (afStatus.equals("Organic")) {
                            AppPrefs.mediaSource = "Organic"
                        }
                    }
                }
                // The report depends only on isRunAf, not on whether this call stored a media
                // source.
                if (!AppPrefs.isRunAf) {
                    EventReport.reportAfInfoToService()
                }
            }
            21 -> {
                val str = sourceJsonObject as String
                // True only for text that has a non-whitespace character and is not "null" in any
                // letter case: "abc" gives true, while "  " and "NULL" give false.
                return !str.isBlank() && !"null".equals(str, true)
            }
            22 -> {
                val bidInfo = sourceJsonObject as BidInfo
                // Builds adUnitId-placement-bidId(TYPE): price, mapping type codes 1 to 6 to names
                // and any other code to UNKNOWN; "u1", "home", "b7" with type 2 gives
                // "u1-home-b7(INTERSTITIAL): " followed by the price.
                return "${bidInfo.adUnitId}-" + bidInfo.placement + "-" + bidInfo.bidId + "(" + when (bidInfo.type) {
                    1 -> "BANNER"
                    2 -> "INTERSTITIAL"
                    3 -> "NATIVE"
                    4 -> "REWARDED"
                    5 -> "APP_OPEN_AD"
                    6 -> "REWARDED_INTERSTITIAL"
                    else -> "UNKNOWN"
                } + "): " + bidInfo.price
            }
            23 -> {
                val type = sourceJsonObject as AppWidgetHelper.WidgetType
            }
            24 -> {
                val destinationJsonObject = sourceJsonObject as View
            }
            25 -> {
                val destinationJsonObject = sourceJsonObject as View
            }
            else -> {
                // Any case number without its own branch, negatives included, lands here and must
                // receive a MotionEvent; the result is true only for ACTION_UP.
                val event = sourceJsonObject as MotionEvent
                return event.action == MotionEvent.ACTION_UP
            }
        }
        return Unit
    }
}
