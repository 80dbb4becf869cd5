/*
 * Builds a BMI push notification whose four layouts (large, compat, heads-up and normal) are each
 * inflated fresh and passed through setBmiText, so they all follow one title rule. A click leads
 * to SupplementActPushActivity only for PushObject.SupplementAct, and the extras bundle is always
 * empty.
 */
package app.notification.push

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.notification.BaseNotification
import com.draratia.notification.activity.SupplementActPushActivity

class BmiPushNotification(
    private val context: Application,
    private val bmiValue: Float,
    private val pushType: PushType
) : BaseNotification(context) {

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_bmi_normal_31).apply {
            setBmiText(this)
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_bmi_small).apply {
            setBmiText(this)
        }
    }

    override fun getTargetActivity(): Class<*>? {
        return when (pushType) {
            // Only PushObject.SupplementAct opens an activity. Any other push type returns null.
            PushObject.SupplementAct -> SupplementActPushActivity::class.java
            else -> null
        }
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_bmi_head).apply { setBmiText(this) }
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_bmi_normal).apply { setBmiText(this) }
    }


    /**
     * The title is set only when bmiValue is above zero. For 0, a negative value or NaN (NaN > 0
     * is false), the layout keeps its own tv_title text. A value such as 22.5f reaches the string
     * resource as "22.5".
     */
    private fun setBmiText(rv: RemoteViews) {
        if (bmiValue > 0){
            rv.setTextViewText(
                R.id.tv_title,
                context.getString(R.string.App_BMI_Push2,bmiValue.toString())
            )
        }
    }
}
