/*
 * Runs one of many actions on a single argument, chosen by the integer given at construction. Ids
 * 0–12 pass the argument as a SQLiteConnection to a generated DAO function and return its result.
 * The other ids cast the argument to a View, Boolean, Long or back-press callback, then report an
 * analytics event, post a tab event on the application-scoped bus, or write a preference, and
 * return Unit. The id never changes, so each instance always takes the same branch. Every branch
 * casts its argument unchecked, so a null or wrong-typed argument throws.
 */
package com.draratia.db.entity

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.sqlite.SQLiteConnection
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.draratia.business.pressure.PressureHelper
import com.draratia.repository.HeartRateRepository
import com.draratia.report.EventReport
import com.draratia.ui.activity.main.MainBaseActivity
import com.tencent.mmkv.MMKV
import app.events.TabLocation
import app.prefs.AppPrefs
import app.storage.MmkvHolder

// Shared callback whose behaviour is selected by id.
class CallbackDispatcher(val id: Int) : (Any?) -> Any? {
    /**
     * The id is matched on each call, and any id not listed, negative ones included, falls through
     * to the else branch.
     */
    override fun invoke(p: Any?): Any? {
        when (id) {
            // Database branches hand the connection straight to the DAO function and return its
            // result unchanged, so the caller must cast the result back to the expected type.
            0 -> return HealthFaqDao_Impl.healthFaqQuery(p as SQLiteConnection)
            1 -> return HeartRateDao_Impl.deleteAllHeartRates(p as SQLiteConnection)
            2 -> return HeartRateDao_Impl.deleteRecordByIds(p as SQLiteConnection)
            3 -> return HeartRateDao_Impl.effectiveHeartRateQuery(p as SQLiteConnection)
            4 -> return SignInDao_Impl.querySignIns(p as SQLiteConnection)
            5 -> return VideoBrowsesDao_Impl.videoCount(p as SQLiteConnection)
            6 -> return VideoBrowsesDao_Impl.videoQuery(p as SQLiteConnection)
            7 -> return VideoBrowsesDao_Impl.oldVideoQuery(p as SQLiteConnection)
            8 -> return VideoLikeDao_Impl.videoLikes(p as SQLiteConnection)
            9 -> return WalkDao_Impl.walkQuery(p as SQLiteConnection)
            10 -> return WalkDao_Impl.deleteAllWalkRecords(p as SQLiteConnection)
            11 -> return WeightDao_Impl.theLatestWeightQuery(p as SQLiteConnection)
            12 -> return WeightDao_Impl.weightDataQuery(p as SQLiteConnection)
            13 -> {
                val result = p as OnBackPressedCallback
                return Unit
            }
            14 -> {
                p as Boolean
                // The boolean picks which of two event names is reported: true reports the allow
                // event and false reports the reject event.
                if (p) EventReport.reportEventName("FullScreenAllowNotice_Allow") else EventReport.reportEventName("FullScreenAllowNotice_Reject")
                return Unit
            }
            15 -> {
                val v = p as View
                return Unit
            }
            16 -> {
                p as Boolean
                // Only a true value reports an event; false returns without doing anything.
                if (p) EventReport.reportEventName("BP_HistroryPage_NoData_Show")
                return Unit
            }
            17 -> {
                p as View
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(TabLocation(MainBaseActivity.MainTab.TRAIN, MainBaseActivity.PageLocation.Train), TabLocation::class.java.name)
                return Unit
            }
            18 -> {
                p as View
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(TabLocation(MainBaseActivity.MainTab.TRAIN, MainBaseActivity.PageLocation.Train), TabLocation::class.java.name)
                EventReport.reportEventName("Home_Workout_More_Click")
                return Unit
            }
            19 -> {
                p as View
                (ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore).postEvent(TabLocation(MainBaseActivity.MainTab.TRAIN, MainBaseActivity.PageLocation.Train), TabLocation::class.java.name)
                return Unit
            }
            20 -> {
                p as Long
                // The end time is stored twice, first in AppPrefs and then in MMKV, using the
                // holder's instance when it is set and the default MMKV otherwise.
                AppPrefs.showScienceActRemindEnd = p
                try {
                    val default = MmkvHolder.mmkv
                    (if (default != null) default else MMKV.defaultMMKV()).encode("key_show_science_act_remind_end", p)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            21 -> {
                p as Boolean
                AppPrefs.isShowScienceActRemind = p
                return Unit
            }
            22 -> {
                p as Long
                // Ids 22 and 24 pass the push time and the switch to the heart-rate repository,
                // and ids 25 and 28 do the same for the pressure helper.
                HeartRateRepository.setHeartPushTime(p)
                return Unit
            }
            23 -> {
                p as Long
                return Unit
            }
            24 -> {
                p as Boolean
                HeartRateRepository.setPushSwitch(p)
                return Unit
            }
            25 -> {
                p as Long
                PressureHelper.setPushTime(p)
                return Unit
            }
            26 -> {
                p as Boolean
                AppPrefs.isShowCoursesActRemind = p
                return Unit
            }
            27 -> {
                p as Long
                return Unit
            }
            28 -> {
                p as Boolean
                PressureHelper.setPushEnabled(p)
                return Unit
            }
            else -> {
                // Every unmatched id lands here, so an unknown id with a non-Long argument throws
                // instead of being ignored.
                p as Long
                AppPrefs.showReportActRemindStart = p
                try {
                    val instance = MmkvHolder.mmkv
                    (if (instance != null) instance else MMKV.defaultMMKV()).encode("key_show_report_act_remind_start", p)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
        }
    }
}
