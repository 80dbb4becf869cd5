/*
 * Builds a goal-progress notification for a given step count, filling every layout variant through
 * fillViews; the normal and large variants share one layout. Progress is the step count as a whole
 * percent of AppPrefs.targetSteps, capped at 100.
 */
package app.notification.push

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import app.prefs.AppPrefs
import com.healthapplines.android.stepcounter.R
import com.draratia.notification.BaseNotification
import kotlin.math.min

class ProStepNotification(private val application: Application, private val steps: Int) : BaseNotification(application) {

    fun fillViews(views: RemoteViews) {
        val percent = steps.toFloat() / AppPrefs.targetSteps
        // Example with a target of 10000: 7500 steps gives 75, which shows the percentage text and
        // the running icon. 12000 gives 120, capped to 100, which switches to the completion text
        // and the medal icon. 3000 gives 30, which shows the percentage text with the medal icon.
        val pro = min(100, (percent * 100).toInt())
        views.setTextViewText(R.id.tv_step, application.getString(R.string.App_Step_Push1) + steps)
        if (pro < 100) {
            views.setTextViewText(R.id.tv_pro_desc, application.getString(R.string.App_Step_Push2, "$pro%"))
        } else {
            views.setTextViewText(R.id.tv_pro_desc, application.getString(R.string.FunSteps_Water_Complete))
        }
        views.setProgressBar(R.id.pro_view, 100, pro, false)
        views.setImageViewResource(R.id.iv_icon, if (pro in 50..99) R.drawable.svg_running else R.drawable.medal)
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_step_pro_normal).apply { fillViews(this) }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_step_pro_64).apply { fillViews(this) }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_step_pro_head).apply { fillViews(this) }
    }

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_step_pro_normal).apply { fillViews(this) }
    }

    override fun getTargetActivity(): Class<*>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }
}
