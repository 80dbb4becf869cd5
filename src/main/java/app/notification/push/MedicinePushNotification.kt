/*
 * Builds a medication reminder where every layout (large, compat, heads-up and normal) goes
 * through bindMedicineViews. All four therefore carry the same texts and the same later click.
 * That click sends MEDICINE_WAIT to StepCountService. The notification has no target activity and
 * empty extras.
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
import com.draratia.db.entity.TreatmentsWithAll
import com.draratia.notification.BaseNotification
import com.draratia.step.service.StepCountService

class MedicinePushNotification  constructor(
    private val context: Application,
    private val desc: String,
    private val data: Pair<com.draratia.db.entity.MedicationTimeEntity, TreatmentsWithAll>,
): BaseNotification(context) {

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_medicine_normal_31).apply {
            bindMedicineViews(this)
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_medicine_64).apply {
            bindMedicineViews(this)
        }
    }

    override fun getTargetActivity(): Class<*>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_medicine_head).apply {
            bindMedicineViews(this)
        }
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_medicine_normal).apply {
            bindMedicineViews(this)
        }
    }


    private fun bindMedicineViews(rv: RemoteViews){
        //稍后用药
        val laterReqCode = (System.currentTimeMillis() / 1000).toInt()
        val laterIntent = Intent(context, StepCountService::class.java)
        laterIntent.putExtra("key_action", StepCountService.Companion.Action.MEDICINE_WAIT)
        val laterPendingIntent =
            PendingIntent.getService(
                context,
                laterReqCode,
                laterIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        rv.setOnClickPendingIntent(R.id.tv_later,laterPendingIntent)
        // tv_time holds the treatment's name, taken from the second item of the pair, not a time
        // value.
        rv.setTextViewText(
            R.id.tv_time,
            data.second.treatment.name
        )
        rv.setTextViewText(R.id.tv_desc, desc)
        // The labels are resolved through Ktx.appContext, not the constructor's context. tv_later
        // gets both its text here and the click set above.
        rv.setTextViewText(R.id.tv_title, Ktx.appContext.getString(R.string.App_MedicineReminder))
        rv.setTextViewText(R.id.tv_confirm, Ktx.appContext.getString(R.string.App_Medicine_Push_Btn))
        rv.setTextViewText(R.id.tv_later, Ktx.appContext.getString(R.string.App_Later))
    }
}
