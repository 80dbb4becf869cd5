/*
 * Builds a heart-rate measuring reminder. Every layout gets a title, the measure time, a
 * description and confirm/later labels from bindMeasureViews. Only the large and normal layouts
 * also get bindLaterClick, which wires tv_later to send RATE_WAIT to StepCountService. The compat
 * and heads-up layouts therefore show the later label with no click on it. A click opens
 * SupplementActPushActivity only for PushObject.SupplementAct, and the extras are empty.
 */
package app.notification.push

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.notification.BaseNotification
import com.draratia.notification.activity.SupplementActPushActivity
import com.draratia.step.service.StepCountService
import app.storage.DateUtils

class MeasurePushNotification(
    private val context: Application,
    private val measureTime: Long,
    private val desc: String,
    private val pushType: PushType,
) : BaseNotification(context) {

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_normal_31).apply {
            bindMeasureViews(this)
            bindLaterClick(this)
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_small).apply {
            bindMeasureViews(this)
        }
    }

    override fun getTargetActivity(): Class<*>? {
        return when (pushType) {
            PushObject.SupplementAct -> SupplementActPushActivity::class.java
            else -> null
        }
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_head).apply { bindMeasureViews(this) }
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_measure_normal).apply {
            bindMeasureViews(this)
            bindLaterClick(this)
        }
    }

    private fun bindLaterClick(rv: RemoteViews) {
        //稍后测量
        val laterReqCode = (System.currentTimeMillis() / 1000).toInt()
        val laterIntent = Intent(context, StepCountService::class.java)
        laterIntent.putExtra("key_action", StepCountService.Companion.Action.RATE_WAIT)
        // On API 31 (Build.VERSION_CODES.S) and above, the PendingIntent is made immutable. Below
        // that, FLAG_UPDATE_CURRENT lets a matching intent replace the stored extras.
        val laterPendingIntent =
            PendingIntent.getService(
                context,
                laterReqCode,
                laterIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        rv.setOnClickPendingIntent(R.id.tv_later,laterPendingIntent)

    }

    private fun bindMeasureViews(rv: RemoteViews){
        rv.setTextViewText(
            R.id.tv_title,
            context.getString(R.string.App_HeartMeasure)
        )
        // measureTime is formatted with the pattern "HH:mm", so only hour and minute appear and no
        // day is shown.
        rv.setTextViewText(
            R.id.tv_time,
            DateUtils.formatTimestamp(measureTime, "HH:mm")
        )
        rv.setTextViewText(R.id.tv_desc, desc)
        rv.setTextViewText(R.id.tv_confirm, context.getString(R.string.App_Measurement))
        rv.setTextViewText(R.id.tv_later, context.getString(R.string.App_Later))
    }
}
