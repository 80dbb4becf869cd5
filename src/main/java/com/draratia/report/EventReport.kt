/*
 * Routes app analytics events to several sinks: DensityUtils.track for ad and core events,
 * Firebase Analytics, EventManager.submitReport, and AppsFlyer. Most entry points log first and
 * then forward. The many one-line aliases near the end funnel into a few core methods:
 * reportEvent, reportEventWithPairs, trackCore, reportRevenueOnce, reportFirebase, reportAfEvent
 * and trackJson. Once-only and once-per-day behaviour is kept in stored flags and times (MMKV,
 * MmkvHolder, AppPrefs.isRunAf), so it persists across launches. TCF consent is followed through a
 * SharedPreferences listener that is tied to an activity's lifecycle.
 */
package com.draratia.report

import android.util.Log
import android.app.Application
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.TcfConsentListener
import kotlinx.coroutines.Job
import android.os.Bundle
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import app.ui.appScope
import java.util.Calendar
import java.util.TimeZone
import app.storage.MmkvHolder
import ka.JsonUtils
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import app.telemetry.EventManager
import notification.NotificationUtil
import app.prefs.AppPrefs
import time.TimeUtils
import v.DensityUtils

object EventReport {

    /**
     * Only adType picks the track key; platform, revenue and showType are only logged. Any ADType
     * outside the five listed sends nothing.
     */
    fun reportAdShow(adType: ADType, sceneId: String, platform: String, revenue: Double, showType: ADType) {
        val adTypeName = adType.name
        val styleName = showType.name
        LogUtil.log(Log.ERROR, "ad show type:${adTypeName} platform:${platform} sceneId:${sceneId} revenue:${revenue} style:${styleName}", "EventReport", false)
        when(adType) {
            ADType.OPEN -> DensityUtils.track("d3kh", "Location=$sceneId", null, false)
            ADType.NATIVE -> DensityUtils.track("d6fx", "Location=$sceneId", null, false)
            ADType.INTER -> DensityUtils.track("s4au", "Location=$sceneId", null, false)
            ADType.BANNER -> DensityUtils.track("j188", "Location=$sceneId", null, false)
            ADType.REWARD -> DensityUtils.track("b9q5", "Location=$sceneId", null, false)
            else -> {}
        }
    }

    /**
     * 上报广告点击
     *
     * @param adType    广告类型
     * @param sceneId   位置id
     * @param platform  平台名
     * @param showType  表现形式，原生还是自渲染等等
     */
    fun reportAdClick(adType: ADType, sceneId: String, platform: String, showType: ADType) {
        val adTypeName = adType.name
        val styleName = showType.name
        LogUtil.log(Log.ERROR, "ad click type:${adTypeName} platform:${platform} sceneId:${sceneId} style:${styleName}", "EventReport", false)
        when(adType) {
            ADType.OPEN -> DensityUtils.track("oduv", "Location=$sceneId", null, false)
            ADType.NATIVE -> DensityUtils.track("ds54", "Location=$sceneId", null, false)
            ADType.INTER -> DensityUtils.track("j7od", "Location=$sceneId", null, false)
            ADType.BANNER -> DensityUtils.track("yefw", "Location=$sceneId", null, false)
            ADType.REWARD -> DensityUtils.track("xheb", "Location=$sceneId", null, false)
            else -> {}
        }
    }

    /**
     * Unlike the show and click reports, every track call here passes true as its last argument.
     * isFirstApply is only logged.
     */
    fun reportAdShouldShow(adType: ADType, sceneId: String, isFirstApply: Boolean) {
        val adTypeName = adType.name
        LogUtil.log(Log.ERROR, "ad shouldShow type:${adTypeName} isFirst:${isFirstApply} sceneId:${sceneId}", "EventReport", false)
        when(adType) {
            ADType.NATIVE -> DensityUtils.track("pvgt", "Location=$sceneId", null, true)
            ADType.BANNER -> DensityUtils.track("gdtd", "Location=$sceneId", null, true)
            ADType.OPEN -> DensityUtils.track("ciby", "Location=$sceneId", null, true)
            ADType.INTER -> DensityUtils.track("aiuu", "Location=$sceneId", null, true)
            ADType.REWARD -> DensityUtils.track("trg9", "Location=$sceneId", null, true)
            else -> {}
        }
    }

