/*
 * Builds an achievement push notification with four layout variants (large, compat, heads-up and
 * normal). Each variant inflates its own layout and is filled by the same bindViews, so the
 * content text, icon and button styling match across all four. The notification names no target
 * activity and passes an empty extras bundle.
 */
package app.notification.push

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.stepcounter.R
import com.draratia.notification.BaseNotification

class AchieveNotification(
    private val context: Application,
    private val iconRes: Int,
    private val content: CharSequence
) :
    BaseNotification(context) {

    override fun createLargeRemoteViews(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_achieve_normal_31)
        bindViews(remoteViews)
        return remoteViews
    }

    override fun createCompatRemoteViews(): RemoteViews {

        val remoteViews = RemoteViews(context.packageName, R.layout.notify_achieve_64)
        bindViews(remoteViews)
        return remoteViews

    }

    override fun getTargetActivity(): Class<*>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {

        val remoteViews = RemoteViews(context.packageName, R.layout.notify_achieve_head)
        bindViews(remoteViews)
        return remoteViews

    }

    override fun createRemoteViews(): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.notify_achieve_normal)
        bindViews(remoteViews)
        return remoteViews

    }

    private val buttonTextRes = R.string.App_Achieve_Push1
    private val buttonBgRes = R.drawable.b1_normal_radius30
    private val backgroundRes = R.drawable.push_achieve_bg

    /**
     * Sets the content text, the button label from buttonTextRes, the icon and both background
     * drawables, so every layout passed in needs tv_content, tv_btn, iv_icon, fl_btn and
     * rl_background. setBackgroundResource is called by name through setInt because RemoteViews
     * can reach view methods only through its typed setters.
     */
    fun bindViews(remoteViews: RemoteViews) {

        remoteViews.setTextViewText(R.id.tv_content, content)
        remoteViews.setTextViewText(R.id.tv_btn, context.getString(buttonTextRes))
        remoteViews.setImageViewResource(R.id.iv_icon, iconRes)
        if (buttonBgRes != -1)
            remoteViews.setInt(R.id.fl_btn, "setBackgroundResource", buttonBgRes)
        if (backgroundRes != -1)
            remoteViews.setInt(R.id.rl_background, "setBackgroundResource", backgroundRes)

    }
}
