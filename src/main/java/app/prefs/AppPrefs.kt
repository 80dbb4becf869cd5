/*
 * Holds the app's settings, goals, reminder windows, flags and counters in one singleton. Each
 * value is backed by an MMKV key and mirrored in a field. Most values are read once, when the
 * object first initializes. Properties with custom setters write to storage on every assignment.
 * Plain ones change only the in-memory copy unless a matching mark, disable or set function
 * persists them. A few members bypass the field and read storage on every call. The unit setting
 * company drives every unit label and the height, weight and step-length conversions at the end,
 * and those fall back to gender- and region-based estimates when a stored value is the sentinel
 * -1.
 */
package app.prefs

import app.common.CoroutineUtil
import app.core.getPopupHeight
import app.core.isWesternRegion
import app.events.ReportEvent
import app.events.StepChangedEvent
import numbers.NumberUtils
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.UnitConversion
import com.frame.work.base.Ktx
import com.google.gson.reflect.TypeToken
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.AppConf
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * As a Kotlin object, the first access to any member runs every property initializer and the init
 * block once, in the order they appear. That first access does all the reads below, so MmkvHolder
 * and MMKV must already be usable.
 */
object AppPrefs {

    // In-memory values, not persisted
    var lastMeasureTime: Long = 0L
    /**
     * setLastUseCourseTime writes this field, but getLastUseCourseTime reads storage and ignores
     * it.
     */
    private var lastUseCourseTime: Long = 0L
    var lastStepGoalTime: Long = 0L
    var lastSleepTime: Long = 0L
    var lastPressureMeasureTime: Long = 0L
    var lastWaterRemindTime: Long = 0L
    var lastHeartMeasureCount: Int = 0
    /**
     * setHealthFaqPollingCurrent writes this field, but getHealthFaqPollingCurrent reads storage
     * and ignores it.
     */
    private var healthFaqPollingCurrent: Int = 0

