/*
 * Reads app settings from Firebase Remote Config and turns them into ad-display decisions. init
 * must run first: it starts Firebase, registers the defaults map and fetch settings, then starts a
 * fetch. Until init has run, getInt and getString answer from the defaults map instead.
 * getAdPreloadConfig and shouldShowAd read JSON strings through getString and parse them with
 * Gson, using empty model instances when nothing is configured. shouldShowAd combines VIP status,
 * install age and two remote JSON configs into one yes/no answer per ad type and placement.
 */
package com.draratia.firebase

import android.util.Log
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.ext.util.LogUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.draratia.StepApp
import com.draratia.model.AdPreloadConfig
import com.draratia.model.AdShowSwitch
import com.draratia.model.AdShowSwitchByDay
import com.draratia.network.UserCenter
import app.ui.AppDispatchers as AppScope
import app.storage.DateUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import poly.ad.core.ADType
import poly.ad.model.PolyConfig
import app.prefs.AppPrefs
import time.TimeUtils

/**
 * Firebase 相关配置帮助类
 */
object FirebaseHelper {

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Stays null until init runs; getInt and getString check it to choose between remote values
     * and the local defaults.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Serves twice: as the in-app defaults handed to Remote Config, and as the direct fallback
     * while remoteConfig is still null.
     */
    val defaults = mapOf(
        "widget_refresh_dur" to 30, //widget刷新间隔时间
        "key_ad_jump_duration_return_report" to 5, //广告跳转返回到app时间间隔
        "news_sustain_country_new" to "AT,BE,BG,HR,CY,CZ,DK,EE,FI,FR,DE,GR,HU,IE,IT,LV,LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,GB",
        "ad_click_close" to 0,
        "push_config_use_local" to 0,
        "is_show_exercise" to 1, //是否展示运动
        "low_memory_no_load_topon" to 0, //低内存时不加载topon广告
        "banner_refresh_duration" to 15, //banner刷新间隔时长
        "banner_meta_refresh_duration" to 30,
        "inters_cd_duration" to 30,
        "splash_inters_cd_duration" to 20,
        "ad_preload_from_day" to 2, //从第几天开始预加载广告
        "ad_preload_no_start_days" to 3, //间隔启动天数
        "health_permission_retain_dialog" to StepApp.flavor.let { 0 }, // 健康权限挽留弹窗出现次数
    )

    /**
     * FirebaseApp must be initialized before FirebaseRemoteConfig.getInstance is called, so the
     * order of these steps matters.
     */
    fun init(application: StepApp) {
        FirebaseApp.initializeApp(application)
        // The startsWith test is false for this literal, so the minimum fetch interval resolves to
        // 3600 seconds.
        val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(if ("scpbOut".startsWith("In")) 60L else 3600L)
            .build()

        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults are registered before the fetch starts, so keys missing from the server still
        // resolve to the values in defaults.
        remoteConfig?.setDefaultsAsync(defaults)
        remoteConfig?.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        fetchAndActivate()

    }