    /**
     * Null pairs are skipped. A null value is written as the text "null" in the parameter string
     * but goes into the Bundle as null. With no pairs, params stays "" and that empty string is
     * what JsonUtils.asJsonObject receives.
     */
    @JvmStatic fun reportEventWithPairs(eventId: String, vararg pairs: Pair<String, String?>?) {
        var params = ""
        val firAnalytics = Bundle()
        if (pairs.isNotEmpty()) {
            pairs.forEach { pair ->
                pair?.also {
                    params += "${it.first}=${it.second},"
                    firAnalytics.putString(it.first, it.second)
                }
            }
            // Drops the comma after the last pair. For example, ("a","1"),("b","2") gives
            // "a=1,b=2,b=2," trimmed to "a=1,b=2".
            if (params.endsWith(",")) params = params.substring(0, params.length - 1)
        }

        LogUtil.log(Log.ERROR, "event $eventId subId:$params", "EventReport", false)
        FirebaseAnalytics.getInstance(Ktx.appContext).logEvent(eventId, firAnalytics)
        val params2 = JsonUtils.asJsonObject(params, null)
        EventManager.INSTANCE.submitReport(eventId, params2, 0L, false)
    }

    /**
     * Mutates the caller's object: the timestamp is added after logging, so the log line lacks it.
     * The event id sent to EventManager is null.
     */
    fun trackJson(jsonObject: JsonObject) {
        LogUtil.log(Log.ERROR, "track:$jsonObject", "EventReport", false)
        jsonObject.addProperty("timestamp", TimeUtils.currentTime())
        EventManager.INSTANCE.submitReport(null, jsonObject, 0L, false)

    }

    /**
     * Overwrites the time of the given Calendar and reads fields in that Calendar's zone. For
     * example, month index 2 and day 7 give year*10000 + 300 + 7, so keys of later days compare
     * greater.
     */
    fun toDayKey(cal: Calendar, time: Long): Int {
        cal.timeInMillis = time
        return (cal.get(Calendar.YEAR) * 10000) + ((cal.get(Calendar.MONTH) + 1) * 100) + (cal.get(Calendar.DAY_OF_MONTH))

    }