    /**
     * Plain var with no setter: assigning it lasts only until the process ends.
     * markChartWatchAdPressure is the path that also persists true.
     */
    var chartIsWatchAdPressure: Boolean = MmkvHolder.getBoolean("key_chart_is_watch_ad_pressure", false)
    /**
     * No setter, so an assignment is kept in memory only.
     */
    var indexIsWatchAdPressure: Boolean = MmkvHolder.getBoolean("key_index_is_watch_ad_pressure", false)
    var pressureSimpleType: Int = MmkvHolder.getIntOrDefault(1, "key_pressure_simple_type", false)
    /**
     * Defaults to true when missing. disablePressureEditGuide clears it both here and in storage.
     */
    var showPressureEditGuide: Boolean = MmkvHolder.getBoolean("key_show_pressure_edit_guide", true)
    /**
     * The stored default is 1.
     */
    var stepDetailLastRecommendType: Int = MmkvHolder.getIntOrDefault(1, "key_step_detail_last_recommend_type", true)
        set(value) {
            // The field is set before the write, so if encode throws, memory keeps the new value
            // while storage keeps the old one until the next process start. Every write-through
            // setter here follows this same pattern.
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                // Always writes to MMKV.defaultMMKV(), never to MmkvHolder.mmkv.
                preferences.encode("key_step_detail_last_recommend_type", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var hasShowHeartRateGuide: Boolean = MmkvHolder.getBoolean("key_has_show_heart_rate_guid", false)
    /**
     * No setter, so assignments are not persisted here.
     */
    var lastShowHeartRateRecordDataType: Int = MmkvHolder.getIntOrDefault(1, "key_last_show_heart_rate_record_data_type", false)

    /**
     * Never initialized from storage. getBmiShowRecommendType reads the key directly each time.
     */
    private var bmiShowRecommendType: Int = 0
    var bmiLastUseTime: Long = MmkvHolder.getLong("key_bmi_last_use_time", true)
        set(value) {
            // Set first, then written to the default MMKV store; a failed write is only printed.
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_bmi_last_use_time", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Same write-through pattern as bmiLastUseTime, using its own key.
     */
    var rateLastUseTime: Long = MmkvHolder.getLong("key_rate_last_use_time", true)
        set(value) {
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_rate_last_use_time", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Has no setter, unlike the neighbouring last-use times, so assigning it does not touch
     * storage.
     */
    var waterLastUseTime: Long = MmkvHolder.getLong("key_water_last_use_time", true)

    /**
     * markCalculated is the function that persists true to this key.
     */
    var isCalculated: Boolean = MmkvHolder.getBoolean("key_is_calculate", replace = true)

    /**
     * Plain var. markChartWatchAdHeart sets it and writes true.
     */
    var chartIsWatchAdHeart: Boolean = MmkvHolder.getBoolean("key_chart_is_watch_ad_heart", true)
    /** Whether the heart rate record page still offers the component install alert (off once declined). */
    var showPluginsNotifyAlert: Boolean = MmkvHolder.getBoolean("key_show_plugins_notify_alert", true, true)

    // 引导程序
    var newUserGuide: Boolean = MmkvHolder.getBoolean("key_new_user_guide", replace = true)
    /**
     * disableEnterNewUserGuideNotify is the only function shown that clears it in both memory and
     * storage.
     */
    var enterNewUserGuideNotify: Boolean = MmkvHolder.getBoolean("key_enter_new_user_guide_notify", true, true)
    /** Day (start time) the full-screen notice guide was last shown; it shows once a day. */
    var fullNoticeShowTime: Long = MmkvHolder.getLong("KEY_FULL_NOTICE_SHOW_TIME", true)
    /**
     * disableGoToNotificationSetting clears it in both memory and storage.
     */
    var goToNotificationSettingFsiShow: Boolean = MmkvHolder.getBoolean("goToNotificationSetting_fsi_show", true, true)

    // FCM
    var fcmToken: String = MmkvHolder.getString("key_fcm_token", false)
        set(value) {
            // The token is written to MmkvHolder.mmkv when that is non-null; otherwise it goes to
            // the default store.
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_fcm_token", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Read once, with no setter here.
     */
    var isNeverDeniedRationale: Boolean = MmkvHolder.getBoolean("KEY_IS_NEVER_DENIED_RATIONALE", false)

    var indexIsWatchAdHeart: Boolean = MmkvHolder.getBoolean("key_index_is_watch_ad_heart", true)

    /**
     * Defaults to 0 when no previous version code is stored.
     */
    var previousVerCode: Int = MmkvHolder.getIntOrDefault(0, "key_previous_ver_code", false)

    // 个人信息
    var userGender: Int = MmkvHolder.getIntOrDefault(0, "key_user_gender", false)
        set(value) {
            // The default calculations below treat genders 0 and 2 alike, and every other value as
            // the second group.
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_user_gender", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * -1 is the "not set" sentinel. Readers substitute getPopupHeight(userGender) for it.
     */
    var userHeight: Float = MmkvHolder.getFloat(-1f, "key_user_height")
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_user_height", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    // The weight key carries the current user's id
    var userWeight: Float = run {
        // If no user is present, the Kotlin string template turns the null id into the text
        // "null", giving the key "key_user_weightnull". The initial value uses whichever user
        // exists at first access.
        val key = "key_user_weight${UserCenter.user?.id}"
        try {
            // Reads through MmkvHolder.getMmkv(true) with -1 as the missing value. Any exception
            // also yields -1.
            MmkvHolder.getMmkv(true).decodeFloat(key, -1f)
        } catch (e: Exception) {
            e.printStackTrace()
            -1f
        }
    }
        set(value) {
            field = value
            // The key is rebuilt from the current user on each assignment. After the user changes,
            // this writes under the new user's key, while the getter still returns the last
            // assigned or first-read value.
            val key = "key_user_weight${UserCenter.user?.id}"
            try {
                val preferences = MMKV.defaultMMKV()
                // The write goes to MMKV.defaultMMKV(), while the initial read used
                // MmkvHolder.getMmkv(true).
                preferences.encode(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The event is posted after the write attempt, whether or not it succeeded, so
            // StepChangedEvent listeners learn of every assignment.
            val event = StepChangedEvent()
            // The application-scope ViewModel is cast to EventBusCore. The event is keyed by the
            // event class's fully qualified name.
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(event, StepChangedEvent::class.java.name)
        }

    /**
     * -1 means no step length is stored. getDefaultWeight and convertStepLength then derive one
     * from height or gender.
     */
    var userStepLen: Float = MmkvHolder.getFloat(-1f, "key_user_step_len")
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_user_step_len", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Unlike the weight setter, this one posts ReportEvent, again after the write attempt.
            val event = ReportEvent()
            val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
            core.postEvent(event, ReportEvent::class.java.name)
        }

    /**
     * Birth time is stored as a Long.
     */
    var beBornTime: Long = MmkvHolder.getLong("key_be_born", false)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_be_born", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Defaults to 6000 steps. The key carries the suffix _20, so values under any other key are
     * not read.
     */
    var targetSteps: Int = MmkvHolder.getIntOrDefault(6000, "key_target_steps_20", false)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_target_steps_20", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Neither goal has a setter. setTargetDistanceRaw persists the distance, while targetKcal
     * changes stay in memory.
     */
    var targetDistance = MmkvHolder.getFloat(4.08f, "key_target_distance")
    var targetKcal = MmkvHolder.getFloat(295.88f, "key_target_kcal")

    /** Stores the distance goal as entered in the goal dialog. */
    fun setTargetDistanceRaw(distance: Float) {
        // Updates memory first, then writes to MmkvHolder.mmkv or the default store.
        targetDistance = distance
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("key_target_distance", distance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Counts the changes the user made to the profile goals. */
    var profileFlag: Int = MmkvHolder.getInt("key_profile_flag", false)
        set(value) {
            // Persists through MmkvHolder.putInt with the same false flag used to read it.
            field = value
            MmkvHolder.putInt(value, "key_profile_flag", false)
        }
    var isWalking: Boolean = MmkvHolder.getBoolean("key_is_walking", true)
        set(value) {
            // Writes through MmkvHolder.putBoolean rather than encoding directly.
            field = value
            MmkvHolder.putBoolean("key_is_walking", value)
        }

    /**
     * Written to the default store on each assignment.
     */
    var launcherAppTime: Long = MmkvHolder.getLong("key_launcher_app_time", true)
        set(value) {
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_launcher_app_time", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * This and the next two launch values have no setter here, so assignments stay in memory.
     */
    var launcherAppTimeSplash: Long = MmkvHolder.getLong("key_launcher_app_timeSplash", true)
    var launcherAppTimeIcon: Long = MmkvHolder.getLong("key_launcher_app_time_icon", true)
    var launcherAppDayNum: Long = MmkvHolder.getLong("key_launcher_app_day_num", true)
    var isRequestPermission: Boolean = MmkvHolder.getBoolean("key_is_request_permission", replace = true)
    /**
     * The setter is private, so outside code changes it only through setLaunchAppCount3, which
     * also persists it.
     */
    var launcherAppCount3: Long = MmkvHolder.getLong("key_launcher_app_count3", true)
        private set

    /**
     * Each assignment is written to the default store.
     */
    var tabHomeCount: Long = MmkvHolder.getLong("key_tab_home_count", true)
        set(value) {
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_tab_home_count", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * This and the background time have no setter here.
     */
    var launcherAppCount3Splash: Int = MmkvHolder.getInt("key_launcher_app_count3_Splash", true)
    var appBackgroundTime: Long = MmkvHolder.getLong("key_app_background_time", true)

    /**
     * No setter, unlike lastMainCheckVersion just below, which writes through.
     */
    var lastCheckVersion: Long = MmkvHolder.getLong("key_last_check_version", false)
    var lastMainCheckVersion: Long = MmkvHolder.getLong("key_last_main_check_version", false)
        set(value) {
            // Writes to MmkvHolder.mmkv when present, otherwise to the default store.
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_last_main_check_version", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var isShowScoreGuide: Boolean = MmkvHolder.getBoolean("key_is_show_score_guide", true, true)
    /**
     * Read once, with no setter here.
     */
    var daemonDestroyCount: Int = MmkvHolder.getInt("key_daemon_destroy_count", true)
    /**
     * The key carries a fixed suffix, so values stored under any other suffix are not read.
     */
    var lastInitTime: Long = MmkvHolder.getLong("key_last_init_time_20250110", true)

    /**
     * The default unit is 1 when the locale country is one of "US,CA,GB,AS", otherwise 0 (an
     * empty country included). Across this object, 0 selects km, kg and cm, and any other value
     * selects miles, lbs and feet/inches.
     */
    var company: Int = MmkvHolder.getIntOrDefault(
        if ("US,CA,GB,AS".split(",").contains(Locale.getDefault().country.uppercase(Locale.ROOT))) 1 else 0,
        "key_company",
        false
    )
        set(value) {
            // The unit labels and conversions below read company on every call, so they switch at
            // once. Stored height, weight and step length are not rewritten here.
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_company", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Stays 0 when nothing is stored. getAppFirstInstallTime then fills it on demand and stores
     * it.
     */
    private var appFirstInstallTime: Long = MmkvHolder.getLong("key_app_first_install_time", false)
    /**
     * Must stay after appFirstInstallTime, because initializers run in order. Placed earlier, it
     * would see that field's default of 0 as its fallback.
     */
    var appFirstInstallTimeApp: Long = MmkvHolder.getLongOrDefault("key_app_first_install_time_app", appFirstInstallTime, true)

    var isNeverDeniedStepPermission: Boolean = MmkvHolder.getBoolean("key_is_never_denied_step_permission")
        set(value) {
            // Write-through to MmkvHolder.mmkv, falling back to the default store.
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_is_never_denied_step_permission", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * A counter stored as it is assigned. The object itself never increments it.
     */
    var pushShowNoClickCount: Int = MmkvHolder.getInt("key_push_show_no_click_count", false)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_push_show_no_click_count", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var isRunAf: Boolean = MmkvHolder.getBoolean("key_is_run_af_", false, true)
        set(value) {
            // Writes only to the default store.
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_is_run_af_", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Defaults to 8 cups.
     */
    var userWaterCups: Int = MmkvHolder.getIntOrDefault(8, "key_user_water_cups", false)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_user_water_cups", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Defaults to 250 per cup.
     */
    var userWaterCapacity: Int = MmkvHolder.getIntOrDefault(250, "key_user_water_capacity", false)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_user_water_capacity", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * No setter, so adding to or replacing this list does not write storage by itself. If nothing
     * is stored, the lambda supplies an empty list.
     */
    var userWaterTimes: ArrayList<Long> =
        MmkvHolder.getObject("key_user_water_times", object : TypeToken<ArrayList<Long>>() {}, false) { ArrayList<Long>() } as ArrayList<Long>

    //健身
    var firstFitnessGo: Boolean = MmkvHolder.getBoolean("key_first_fitness_go", true)
    /**
     * Like firstFitnessGo, it has no setter, so assignments are not persisted here.
     */
    var firstFitnessMachineGo: Boolean = MmkvHolder.getBoolean("key_first_fitness_machine_go", true)
    /**
     * The key carries a fixed suffix, so a value stored under any other key is not read.
     */
    var lastLoadArticlesTime: Long = MmkvHolder.getLong("key_last_load_articles_time_20250415", false)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_last_load_articles_time_20250415", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    var walkPlanOverHint: Boolean = MmkvHolder.getBoolean("key_walk_plan_over_hint", false)
        set(value) {
            // Write-through to MmkvHolder.mmkv or the default store.
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_walk_plan_over_hint", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Same write-through pattern as walkPlanOverHint, using its own key.
     */
    var runWalkPlanOverHint: Boolean = MmkvHolder.getBoolean("key_run_walk_plan_over_hint", false)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_run_walk_plan_over_hint", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * When the key is missing, both fitness times default to the time of first access, via
     * TimeUtils.now(). Neither has a setter.
     */
    var lastWalkFitnessTime: Long = MmkvHolder.getLongOrDefault("key_last_walk_fitness_time", TimeUtils.now(), false)
    var lastRunFitnessTime: Long = MmkvHolder.getLongOrDefault("key_last_run_fitness_time", TimeUtils.now(), false)

    /**
     * markUsedWater persists true.
     */
    var usedWater: Boolean = MmkvHolder.getBoolean("KEY_USED_WATER", false, true)

    /**
     * Both guide flags are read once and have no setter here.
     */
    var isShowBatteryGuide: Boolean = MmkvHolder.getBoolean("key_is_show_battery_guide", false)
    var isShowHomeNoticeGuide: Boolean = MmkvHolder.getBoolean("key_is_show_home_notice_guide", true)

    // 每日提醒
    var isShowReportActRemind: Boolean = MmkvHolder.getBoolean("key_is_show_report_act_remind", true)
        set(value) {
            // Each of the four reminder switches writes through to storage. The start and end
            // times that follow each pair with one switch.
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_is_show_report_act_remind", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Defaults come from DateUtils.toHourMinuteMillis, evaluated against the current time at first
     * access. This window runs from hour 6 to hour 12.
     */
    var showReportActRemindStart: Long = MmkvHolder.getLongOrDefault("key_show_report_act_remind_start", DateUtils.toHourMinuteMillis(6, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            // Persists through MmkvHolder.putLong with the same false flag used to read it.
            MmkvHolder.putLong("key_show_report_act_remind_start", value, false)
        }
    var showReportActRemindEnd: Long = MmkvHolder.getLongOrDefault("key_show_report_act_remind_end", DateUtils.toHourMinuteMillis(12, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            MmkvHolder.putLong("key_show_report_act_remind_end", value, false)
        }

    var isShowReportProActRemind: Boolean = MmkvHolder.getBoolean("key_is_show_report_pro_act_remind", true)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_is_show_report_pro_act_remind", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * The default window for this reminder runs from hour 18 to hour 22.
     */
    var showReportProActRemindStart: Long = MmkvHolder.getLongOrDefault("key_show_report_pro_act_remind_start", DateUtils.toHourMinuteMillis(18, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            MmkvHolder.putLong("key_show_report_pro_act_remind_start", value, false)
        }
    var showReportProActRemindEnd: Long = MmkvHolder.getLongOrDefault("key_show_report_pro_act_remind_end", DateUtils.toHourMinuteMillis(22, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            MmkvHolder.putLong("key_show_report_pro_act_remind_end", value, false)
        }

    var isShowScienceActRemind: Boolean = MmkvHolder.getBoolean("key_is_show_science_act_remind", true)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_is_show_science_act_remind", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * The default window runs from hour 6 to hour 23.
     */
    var showScienceActRemindStart: Long = MmkvHolder.getLongOrDefault("key_show_science_act_remind_start", DateUtils.toHourMinuteMillis(6, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            MmkvHolder.putLong("key_show_science_act_remind_start", value, false)
        }
    var showScienceActRemindEnd: Long = MmkvHolder.getLongOrDefault("key_show_science_act_remind_end", DateUtils.toHourMinuteMillis(23, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            MmkvHolder.putLong("key_show_science_act_remind_end", value, false)
        }

    var isShowCoursesActRemind: Boolean = MmkvHolder.getBoolean("key_is_show_courses_act_remind", true)
        set(value) {
            field = value
            try {
                val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                preferences.encode("key_is_show_courses_act_remind", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * The default window runs from hour 17 to hour 22.
     */
    var showCoursesActRemindStart: Long = MmkvHolder.getLongOrDefault("key_show_courses_act_remind_start", DateUtils.toHourMinuteMillis(17, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            MmkvHolder.putLong("key_show_courses_act_remind_start", value, false)
        }
    var showCoursesActRemindEnd: Long = MmkvHolder.getLongOrDefault("key_show_courses_act_remind_end", DateUtils.toHourMinuteMillis(22, 0, TimeUtils.now()), false)
        set(value) {
            field = value
            MmkvHolder.putLong("key_show_courses_act_remind_end", value, false)
        }


    /**
     * A val read once, so it cannot change for the life of the process.
     */
    val showStepGoalReadDot: Boolean = MmkvHolder.getBoolean("KEY_SHOW_STEP_GOAL_READ_DOT", true, true)
    /**
     * If nothing is stored, the lambda supplies an empty AppConf. The property has no setter, so
     * assignments are not persisted here.
     */
    var appConfig: AppConf? = MmkvHolder.getObject("key_app_config", object : TypeToken<AppConf>() {}, true) { AppConf() } as AppConf?
    var allNotifyTypeSwitch: LinkedHashMap<Int, Boolean> =
        MmkvHolder.getObject("key_all_notify_type_switch", object : TypeToken<LinkedHashMap<Int, Boolean>>() {}, true) { LinkedHashMap<Int, Boolean>() } as LinkedHashMap<Int, Boolean>
    /**
     * Written only to the default store.
     */
    var allNotifyTypeMainSwitch: Boolean = MmkvHolder.getBoolean("key_all_notify_type_main_switch", true, true)
        set(value) {
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_all_notify_type_main_switch", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Defaults to 2 when missing.
     */
    var permanentNotifyStyleIndex: Int = MmkvHolder.getIntOrDefault(2, "key_permanent_notify_style_index", true)
        set(value) {
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_permanent_notify_style_index", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Written only to the default store.
     */
    var permanentNotifySwitch: Boolean = MmkvHolder.getBoolean("key_permanent_notify_switch", true, true)
        set(value) {
            field = value
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_permanent_notify_switch", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Read once into a val. If the key is missing, the value is whatever MmkvHolder.getString
     * returns.
     */
    val permissionStatusJson: String = MmkvHolder.getString("key_permission_status_json", false)
    /**
     * Read once, default 1, no setter here.
     */
    var waterNormalPush: Int = MmkvHolder.getIntOrDefault(1, "key_water_normal_push", true)

    /**
     * Read once, default false, no setter here.
     */
    var canPhysicalPerDialogClose: Boolean = MmkvHolder.getBoolean("KEY_CAN_PHYSICAL_PER_DIALOG_CLOSE", false)

    // Values read at startup whose results are not kept
    init {
        // This block runs after every initializer above it. Each call's result is dropped, so the
        // block has an effect only through what the calls themselves do.
        MmkvHolder.getObject("key_heart_measure_times", object : TypeToken<ArrayList<Long>>() {}, false) { ArrayList<Long>() }
        MmkvHolder.getBoolean("key_is_water_remind", true, true)
        MmkvHolder.getBoolean("key_is_agree", true, true)
        MmkvHolder.getLong("key_last_show_open_ad_time", true)
        MmkvHolder.getString("key_user_info_report_content", false)
        MmkvHolder.getLong("key_last_push_time", false)
        MmkvHolder.getIntOrDefault(1, "key_push_count", false)
        MmkvHolder.getBoolean("key_normal_red_envelopes_is_push")
        MmkvHolder.getLong("key_daemon_first_time", true)
        MmkvHolder.getInt("key_share_app_count", false)
        MmkvHolder.getInt("key_today_view_ad_count", false)
        MmkvHolder.getInt("key_exchange_step_count", false)
        MmkvHolder.getBoolean("key_first_open_notice")
        MmkvHolder.getBoolean("key_is_can_shortcut", true, true)
        MmkvHolder.getBoolean("key_is_register_channel", false, true)
        MmkvHolder.getBoolean("key_is_day_first_launcher", false, true)
        MmkvHolder.getLong("key_random_today_time", true)
        // Only accesses StepApp.flavor; the value is dropped.
        StepApp.flavor
        MmkvHolder.getLong("key_bg_show_time", false)
        MmkvHolder.getString("key_bg_url", false)
        MmkvHolder.getLong("key_text_show_time", false)
        MmkvHolder.getInt("key_text_position", false)
        MmkvHolder.getLong("key_last_report_time", true)
        MmkvHolder.getInt("key_install_version_code", true)
        MmkvHolder.getBoolean("KEY_BEEN_INFO_TAB", false)
    }

    /**
     * This is the only writer of launcherAppCount3. It sets the field, then encodes it into the
     * default store.
     */
    fun setLaunchAppCount3(newValue: Long) {
        launcherAppCount3 = newValue
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_launcher_app_count3", newValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the cached first-install time if it is positive. Otherwise it loads the time, caches
     * it, stores it, and records an install version code.
     */
    fun getAppFirstInstallTime(): Long {
        // A positive value means it was already loaded, so storage is not touched again.
        if (appFirstInstallTime > 0) return appFirstInstallTime
        val context = Ktx.appContext
        // CoroutineUtil is asked to load the time only while its value is still 0.
        if (CoroutineUtil.firstInstallTime == 0L)
            CoroutineUtil.loadFirstInstallTime(context)
        // If CoroutineUtil still reports 0, the field stays 0, so the next call repeats the whole
        // lookup.
        appFirstInstallTime = CoroutineUtil.firstInstallTime
        try {
            val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            preferences.encode("key_app_first_install_time", appFirstInstallTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val preferences = MMKV.defaultMMKV()
            // Writes a fixed version code constant on every call that gets past the cache check.
            preferences.encode("key_install_version_code", 19013901)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return appFirstInstallTime

    }

    /**
     * Has no backing field: every get and set goes straight to the default store. A missing key or
     * any exception reads as true.
     */
    var isNoticeCanPush: Boolean
        get() {
            return try {
                val preferences = MMKV.defaultMMKV()
                preferences.decodeBool("key_notice_can_push", true)
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }
        set(isCan) {
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_notice_can_push", isCan)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Writes false to its key. No in-memory copy exists for it.
     */
    fun clearNoticeConfirmPage() {
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_notice_confirm_page", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes 1, the same default the init block uses when reading key_push_count.
     */
    fun resetPushCount() {
        try {
            val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            preferences.encode("key_push_count", 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No backing field; each access reads or writes the default store directly.
     */
    var mediaSource: String
        set(source) {
            try {
                val preferences = MMKV.defaultMMKV()
                preferences.encode("key_media_source", source)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        get() {
            return try {
                val preferences = MMKV.defaultMMKV()
                // A missing key (null) and a thrown exception both yield an empty string.
                preferences.decodeString("key_media_source") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

    /**
     * Clears the flag in memory and in the default store. The flag's read used MmkvHolder with the
     * default true.
     */
    fun disableGoToNotificationSetting() {
        goToNotificationSettingFsiShow = false
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("goToNotificationSetting_fsi_show", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern for the new-user guide notify flag.
     */
    fun disableEnterNewUserGuideNotify() {
        enterNewUserGuideNotify = false
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_enter_new_user_guide_notify", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The comparison uses the stored value, not the field. With nothing stored the getter returns
     * 0, so setBmiShowRecommendType(0) writes nothing.
     */
    fun setBmiShowRecommendType(value: Int) {
        // Values equal to the stored value are skipped.
        if (getBmiShowRecommendType() == value) return
        bmiShowRecommendType = value
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_bmi_show_recommend_type", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads storage on every call. The default and the value on any exception are both 0.
     */
    fun getBmiShowRecommendType(): Int {
        return try {
            val preferences = MMKV.defaultMMKV()
            preferences.decodeInt("key_bmi_show_recommend_type", 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Also compares against storage. With nothing stored, a value of 0 is skipped.
     */
    fun setHealthFaqPollingCurrent(value: Int) {
        // Same skip rule as above, and the getter reads storage directly.
        if (getHealthFaqPollingCurrent() == value) return
        healthFaqPollingCurrent = value
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_health_faq_polling_current", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads storage each time, 0 on a missing key or exception.
     */
    fun getHealthFaqPollingCurrent(): Int {
        return try {
            val preferences = MMKV.defaultMMKV()
            preferences.decodeInt("key_health_faq_polling_current", 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * With nothing stored, setLastUseCourseTime(0) writes nothing.
     */
    fun setLastUseCourseTime(value: Long) {
        // Same skip rule.
        if (getLastUseCourseTime() == value) return
        lastUseCourseTime = value
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_last_use_course_time", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the default store each time. Any exception returns 0.
     */
    fun getLastUseCourseTime(): Long {
        return try {
            val preferences = MMKV.defaultMMKV()
            preferences.decodeLong("key_last_use_course_time")
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * No backing field. Both directions use MmkvHolder.mmkv or the default store, and a missing
     * key or exception reads as 1.
     */
    var medicineNamePos: Int
        get() = try {
            val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            preferences.decodeInt("KEY_MEDICINE_NAME_POS", 1)
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
        set(value) {
            try {
                (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode("KEY_MEDICINE_NAME_POS", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Read-only here, from the default store, with false as both the default and the error value.
     */
    fun isWaterNoReminderSetCapacity(): Boolean {
        return try {
            val preferences = MMKV.defaultMMKV()
            preferences.decodeBool("key_water_no_reminder_set_capacity", false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Sets the in-memory flag to false, then persists false.
     */
    fun disablePressureEditGuide() {
        showPressureEditGuide = false
        try {
            val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            preferences.encode("key_show_pressure_edit_guide", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the flag to true in memory, then stores true.
     */
    fun markChartWatchAdPressure() {
        chartIsWatchAdPressure = true
        try {
            val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            preferences.encode("key_chart_is_watch_ad_pressure", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same pattern for the heart-rate chart flag.
     */
    fun markChartWatchAdHeart() {
        chartIsWatchAdHeart = true
        try {
            val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            preferences.encode("key_chart_is_watch_ad_heart", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets newUserGuide true and persists it. The property itself has no setter.
     */
    fun markNewUserGuideShown() {
        newUserGuide = true
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_new_user_guide", true) // 新用户引导
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Persists isCalculated as true.
     */
    fun markCalculated() {
        isCalculated = true
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("key_is_calculate", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Persists usedWater as true.
     */
    fun markUsedWater() {
        usedWater = true
        try {
            val preferences = MMKV.defaultMMKV()
            preferences.encode("KEY_USED_WATER", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the stored weight unless it is -1. Otherwise the default is 85 or 70 for genders 0
     * and 2, and 70 or 55 for other genders; the first figure applies when isWesternRegion() is
     * true. For example, gender 1 outside a western region gives 55.
     */
    fun getDefaultWeightTarget(): Float {
        val gender = userGender
        return userWeight.takeIf { it != -1f } ?: when (gender) {
            0, 2 -> if (isWesternRegion()) 85f else 70f
            else -> if (isWesternRegion()) 70f else 55f
        }
    }

    // The unit labels under their property names too; the JVM names keep them apart from the getters.
    val speedUnit: String @JvmName("speedUnitLabel") get() = getSpeedUnit()
    val motionLabelA: String @JvmName("motionLabelAText") get() = getMotionLabelA()
    val motionLabelB: String @JvmName("motionLabelBText") get() = getMotionLabelB()
    val motionLabelC: String @JvmName("motionLabelCText") get() = getMotionLabelC()
    val motionLabelD: String @JvmName("motionLabelDText") get() = getMotionLabelD()

    /**
     * company 0 picks the km label; any other value picks the miles label.
     */
    fun getDistanceUnit(): String {
        return if (company == 0) {
            Ktx.appContext.getString(R.string.App_Fitness_km)
        } else {
            Ktx.appContext.getString(R.string.App_Miles)
        }
    }

    /**
     * Returns a literal text that is not localized.
     */
    fun getSpeedUnit(): String {
        return if (company == 0) {
            "km/h"
        } else {
            "mi/h"
        }
    }

    /**
     * This and the next three label functions choose one of two string resources by whether
     * company is 0.
     */
    fun getMotionLabelA(): String {
        return if (company == 0) {
            Ktx.appContext.getString(R.string.App_Motion_29)
        } else {
            Ktx.appContext.getString(R.string.App_Motion_30)
        }
    }

    fun getMotionLabelB(): String {
        return if (company == 0) {
            Ktx.appContext.getString(R.string.App_Motion_26)
        } else {
            Ktx.appContext.getString(R.string.App_Motion_27)
        }
    }

    fun getMotionLabelC(): String {
        return if (company == 0) {
            Ktx.appContext.getString(R.string.App_Motion_24)
        } else {
            Ktx.appContext.getString(R.string.App_Motion_25)
        }
    }

    fun getMotionLabelD(): String {
        return if (company == 0) {
            Ktx.appContext.getString(R.string.App_Motion_23)
        } else {
            Ktx.appContext.getString(R.string.App_Motion_22)
        }
    }

    /**
     * Computed on each read from the current userHeight and company.
     */
    val heightText: String
        get() = toHeightString(userHeight)

    /**
     * Formats a height in the current unit. With company 0 it gives centimetres; otherwise it
     * converts and splits the value into feet and inches. -1 is replaced by
     * getPopupHeight(userGender) in both branches.
     */
    fun toHeightString(height: Float): String {
        if (company == 0) {
            // After NumberUtils.round(…, 2), a whole number prints without decimals. A converted
            // 170.0 gives "170cm", while 170.5 gives "170.5cm".
            val v = NumberUtils.round(UnitConversion.convertLength(0, if (height == -1f) getPopupHeight(userGender) else height, company, 1), 2).let { it.takeIf { v -> v != it.toInt().toFloat() }?.toString() ?: it.toInt().toString() }
            return "${v}cm"
        }
        // formatHeightValue converts the height into the company unit, and this code treats the
        // result as inches.
        val userHeightFeet = formatHeightValue(height)
        // Values up to 12 print with 0 feet and the rounded inches, for example "0ft11.5in".
        if (userHeightFeet <= 12) {
            return "0ft${NumberUtils.round(userHeightFeet, 2)}in"
        }
        // For a converted 70, hf is 5 and the truncated remainder is 10, giving "5ft10in".
        // Fractional inches are dropped here.
        val hf = inchesToFeet(userHeightFeet)
        return "${hf.toInt()}ft${(userHeightFeet - hf * 12).toInt()}in"
    }

    /**
     * Unlike toHeightString, this does no conversion: the input must already be in the display
     * unit. The centimetre branch truncates to an integer.
     */
    fun toHeightText(height: Float): String {
        return if (company == 0) {
            "${height.toInt()}cm"
        } else if (height <= 12) {
            "0ft${NumberUtils.round(height, 2)}in"
        } else {
            // An input of 70.5 gives feet 5 and a remainder of 10.5, printed as "5ft10.5in".
            val feet = inchesToFeet(height)
            "${feet.toInt()}ft${NumberUtils.round(height - feet * 12, 2)}in"
        }
    }

    /**
     * Returns height in the stored unit, replacing -1 with getPopupHeight for the current gender.
     */
    fun getUserHeightOrEstimate(): Float {
        val gender = userGender
        val height = userHeight
        return if (height == -1f) getPopupHeight(gender) else height
    }

    /**
     * Defaults to userHeight. The value is converted from unit 0 into the company unit, with -1
     * first replaced by the popup height.
     */
    fun formatHeightValue(height: Float = userHeight): Float {
        val unit = company
        return if (height == -1f) UnitConversion.convertLength(0, getPopupHeight(userGender), unit, 1) else UnitConversion.convertLength(0, height, unit, 1)
    }

    /**
     * Picks the stored step length, else height times 0.4 rounded to 1, else 68 for genders 0 and
     * 2 and 64 for others. A height of 170 gives 68.0.
     */
    fun getDefaultWeight(): Float {
        var weight = userStepLen.takeIf { it != -1f }
            ?: userHeight.takeIf { it != -1f }?.let { it * 0.4f }?.let { NumberUtils.round(it, 1) }
            ?: when (userGender) {
                0, 2 -> 68f
                else -> 64f
            }
        // The chosen value is converted by convertLength from unit 0 into the current company
        // unit.
        return UnitConversion.convertLength(0, weight, company, 1)
    }

    /**
     * -1 means no step length is given. The same height-or-gender default as getDefaultWeight is
     * used, then converted between the two given units.
     */
    fun convertStepLength(stepLen: Float, fromCompany: Int, toCompany: Int): Float {
        if (stepLen == -1f) {
            val defaultStepLen = userHeight.takeIf { it != -1f }?.let { NumberUtils.round(it * 0.4f, 1) }
                ?: when (userGender) {
                    0, 2 -> 68f
                    else -> 64f
                }
            return UnitConversion.convertLength(fromCompany, defaultStepLen, toCompany, 1)
        }
        return UnitConversion.convertLength(fromCompany, stepLen, toCompany, 1)
    }

    /**
     * Both branches convert through convertWeightUnit. The value prints as a raw Float, so 70f
     * shows as "70.0kg", with no integer trimming.
     */
    fun toWeightString(weight: Float): String {
        val value: Float
        val unit: String
        if (company == 0) {
            value = convertWeightUnit(weight, company)
            unit = "kg"
        } else {
            value = convertWeightUnit(weight, company)
            unit = "lbs"
        }
        return "${value}${unit}"
    }

    /**
     * A -1 weight is replaced by the gender and region default. The result is converted from unit
     * 0 into targetCompany.
     */
    fun convertWeightUnit(weight: Float, targetCompany: Int): Float {
        var w = weight
        if (weight == -1f) {
            w = when (userGender) {
                0, 2 -> if (isWesternRegion()) 85f else 70f
                else -> if (isWesternRegion()) 70f else 55f
            }
            return UnitConversion.convertWeight(0, w, targetCompany, 1)
        }
        return UnitConversion.convertWeight(0, w, targetCompany, 1)
    }

    /**
     * Uses the stored weight, or the gender and region default when it is -1. The value is then
     * converted into the company unit and rounded.
     */
    fun toTargetWeightString(): String {
        var weight = userWeight
        if (userWeight == -1f && weight == -1f) {
            weight = when (userGender) {
                0, 2 -> if (isWesternRegion()) 85f else 70f
                else -> if (isWesternRegion()) 70f else 55f
            }
        }
        val value = UnitConversion.convertWeight(0, weight, company, 1).let {
            NumberUtils.round(it, 2)
        }
        // Whole numbers print without a decimal: 70.0 gives "70", while 154.32 stays "154.32".
        val intValue = value.toInt()
        return value.takeIf { it != intValue.toFloat() }?.toString() ?: intValue.toString()
    }

    /** The user's weight with its unit, as the profile pages show it. */
    fun formatWeightUnitString(): String = getTargetWeightUnit()

    /**
     * Appends kg when company is 0 and lbs otherwise.
     */
    fun getTargetWeightUnit(): String {
        return if (company == 0) {
            "${toTargetWeightString()}kg"
        } else {
            "${toTargetWeightString()}lbs"
        }
    }

    // 余
    fun inchesRemainder(inches: Float): Float {
        // Whole feet are taken by truncation; the leftover inches are rounded. For 70 inches,
        // 70/12 truncates to 5, and 70 - 60 leaves 10.
        val perfectionFt = (inches / 12).toInt()
        val remainderIn = inches - (perfectionFt * 12)
        return NumberUtils.round(remainderIn, 2)
    }

    // 整
    fun inchesToFeet(inches: Float): Float {
        // Truncates toward zero, so 70 gives 5.0 and 11.9 gives 0.0.
        return (inches / 12).toInt().toFloat()
    }

    /**
     * Writes only to storage, under the same key the init block reads. No in-memory copy is kept.
     */
    fun setFirstOpenNotice(value: Boolean) {
        try {
            val preferences = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            preferences.encode("key_first_open_notice", value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
