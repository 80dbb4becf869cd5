/*
 * Builds today's progress report notification from a step count. It shows a progress bar,
 * percentage text, today's date and an emoji for the goal grade from StepMetrics.levelOf. The
 * normal and large variants share one layout. It opens an activity only when
 * AppPrefs.isShowReportProActRemind is set. Its extras hold the PloyEntity as JSON plus today's
 * date.
 */
package app.notification.push

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import app.prefs.AppPrefs
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import com.draratia.notification.activity.ReportProPushActivity
import app.storage.DateUtils
import app.calc.StepMetrics
import time.TimeUtils
import kotlin.NoWhenBranchMatchedException
import kotlin.math.min

class ReportProNotification(
    private val application: Application,
    private val ployEntity: PloyEntity,
    private val steps: Int,
) : BaseNotification(application) {

    fun fillViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_step, steps.toString())
        val percent = (steps.toFloat() / AppPrefs.targetSteps)
        val target = Ktx.appContext.getString(R.string.App_Guide_6)
        // The text percentage is not capped, but the bar is: with a target of 8000, 10000 steps
        // shows 125% in tv_pro but a full bar at 100.
        val pro = (percent*100).toInt()
        views.setTextViewText(R.id.tv_pro, "$target $pro%")
        // The date is formatted from TimeUtils.currentTimeMillis() each time, so it reflects when
        // the views are filled, not when the object was made.
        views.setTextViewText(R.id.tv_date, DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd"))
        views.setProgressBar(R.id.pro_step, 100, min(pro, 100), false)
        // emoji picked by the position of the goal grade
        views.setImageViewResource(
            R.id.view_emoji, when (StepMetrics.levelOf(steps, AppPrefs.targetSteps).ordinal) {
                0 -> R.drawable.emoji_cry
                1 -> R.drawable.emoji_sad
                2 -> R.drawable.emoji_smile
                3 -> R.drawable.emoji_celebrate
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_today_normal).apply { fillViews(this) }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_today_small).apply { fillViews(this) }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_today_head).apply { fillViews(this) }
    }

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_today_normal).apply { fillViews(this) }
    }

    override fun getTargetActivity(): Class<*>? {
        return if (!AppPrefs.isShowReportProActRemind) null else ReportProPushActivity::class.java
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            putString("key_push_config", GsonUtils.getGson().toJson(ployEntity))
            // Today's date is computed again here with the same pattern, so it matches tv_date
            // unless the two calls straddle midnight.
            putString("key_push_content", DateUtils.formatMillisWithPattern(TimeUtils.currentTimeMillis(), "yyyy-MM-dd"))
        }
    }
}