    /**
     * Sends the track at most once per calendar day in GMT-5, and only while notifications are
     * enabled. When they are disabled, the stored time is left untouched.
     */
    fun reportNotifyOpen() {
        if (!NotificationUtil.isNotificationEnabled(Ktx.appContext)) {
            LogUtil.log(Log.ERROR, "reportNotifyOpen 1", "EventReport", false)
            return
        }
        var recordTime: Long = 0L
        try {
            val mmkv = MMKV.defaultMMKV()
            // A missing key or a failed read leaves recordTime at 0. Its day key then differs from
            // today's, so the event is sent.
            recordTime = mmkv.decodeLong("reportNotifyOpen_time")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val nowTime = TimeUtils.currentTime()

        val sf = Calendar.getInstance().also {
            it.timeZone = if (!TextUtils.isEmpty("GMT-5")) {
                try {
                    TimeZone.getTimeZone("GMT-5")
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
        }

        // nowDay comes from recordTime and recordDay from nowTime. Only their equality is tested,
        // so the swap does not change the outcome.
        val nowDay = toDayKey(sf, recordTime)
        val recordDay = toDayKey(sf, nowTime)

        LogUtil.log(Log.ERROR, "nowDay = $nowDay, recordDay = $recordDay", "EventReport", false)

        if (nowDay == recordDay) {
            LogUtil.log(Log.ERROR, "reportNotifyOpen 2", "EventReport", false)
            return ; // 不是第一次
        } else {
            LogUtil.log(Log.ERROR, "reportNotifyOpen 3", "EventReport", false)
            DensityUtils.track("qrhn", "1", null, false)
            // The time is stored only after the track call, so an exception in track leaves the
            // old time and the event is retried on the next call.
            recordTime = TimeUtils.currentTime()
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("reportNotifyOpen_time", recordTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Sends only to Firebase, and logs under the tag "AgentReport" rather than "EventReport".
     */
    fun reportFirebase(bundle: Bundle, eventId: String) {
        FirebaseAnalytics.getInstance(Ktx.appContext).logEvent(eventId, bundle)
        LogUtil.log(Log.ERROR, "event $eventId", "AgentReport", false)
    }

    fun reportAfInfoToService() {
        if (AppPrefs.isRunAf) {
            return
        }
        // The flag is set before the launch; the report clears it again if it fails.
        AppPrefs.isRunAf = true
        appScope.launch {
            // The qualified name calls the package-level function of this name. An unqualified
            // call would resolve to this member and recurse.
            com.draratia.report.reportAfInfoToService()
        }
    }

    @JvmStatic fun reportEventName(eventId: String) = reportEvent(eventId)

    /** The splash screen began loading (ads, user and the next screen). */
    fun onSplashLoading() = reportEvent("Splash_Loading")

    /**
     * With pairs, values are turned into strings and the call goes through reportEventWithPairs.
     * Without pairs, EventManager gets null params and Firebase an empty Bundle.
     */
    fun reportEvent(eventId: String, vararg pairs: Pair<String, Any?>?) {
        if (pairs.isNotEmpty()) {
            reportEventWithPairs(eventId, *stringPairs(pairs))
            return
        }
        EventManager.INSTANCE.submitReport(eventId, null, 0L, false)
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(Ktx.appContext).logEvent(eventId, bundle)
        LogUtil.log(Log.ERROR, "event $eventId", "EventReport", false)
    }

    /**
     * An empty event id sends nothing. Null pairs are skipped, and for a repeated key the later
     * value replaces the earlier one in the HashMap.
     */
    fun reportAfEvent(eventId: String, vararg pairs: Pair<String, Any>?) {
        if (TextUtils.isEmpty(eventId)) {
            return
        }
        val map = HashMap<String, Any>()
        if (pairs.isNotEmpty()) {
            for (pair in pairs) {
                if (pair != null) {
                    map[pair.first] = pair.second
                }
            }
        }
        LogUtil.log(Log.ERROR, "eventAF[$eventId] --- $map", "EventReport", false)
        val appContext: Application = Ktx.app
        AppsFlyerLib.getInstance().logEvent(appContext, eventId, map)
    }

    fun reportHealthPermissionsEnabled(vararg pairs: Pair<String, Any>?) {
        // Sent to AppsFlyer only once
        if (MmkvHolder.getBoolean("Event_HealthPermissions_Enabled")) {
            return
        }
        reportAfEvent("HealthPermissions_Enabled", *pairs)
    }

    /**
     * A null pair adds "null=null,". The trailing comma is not trimmed, so ("a","1") gives "a=1,".
     * The eventId is passed as the second argument of the fixed track key.
     */
    fun trackCore(eventId: String, vararg pairs: Pair<String, String>?) {
        var params = ""
        for (pair in pairs) {
            val key = pair?.first
            val value = pair?.second
            params = "$params$key=$value,"
        }
        LogUtil.log(Log.ERROR, "ad trackCore function:$eventId params:$params", "EventReport", false)
        DensityUtils.track("s72q", eventId, params, false)
    }

    /**
     * The flag key is "Event_" plus eventId, so each id is sent once across launches. The flag is
     * written last, so if an earlier send throws, the next call tries again. The value is narrowed
     * to Float for Firebase, while AppsFlyer and EventManager get no value.
     */
    fun reportRevenueOnce(value: Double, eventId: String) {
        if (MmkvHolder.getBoolean("Event_$eventId")) {
            return
        }
        EventManager.INSTANCE.submitReport(eventId, null, 0L, false)
        val bundle = Bundle()
        bundle.putString("currency", "USD")
        bundle.putFloat("value", value.toFloat())
        FirebaseAnalytics.getInstance(Ktx.appContext).logEvent(eventId, bundle)
        val appContext: Application = Ktx.app
        AppsFlyerLib.getInstance().logEvent(appContext, eventId, null)
        LogUtil.log(Log.ERROR, "event $eventId", "EventReport", false)
        MmkvHolder.putBoolean("Event_$eventId", true, false)
    }

    /**
     * Follows the TCF consent string that the consent form stores in the default preferences:
     * Firebase consent is set from it now and whenever it changes, while [activity] lives.
     */
    fun monitorConsentString(activity: AppCompatActivity) {
        // The listener, the lifecycle observer and the first read share this one preferences
        // instance.
        val preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(activity)
        val readAction = TcStringReadAction(activity, preferences)
        val listener = TcfConsentListener(readAction)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        activity.lifecycle.addObserver(ConsentStringObserver(preferences, listener))
        // The listener fires only on later changes, so this first read applies a string that was
        // already stored before registration.
        readAction.invoke()
    }

    /**
     * launchWhenCreated suspends the block while the activity is below CREATED and cancels it with
     * the activity's lifecycle scope. The returned Job allows earlier cancellation.
     */
    fun readTcString(activity: AppCompatActivity, preferences: SharedPreferences): Job =
        activity.lifecycleScope.launchWhenCreated { applyTcStringConsent(activity, preferences) }

    /**
     * Keeps nulls: a null pair stays null and a null value stays null. Any other value becomes its
     * toString().
     */
    private fun stringPairs(pairs: Array<out Pair<String, Any?>?>): Array<Pair<String, String?>?> =
        pairs.map { pair -> pair?.let { it.first to it.second?.toString() } }.toTypedArray()

    // The names the callers use for an event with optional parameters; each goes to
    // reportEventWithPairs.
    fun report(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)
    /**
     * The aliases with pairs go through reportEvent. So with no pairs, they submit null params,
     * whereas the no-argument aliases below reach reportEventWithPairs and pass an empty parameter
     * string.
     */
    fun logEvent(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)
    fun event(eventId: String) = reportEventWithPairs(eventId)
    fun onEvent(eventId: String) = reportEventWithPairs(eventId)
    fun trackEvent(eventId: String) = reportEventWithPairs(eventId)
    fun reportClick(eventId: String) = reportEventWithPairs(eventId)
    fun reportWithoutValues(eventId: String) = reportEventWithPairs(eventId)
    fun reportWithParams(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)
    fun sendEventReport(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)
    fun logEventWithParam(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)
    fun logEventWithParams(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)
    fun reportEventWithParam(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)
    fun reportClickWithParam(eventId: String, vararg pairs: Pair<String, Any?>?) = reportEvent(eventId, *pairs)

    // The same for the core track, the once-only revenue event, Firebase, AppsFlyer and JSON.
    fun trackAdCore(eventId: String, vararg pairs: Pair<String, String>?) = trackCore(eventId, *pairs)
    /**
     * With no pairs, trackCore sends an empty parameter string.
     */
    fun trackEventCore(eventId: String) = trackCore(eventId)
    fun reportSumEvent(eventId: String) = trackCore(eventId)
    /**
     * Shares the once-only flag of reportRevenueOnce, so both names together send a given eventId
     * only once.
     */
    fun reportRevenueEvent(value: Double, eventId: String) = reportRevenueOnce(value, eventId)
    fun logFirebaseEvent(bundle: Bundle, eventId: String) = reportFirebase(bundle, eventId)
    fun reportAppsFlyerEvent(eventId: String, vararg pairs: Pair<String, Any>?) = reportAfEvent(eventId, *pairs)
    fun reportJson(jsonObject: JsonObject) = trackJson(jsonObject)
}
