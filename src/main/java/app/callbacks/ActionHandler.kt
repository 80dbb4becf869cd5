/*
 * Dispatches many unrelated callbacks through one function object. ActionHandler holds a target
 * and an integer kind, and each invoke casts the target and argument to the types that kind
 * expects before acting. A target or argument of another type throws ClassCastException at call
 * time. Several kinds store a flag or timestamp in MMKV, using the default instance when
 * MmkvHolder has none, and still make their UI change if that write throws. The music kind reports
 * what it did by posting events on the application-scope event bus through postEvent.
 */
package app.callbacks

import android.util.Log
import android.app.Activity
import android.media.session.PlaybackState
import android.view.View
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import achieve.ActivityAction
import app.core.ActivityCallback
import page.plan.data.PlanHistoryData
import app.events.EventType
import app.events.FlagEvent
import app.events.MotionRecord
import app.events.MusicEvent
import app.events.NotificationFallbackEvent
import app.music.MediaSessionSetupTask
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.ext.util.LogUtil
import com.draratia.business.customplan.ui.PlanRemindActivity
import com.draratia.business.customplan.ui.PlanStudyActivity
import com.draratia.business.customplan.ui.ReportPlanFragment
import com.draratia.business.faq.dialog.HealthFaqTotalDialog
import com.draratia.databinding.ActivityAchieveDailyStepsBinding
import com.draratia.databinding.FragmentMotionTrackBinding
import com.draratia.databinding.LayoutHomeScienceBinding
import com.draratia.databinding.LayoutPlaningHeaderBinding
import com.draratia.model.ReportType
import com.draratia.report.EventReport
import com.draratia.step.service.StepCountService
import com.draratia.step.ui.widget.BMIChartView
import com.draratia.step.ui.widget.ReportStepsView
import com.draratia.ui.achieve.AchieveActivity
import com.draratia.ui.achieve.AchieveTypeActivity
import com.draratia.ui.achieve.dialog.AchieveNoGetDialog
import com.draratia.ui.activity.bmi.BMICalculateActivity
import com.draratia.ui.activity.customized.CustomizedProgressActivity
import com.draratia.ui.activity.fitness.FitnessMoreActivity
import com.draratia.ui.activity.report.ReportActivity
import com.draratia.ui.activity.track.MotionTrackFragment
import com.draratia.ui.activity.track.service.MotionService
import com.draratia.ui.activity.track.view.MusicAssemblyView
import com.draratia.ui.activity.track.view.MusicNotificationListenerService
import com.draratia.ui.activity.water.WaterDrinkActivity
import com.draratia.ui.activity.weather.WeatherParticularsActivity
import com.draratia.ui.activity.weather.widget.WeatherSmallView
import com.draratia.ui.activity.weather.widget.WeatherView
import com.draratia.ui.view.notice.HomeAddWidgetView
import com.draratia.ui.view.notice.HomeStepReportView
import com.draratia.ui.viewmodel.WaterViewModel
import com.draratia.ui.widget.fitness.CustomFitnessProgressView
import com.draratia.ui.widget.fitness.CustomFitnessView
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.concurrent.Callable

/** Posts [event] on the application-wide event bus, keyed by its class name. */
private inline fun <reified T : Any> postEvent(event: T) {
    // The bus key comes from the reified type argument, so an event held in a variable of a
    // supertype is keyed by that supertype's name, not by its runtime class.
    val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel() as EventBusCore
    core.postEvent(event, T::class.java.name)
}

/**
 * Single-argument function whose behaviour is selected by [kind];
 * [target] is the object the selected action works on.
 */
class ActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Covers the generic casts such as Callable<Any?>, (SQLiteStatement) -> Unit and
     * List<PlanHistoryData>, whose type arguments are not checked at runtime; only the raw class
     * is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The cast only checks that the argument is an EventType; its value is not used, and the
        // service updates whatever the event is.
        0 -> {
            (arg as EventType)
            (target as StepCountService).update()
            Unit
        }
        // Formats one element of the target collection; an element that is the collection itself
        // yields the fixed marker instead of its own toString, so a collection that contains
        // itself does not print itself again.
        1 -> {
            (target as Collection<*>).let {
                if (arg === it) "(this Collection)" else arg.toString()
            }
        }
        // The connection is only type-checked and not handed to the Callable; the Callable's
        // result becomes this call's result.
        2 -> {
            // Kinds 2 to 6 pass the arguments straight through and return the callee's
            // result; the other kinds return Unit.
            arg as SQLiteConnection
            (target as Callable<Any?>).call()
        }
        // A database of any other type throws here instead of being returned.
        3 -> {
            // Room's connection manager (internal to Room) keeps the database it opens through its
            // own callback; here the handed-over database is passed through.
            arg as SupportSQLiteDatabase
        }
        4 -> {
            (target as (SQLiteStatement) -> Unit).invoke(arg as SQLiteStatement)
        }
        5 -> {
            (target as RoomSQLiteQuery).bindTo(arg as SQLiteStatement)
        }
        // Applies the target Locale to the database handed in; setLocale's result is returned.
        6 -> {
            (arg as SupportSQLiteDatabase).setLocale(target as Locale)
        }
        7 -> {
            (target as PlanRemindActivity).finish()
            Unit
        }
        8 -> {
            (target as PlanStudyActivity).let { it.finish(); Unit }
        }
        9 -> {
            // remember the day the expiration hint was closed
            val date = DateUtils.format(TimeUtils.currentTimeMillis(), "yyyy-MM-dd")
            try {
                val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("KEY_CLOSE_EXPIRATION_HINT_DATE", date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (target as LayoutPlaningHeaderBinding).llExpirationHint.visibility = View.GONE
            Unit
        }
        // Replaces the adapter's items with the delivered list and shows the no-content view only
        // when that list is empty: zero plan records show it, one or more hide it.
        10 -> {
            (target as ReportPlanFragment).let { f ->
                val src = arg as List<*>
                (f.reportAdapter as ReportPlanFragment.RvAdapter).setList(src as List<PlanHistoryData>)
                f._binding.noContent.root.visibility = if (src.isEmpty()) View.VISIBLE else View.GONE
                Unit
            }
        }
        11 -> {
            (target as FragmentMotionTrackBinding).viewControl.tvStart.performClick()
            Unit
        }
        12 -> {
            BMICalculateActivity.start((target as BMIChartView).context)
            Unit
        }
        13 -> {
            ReportActivity.start((target as ReportStepsView).context, ReportType.STEP)
            Unit
        }
        // A Stop state ends the service; any other state refreshes the ongoing notification with
        // the record's type, duration, calories, distance, steps, speed and state.
        14 -> {
            (target as MotionService).let { s -> (arg as MotionRecord).let { walkInfo ->
                if (walkInfo.state == MotionTrackFragment.WalkState.Stop) s.stopSelf() else
                    s.updateNotification(walkInfo.motionFunType, walkInfo.durationMillis, walkInfo.calories, walkInfo.distance, walkInfo.steps, walkInfo.speed, walkInfo.state)
                Unit
            } }
        }
        16 -> {
            // The view's context is cast to Activity, so a view whose context is not an Activity
            // instance throws here.
            WeatherParticularsActivity.start((target as WeatherSmallView).context as Activity)
            Unit
        }
        17 -> {
            WeatherParticularsActivity.start((target as WeatherView).context as Activity)
            Unit
        }
        // Reports the close with the current show count, stores false under the view's key, then
        // hides the view and marks it not shown; hiding happens even if the MMKV write throws.
        18 -> {
            (target as HomeAddWidgetView).let { v ->
                EventReport.reportEvent("Home_Widget_Close_Click", Pair("Times", v.showCount.toString()))
                try {
                    val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                    mmkv.encode("HomeAddWidgetView_show", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                v.visibility = View.GONE
                v.setShown(false)
                Unit
            }
        }
        // Stores the dismissal moment in milliseconds before marking the view not shown.
        19 -> {
            val now = TimeUtils.currentTimeMillis()
            try {
                val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("HomeStepReportView", now)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (target as HomeStepReportView).setShown(false)
            Unit
        }
        // The event's songId picks the command: 0 previous, 1 next, 2 play/pause toggle, 3 pause,
        // 4 reconnect and schedule media-session setup, 5 resume; any other value does nothing.
        20 -> {
            val event = arg as MusicEvent
            (target as MusicNotificationListenerService).let { music ->
                var triggered = false
                when (event.songId) {
                    0 -> {
                            val controller = music.activeController
                            if (controller != null) {
                                controller.transportControls?.skipToPrevious()
                            } else {
                                // Without an active controller, every active notification whose
                                // package equals musicAppSelectInfo gets its actions matching the
                                // previous labels triggered; when none matched, a
                                // NotificationFallbackEvent is posted.
                                for (sbn in music.activeNotifications) {
                                    if (sbn.packageName == MusicAssemblyView.musicAppSelectInfo) {
                                        MusicNotificationListenerService.triggerMatchingActions(sbn.notification, music.previousLabels)
                                        triggered = true
                                    }
                                }
                                if (!triggered) postEvent(NotificationFallbackEvent())
                            }
                        }
                    1 -> {
                            LogUtil.log(Log.ERROR, "next", music.logTag, false)
                            val controller = music.activeController
                            if (controller != null) {
                                controller.transportControls?.skipToNext()
                            } else {
                                // Same notification fallback as songId 0, but matching the next
                                // labels.
                                for (sbn in music.activeNotifications) {
                                    if (sbn.packageName == MusicAssemblyView.musicAppSelectInfo) {
                                        MusicNotificationListenerService.triggerMatchingActions(sbn.notification, music.nextLabels)
                                        triggered = true
                                    }
                                }
                                if (!triggered) postEvent(NotificationFallbackEvent())
                            }
                        }
                    2 -> {
                            val controller = music.activeController
                            // A missing playback state counts as 0, which is not STATE_PLAYING, so
                            // play is sent; each branch posts a FlagEvent with the resulting
                            // playing state, false after pause and true after play.
                            if (controller != null) {
                                // toggle between playing and paused
                                if ((controller.playbackState?.state ?: 0) == PlaybackState.STATE_PLAYING) {
                                    music.activeController?.transportControls?.pause()
                                    postEvent(FlagEvent(false))
                                } else {
                                    music.activeController?.transportControls?.play()
                                    postEvent(FlagEvent(true))
                                }
                            } else {
                                for (sbn in music.activeNotifications) {
                                    if (sbn.packageName == MusicAssemblyView.musicAppSelectInfo) {
                                        MusicNotificationListenerService.triggerMatchingActions(sbn.notification, music.playPauseLabels)
                                        triggered = true
                                    }
                                }
                                if (!triggered) postEvent(NotificationFallbackEvent())
                            }
                        }
                    3 -> {
                            val controller = music.activeController
                            // Unlike songIds 0 to 2, pause has no notification fallback: with no
                            // controller nothing happens.
                            if (controller != null) {
                                controller.transportControls?.pause()
                                postEvent(FlagEvent(false))
                            }
                        }
                    4 -> {
                            // The listener connection callback runs first; the setup task is
                            // posted to the service's handler, so it runs after this call returns.
                            music.onListenerConnected()
                            music.handler.post(MediaSessionSetupTask(music, 1))
                        }
                    5 -> music.resumePlayback()
                    else -> {}
                }
                Unit
            }
        }
        // Both achievement screens send back navigation through handleBack with a report name and
        // a callback object built from the activity.
        21 -> {
            (target as AchieveActivity).let { it.handleBack("Achievements_Back", ActivityAction(it, 1)) }
            Unit
        }
        22 -> {
            (target as AchieveTypeActivity).let {
                // A type missing from gNames gives null, which is passed on as an empty name.
                val name = (it.gNames as Map<*, *>)[it.getAchieveType()] as String?
                it.handleBack(name ?: "", ActivityCallback(it, 1))
            }
            Unit
        }
        23 -> {
            // The click is reported before sharing starts.
            EventReport.reportEventName("Achievement_Share_Click")
            (target as ActivityAchieveDailyStepsBinding).levelView.share()
            Unit
        }
        24 -> {
            CustomizedProgressActivity.open((target as CustomFitnessProgressView).context, "Train")
            Unit
        }
        25 -> {
            FitnessMoreActivity.start((target as CustomFitnessView.FitnessHeaderHolder).root.context)
            Unit
        }
        26 -> {
            (target as HealthFaqTotalDialog).dismiss()
            Unit
        }
        27 -> {
            (target as AchieveNoGetDialog).dismiss()
            Unit
        }
        28 -> {
            // A non-Boolean argument throws; true shows the science layout, false removes it from
            // the layout with GONE.
            val visible = arg as Boolean
            (target as LayoutHomeScienceBinding).root.visibility = if (visible) View.VISIBLE else View.GONE
            Unit
        }
        else -> {
            // Every kind not matched above lands here: it records one cup of the activity's
            // amount, then sets RESULT_OK before finish so the result reaches the caller.
            val activity = target as WaterDrinkActivity
            (activity.viewModel as WaterViewModel).drinkACup(activity.amount)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            Unit
        }
    }
}
