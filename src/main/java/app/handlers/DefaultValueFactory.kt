/*
 * Maps an index to a default or freshly built value: invoke() returns Unit for many indices, new
 * empty ArrayList, LinkedHashMap or HashMap instances, a preset AppConf, push implementation
 * objects, fixed lists of push names or activity classes, or a new PermissionManagerAdapter for
 * any unmatched index. The only state is the index chosen at construction, so one instance always
 * runs the same branch. Indices 21 to 23 and 27 work through side effects before returning Unit:
 * the first three advance GuideDialogQueue, and 27 starts ad preloading and records when it ran.
 */
package app.handlers

import app.dialog.GuideDialogQueue
import app.prefs.AppPrefs
import app.storage.DateUtils
import time.TimeUtils
import com.frame.work.base.Ktx
import com.draratia.ad.AdControl
import com.draratia.firebase.FirebaseHelper
import com.draratia.model.AdPreloadConfig
import com.draratia.model.DrinkWaterTime
import com.draratia.model.PushObject
import com.draratia.network.entity.resp.AppConf
import com.draratia.notification.activity.CoursesPushActivity
import com.draratia.notification.activity.ReportProPushActivity
import com.draratia.notification.activity.SciencePushActivity
import com.draratia.notification.activity.SupplementActPushActivity
import com.draratia.notification.activity.WeatherCombinationPushActivity
import com.draratia.notification.item.ReportPushActivity
import com.draratia.notification.push.impl.ExerciseCoursesPush
import com.draratia.notification.push.impl.HealthFaqImpl
import com.draratia.notification.push.impl.YoutubeImpl
import com.draratia.ui.adapter.PermissionManagerAdapter
import com.tencent.mmkv.MMKV
import poly.ad.core.ADType
import poly.ad.model.PolyConfig
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Callers get Any? back and must cast it to the type their index produces; a wrong cast fails at
 * the call site, not here.
 */
class DefaultValueFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                Unit
            }
            1 -> {
                Unit
            }
            2 -> {
                ArrayList<Any>()
            }
            3 -> {
                // Seeds reminders every two hours from 8 to 22 inclusive: 8, 10, 12, 14, 16, 18,
                // 20 and 22, eight entries, each at minute 0 and built with true.
                ArrayList<DrinkWaterTime>().also { list ->
                    for (hour in 8..22 step 2) {
                        list.add(
                            DrinkWaterTime(DateUtils.hourMinuteToMillis(hour, 0), true)
                        )
                    }
                }
            }
            4 -> {
                AppConf("en,es")
            }
            5 -> {
                LinkedHashMap<String, Any>()
            }
            6 -> {
                ArrayList<Any>()
            }
            7 -> {
                Unit
            }
            8 -> {
                Unit
            }
            9 -> {
                ExerciseCoursesPush()
            }

            10 -> {
                YoutubeImpl()
            }

            11 -> {
                HealthFaqImpl()
            }
            12 -> {
                Unit
            }
            13 -> {
                Unit
            }
            14 -> ArrayList<Any>()
            15 -> {
                Unit
            }
            16 -> {
                Unit
            }

            17 -> {
                Unit
            }

            18 -> {
                // Three push function names in a fixed order: BMI, then HEARTRATE, then
                // WATER_REWIND.
                listOf(
                    PushObject.BMI.funName,
                    PushObject.HEARTRATE.funName,
                    PushObject.WATER_REWIND.funName
                )
            }
            19 -> {
                Unit
            }

            20 -> {
                // Index 20 returns null outright, so callers using this index must accept a null
                // value.
                null
            }

            21 -> {
                // Each invoke of index 21, 22 or 23 asks the guide dialog queue for its next
                // dialog, so running the same instance twice advances the queue twice.
                GuideDialogQueue.showNext()
                Unit
            }
            22 -> {
                GuideDialogQueue.showNext()
                Unit
            }
            23 -> {
                GuideDialogQueue.showNext()
                Unit
            }
            24 -> {
                Ktx.app
            }
            25 -> {
                HashMap<Any, Any>()
            }
            26 -> {
                Unit
            }
            27 -> {
                // Fetched once and read by all four ad blocks below for the per-type preload value
                // passed to AdControl.loadAds.
                val polyConfig: PolyConfig = FirebaseHelper.getPolyConfig()

                val interConfig: AdPreloadConfig = FirebaseHelper.getAdPreloadConfig()
                // The install day counts as day 1: if daysBetween gives 2 for an install two days
                // ago, plus 1 makes 3, so a fromDay of 3 passes and a fromDay of 4 does not.
                val interDayReached =
                    DateUtils.daysBetween(AppPrefs.getAppFirstInstallTime(), TimeUtils.now()) + 1L >= interConfig.fromDay
                if (interConfig.inters && interDayReached) {
                    // The remote flag and the day gate are checked first; shouldShowAd is asked
                    // only once both pass, with an empty string as its second argument.
                    if (FirebaseHelper.shouldShowAd(ADType.INTER, "")) {
                        AdControl.loadAds(ADType.INTER, polyConfig.intersPre)
                    }
                }

                // The preload config is fetched again for each ad type and each block reads its
                // own flag, so interstitial, native, open and banner loads are gated
                // independently, in that order.
                val nativeConfig: AdPreloadConfig = FirebaseHelper.getAdPreloadConfig()
                val nativeDayReached =
                    DateUtils.daysBetween(AppPrefs.getAppFirstInstallTime(), TimeUtils.now()) + 1L >= nativeConfig.fromDay
                if (nativeConfig.native && nativeDayReached) {
                    if (FirebaseHelper.shouldShowAd(ADType.NATIVE, "")) {
                        AdControl.loadAds(ADType.NATIVE, polyConfig.nativePre)
                    }
                }

                val openConfig: AdPreloadConfig = FirebaseHelper.getAdPreloadConfig()
                val openDayReached =
                    DateUtils.daysBetween(AppPrefs.getAppFirstInstallTime(), TimeUtils.now()) + 1L >= openConfig.fromDay
                if (openConfig.open && openDayReached) {
                    if (FirebaseHelper.shouldShowAd(ADType.OPEN, "")) {
                        AdControl.loadAds(ADType.OPEN, polyConfig.openPre)
                    }
                }

                val bannerConfig: AdPreloadConfig = FirebaseHelper.getAdPreloadConfig()
                val bannerDayReached =
                    DateUtils.daysBetween(AppPrefs.getAppFirstInstallTime(), TimeUtils.now()) + 1L >= bannerConfig.fromDay
                if (bannerConfig.banner && bannerDayReached) {
                    if (FirebaseHelper.shouldShowAd(ADType.BANNER, "")) {
                        AdControl.loadAds(ADType.BANNER, polyConfig.bannerPre)
                    }
                }

                // The timestamp is taken and stored even when no ad load was started;
                // AdControl.preLoadOpenTime is set before the MMKV write, so a storage failure
                // only prints the stack trace and leaves the in-memory value in place.
                val now = System.currentTimeMillis()
                AdControl.preLoadOpenTime = now
                try {
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.encode("preLoad_last_time", now)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            28 ->   listOf(
                ReportPushActivity::class.java, ReportProPushActivity::class.java,
                SciencePushActivity::class.java, CoursesPushActivity::class.java,
                WeatherCombinationPushActivity::class.java, SupplementActPushActivity::class.java
            )
            else -> {
                // Any index outside 0 to 28, negative ones included, yields a new
                // PermissionManagerAdapter.
                PermissionManagerAdapter()
            }
        }
    }
}
