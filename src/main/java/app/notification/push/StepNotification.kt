/*
 * Builds the step-count notification in two variants, chosen by which public constructor is used.
 * A StepCountService gives variant 0, which uses the resident layouts and fills them with today's
 * steps, calories and goal progress. An Application gives variant 1, which returns its own layouts
 * with nothing filled in. The casts of contextWrapper in each method depend on this pairing of
 * variant and context type.
 */
package app.notification.push

import android.app.Application
import android.content.ContextWrapper
import android.os.Bundle
import android.widget.RemoteViews
import app.calc.StepMetrics
import app.prefs.AppPrefs
import com.healthapplines.android.stepcounter.R
import com.draratia.notification.BaseNotification
import com.draratia.step.StepCountControl
import com.draratia.step.service.StepCountService
import numbers.NumberUtils

/**
 * The constructor is private, so a variant can only be paired with its matching context type
 * through the two public constructors.
 */
class StepNotification private constructor(private val contextWrapper: ContextWrapper, private val variant: Int) : BaseNotification(contextWrapper) {

    constructor(application: Application) : this(application, 1)

    constructor(service: StepCountService) : this(service, 0)

    fun fillViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_step, StepCountControl.control.getTodaySteps().toString())
        val kcal = StepMetrics.calorieBurn(StepCountControl.control.getTodaySteps().toFloat())
        views.setTextViewText(R.id.tv_kcal, NumberUtils.roundTo(kcal, 1).toString())
        // Progress is today's steps as a percent of AppPrefs.targetSteps, clamped to 100. For
        // example, 4500 of 6000 gives 75, while 9000 of 6000 gives 150 and shows 100.
        val value = StepCountControl.control.getTodaySteps().toFloat() / AppPrefs.targetSteps * 100
        val progress = (if (value > 100) 100f else value).toInt()
        views.setProgressBar(R.id.pro_step, 100, progress, false)  //步数进度条
        // The calorie bar reuses the step percentage rather than a separate calorie target.
        views.setProgressBar(R.id.pro_kcal, 100, progress, false) //卡路里进度条
        // The cast only succeeds for variant 0, which is the only variant that calls fillViews.
        views.setTextViewText(R.id.tv_title, (contextWrapper as StepCountService).getString(R.string.App_TodaySteps))
    }

    override fun createRemoteViews(): RemoteViews {
        return when (variant) {
            0 -> RemoteViews((contextWrapper as StepCountService).packageName, R.layout.resident_notify_step).apply { fillViews(this) }
            else -> RemoteViews((contextWrapper as Application).packageName, R.layout.notify_step_normal)
        }

    }

    override fun createCompatRemoteViews(): RemoteViews {
       return when (variant) {
            0 -> RemoteViews((contextWrapper as StepCountService).packageName, R.layout.resident_notify_step).apply { fillViews(this) }
            else -> RemoteViews((contextWrapper as Application).packageName, R.layout.notify_step_64)
        }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return when (variant) {
            // Heads-up uses the _48 resident layout; the other three variant-0 methods share
            // resident_notify_step.
            0 -> RemoteViews((contextWrapper as StepCountService).packageName, R.layout.resident_notify_step_48).apply { fillViews(this) }
            else -> RemoteViews((contextWrapper as Application).packageName, R.layout.notify_step_head)
        }
    }

    override fun createLargeRemoteViews(): RemoteViews {
        return when (variant) {
            0 ->  RemoteViews((contextWrapper as StepCountService).packageName, R.layout.resident_notify_step).apply { fillViews(this) }
            else -> RemoteViews((contextWrapper as Application).packageName, R.layout.notify_step_normal_31)
        }
    }

    override fun getTargetActivity(): Class<*>? {
        return when (variant) {
            0 ->  null
            else -> null
        }
    }

    override fun createExtras(): Bundle {
        return when (variant) {
            0 -> Bundle()
            else -> Bundle()
        }
    }
}
