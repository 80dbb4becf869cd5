/*
 * Builds a blood-pressure recording reminder. Every layout gets the title, record button,
 * description, fixed icon, time and later label from bindPressureViews. Only the large and normal
 * layouts also get bindPressureLaterClick, which sends PRESSURE_WAIT to StepCountService. The
 * compat and heads-up layouts therefore show the later label with no click. The extras are empty.
 */
package app.notification.push

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.notification.BaseNotification
import com.draratia.notification.activity.SupplementActPushActivity
import com.draratia.step.service.StepCountService
import app.storage.DateUtils

class PressurePushNotification(
    private val context: Application,
    private val measureTime:Long,
    private val desc:String
): BaseNotification(context) {
    /**
     * pushType is fixed to PushObject.BloodPressure inside the class rather than passed in, so
     * getTargetActivity gives the same result for every instance.
     */
    private val pushType = PushObject.BloodPressure
    override fun createLargeRemoteViews(): RemoteViews {
        return  RemoteViews(context.packageName, R.layout.notify_pressure_normal_31).apply {
            bindPressureViews(this)
            bindPressureLaterClick(this)
        }

    }

    override fun createCompatRemoteViews(): RemoteViews {
        return  RemoteViews(context.packageName, R.layout.notify_pressure_small).apply {
            bindPressureViews(this)
        }
    }

    override fun getTargetActivity(): Class<*>? {
        return when(pushType){
            PushObject.SupplementAct -> SupplementActPushActivity::class.java
            else -> null
        }

    }

    override fun createExtras(): Bundle {
        return  Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_pressure_head).apply {
            bindPressureViews(this)
        }
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_pressure_normal).apply {
            bindPressureViews(this)
            bindPressureLaterClick(this)
        }
    }


    private fun bindPressureLaterClick(rv: RemoteViews){
        //稍后测量
        val laterReqCode = (System.currentTimeMillis() / 1000).toInt()
        val laterIntent = Intent(context, StepCountService::class.java)
        laterIntent.putExtra("key_action", StepCountService.Companion.Action.PRESSURE_WAIT)
        // From API 31 (Build.VERSION_CODES.S) the PendingIntent is immutable. Older versions use
        // FLAG_UPDATE_CURRENT, so the newest extras replace older ones with the same code.
        val laterPendingIntent =
            PendingIntent.getService(
                context,
                laterReqCode,
                laterIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        rv.setOnClickPendingIntent(R.id.tv_later,laterPendingIntent)
    }

    private fun bindPressureViews(rv: RemoteViews){
        rv.setTextViewText(
            R.id.tv_title,
            context.getString(R.string.App_BloodPressure_Push_Title)
        )
        rv.setTextViewText(R.id.tv_confirm,context.getString(R.string.App_Record))
        rv.setTextViewText(R.id.tv_desc, desc)
        rv.setImageViewResource(R.id.iv_icon,R.drawable.push_blood_pressure2)
        // Only the hour and minute of measureTime are shown, through the pattern "HH:mm".
        rv.setTextViewText(R.id.tv_time, DateUtils.formatTimestamp(measureTime, "HH:mm"))
        rv.setTextViewText(R.id.tv_later, Ktx.appContext.getString(R.string.App_Later))
    }
}