    private fun fetchAndActivate() {
        // A mutable holder lets the completion and failure listeners set the flag from inside
        // their lambdas.
        val done = Ref.BooleanRef()
        done.element = false
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
            done.element = true
        }.addOnFailureListener {
            done.element = true
        }
        AppScope.scope.launch {
            if (!done.element) {
                delay(10000)
            }
        }
    }

    /**
     * Before init, a numeric default is returned as is; for example, "widget_refresh_dur" gives
     * 30. A key whose default is a String is not a Number and so is skipped, and the method falls
     * through to 0.
     */
    fun getInt(key: String): Int {
        if (remoteConfig == null) {
            (defaults[key] as? Number)?.let { return it.toInt() }
        }
        remoteConfig?.let {
            // The remote value is read as a Long and then narrowed to Int, so values outside the
            // Int range do not survive the conversion.
            return it.getLong(key).toInt()
        }
        // Returned only when init has not run and the key has no default.
        return 0
    }

    fun getString(key: String): String {
        if (remoteConfig == null) {
            // Numeric defaults are turned into text here; before init, "banner_refresh_duration"
            // comes back as "15".
            defaults[key]?.let { return it.toString() }
        }
        remoteConfig?.let {
            return it.getString(key)
        }
        // Returned only when init has not run and the key has no default; callers treat empty as
        // "not configured".
        return ""
    }

    /**
     * The arrays are passed to PolyConfig by position, so their order has to match the
     * constructor's parameter order.
     */
    fun getPolyConfig(): PolyConfig {
        val buildType = StepApp.flavor
        return PolyConfig(
            arrayOf(
                "IAD_PUB_PLACEHOLDER_1",
            ),
            arrayOf(
                "IAD_PUB_PLACEHOLDER_2",
            ),
            arrayOf(
                "",
            ),
            arrayOf(
                "IAD_PUB_PLACEHOLDER_3",
            ),
            arrayOf(
                "IAD_PUB_PLACEHOLDER_4",
            ),
            arrayOf(
                "IAD_PUB_PLACEHOLDER_5",
            ),
            arrayOf(
                "IAD_PUB_PLACEHOLDER_6",
            ),
            arrayOf(
                "IAD_PUB_PLACEHOLDER_7",
            ),
            arrayOf(
                "IAD_PUB_PLACEHOLDER_8",
            ),
        )
    }

    fun getAdPreloadConfig(): AdPreloadConfig {
        val s = getString("ad_pre_load_json")
        if (s.isNotEmpty()) {
            // An empty string gives the default instance. A Gson parse exception is not caught
            // here and reaches the caller.
            return GsonUtils.getGson().fromJson(s, AdPreloadConfig::class.java)
        } else {
            return AdPreloadConfig()
        }
    }

    fun shouldShowAd(adType: ADType, placeId: String): Boolean {
        // VIP users never see ads; every later check assumes a non-VIP user.
        if (UserCenter.isVipActive()) {
            return false
        }
        //如果参数错误直接展示广告
        var isNext = true
        // An empty placeId skips the install-day gate, and isNext stays true.
        if (placeId.isNotEmpty()) {
            if (!UserCenter.isVipActive()) {
                //按安装天数控制各广告位的展示
                val configDayJson = getString("opt_ads_show_day_config")
                val configDay = if (configDayJson.isNotEmpty()) {
                    try {
                        GsonUtils.getGson().fromJson(configDayJson, AdShowSwitchByDay::class.java)
                    } catch (_: Exception) {
                        AdShowSwitchByDay()
                    }
                } else {
                    AdShowSwitchByDay()
                }
                LogUtil.log(Log.ASSERT, "place_day $configDayJson", null, false)
                LogUtil.log(Log.ASSERT, "place_day $placeId", null, false)

                //广告生效时间也就是第几天显示广告
                val sdf = DateUtils.dateTimeFormat
                val firstIstanceTime = AppPrefs.getAppFirstInstallTime()
                // Day numbering starts at 1. An app installed 30 hours ago gives 30/24 = 1 in
                // integer division, plus 1, which is day 2.
                val firstIstanceTimeDays =
                    ((TimeUtils.getCurrentTime() - firstIstanceTime) / (24 * 60 * 60 * 1000)).toInt() + 1

                val targetList = when (adType) {
                    ADType.INTER -> configDay.interPlace
                    ADType.OPEN -> configDay.openPlace
                    ADType.NATIVE -> configDay.nativePlace
                    ADType.BANNER -> configDay.bannerPlace
                    else -> null
                }
                // Entries have the form "place:day", and the first match in list order wins. An
                // "all:" entry listed before a specific placement therefore takes precedence over
                // it.
                val showDaySwitchString =
                    targetList?.find {
                        it.startsWith("$placeId:") || it.startsWith("all:") // all代表全部
                    }
                if (showDaySwitchString.isNullOrEmpty()) {
                    //没有配置代表不需要生效时间
                    isNext = true
                } else {
                    val showDaySwitchStringList = showDaySwitchString.split(":")
                    LogUtil.log(Log.ASSERT, "place_day $showDaySwitchStringList", null, false)
                    val remoteFirstIstanceTime = showDaySwitchStringList[1].toInt()
                    LogUtil.log(
                        7,
                        "place_day $remoteFirstIstanceTime $firstIstanceTimeDays",
                        null,
                        false
                    )
                    // 安装天数达到配置的天数才显示广告
                    isNext = remoteFirstIstanceTime <= firstIstanceTimeDays
                }
            } else {
                isNext = false
            }
        }
        val config = getString("opt_ads_show_config")
        LogUtil.log(Log.ERROR, "isShowAd config $config", "FirebaseHelper", false)
        val cfg = if (config.isNotEmpty()) {
            try {
                GsonUtils.getGson().fromJson(config, AdShowSwitch::class.java)
            } catch (_: Exception) {
                AdShowSwitch()
            }
        } else {
            AdShowSwitch()
        }
        val firstIstanceTime = AppPrefs.getAppFirstInstallTime()

        /**
         * 插屏广告展示控制
         * 开关打开且广告位不在interPlace中，或安装时长达到interEffectiveDuration小时后展示
         */
        if (adType == ADType.INTER) {
            // Because && binds tighter than ||, this reads as (switch on and placeId not listed)
            // or (a nonzero duration has elapsed), and the day gate applies in both cases. For
            // example, with the switch off, interEffectiveDuration 24 and an install 25 hours old,
            // the result is isNext.
            return (cfg.inter && cfg.interPlace.indexOf(placeId) == -1 || cfg.interEffectiveDuration != 0 && System.currentTimeMillis() - firstIstanceTime >= TimeUnit.HOURS.toMillis(cfg.interEffectiveDuration.toLong())) && isNext

        }

        /**
         * 开屏广告展示控制
         * 开关关闭或广告位在openPlace中时，新用户配置下看是否有记录，否则安装时长达到openEffectiveDuration小时后展示
         */
        if (adType == ADType.OPEN) {
            // This block is reached only when opens are switched off or the placement is listed.
            // In that case, openNewUser decides on its own and ignores isNext. Otherwise the ad
            // waits for openEffectiveDuration hours: with 48 and an install 50 hours old, control
            // falls through to isNext.
            if (!cfg.open || cfg.openPlace.indexOf(placeId) != -1) {
                if (cfg.openNewUser) {
                    return AppPrefs.launcherAppTime != 0L
                }
                if (cfg.openEffectiveDuration == 0 || System.currentTimeMillis() - firstIstanceTime < TimeUnit.HOURS.toMillis(cfg.openEffectiveDuration.toLong())) {
                    return false
                }
            }
            return isNext
        }


        /**
         * banner广告展示控制
         * 开关打开且广告位不在bannerPlace中，或安装时长达到bannerEffectiveDuration小时后展示
         */
        if (adType == ADType.BANNER) {
            // Banner ads follow the same rule as interstitials, using the banner fields.
            return (cfg.banner && cfg.bannerPlace.indexOf(placeId) == -1 || cfg.bannerEffectiveDuration != 0 && System.currentTimeMillis() - firstIstanceTime >= TimeUnit.HOURS.toMillis(cfg.bannerEffectiveDuration.toLong())) && isNext
        }

        /**
         * native广告展示控制
         * 开关打开且广告位不在nativePlace中，或安装时长达到nativeEffectiveDuration小时后展示
         */
        if (adType == ADType.NATIVE) {
            // Native ads follow the same rule as interstitials, using the native fields.
            return (cfg.native && cfg.nativePlace.indexOf(placeId) == -1 || cfg.nativeEffectiveDuration != 0 && System.currentTimeMillis() - firstIstanceTime >= TimeUnit.HOURS.toMillis(cfg.nativeEffectiveDuration.toLong())) && isNext
        }
        // Any other ad type is shown without checking either config.
        return true
    }

}
