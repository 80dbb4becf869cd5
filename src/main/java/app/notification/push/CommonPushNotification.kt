/*
 * Builds a general push notification from an icon drawable, a content string and a button label
 * resource. Each of the four layouts is inflated separately and filled by bindCommonViews with the
 * same three values. There is no target activity, and the extras bundle is empty.
 */
package app.notification.push

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.healthapplines.android.stepcounter.R
import com.draratia.notification.BaseNotification

class CommonPushNotification  constructor(
    private val context: Application,
    @DrawableRes private val iconRes: Int,
    private val content: String,
    @StringRes private val buttonTextRes: Int,
) : BaseNotification(context){

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common_normal_31).apply {
            bindCommonViews(this)
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common_64).apply {
            bindCommonViews(this)
        }
    }

    override fun getTargetActivity(): Class<*>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common_head).apply {
            bindCommonViews(this)
        }
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_common_normal).apply {
            bindCommonViews(this)
        }
    }


    /**
     * The content string is shown exactly as given, while buttonTextRes is turned into text
     * through the context on every bind. iconRes is set by id, so it must name a drawable in this
     * package.
     */
    private fun bindCommonViews(rv: RemoteViews) {
        rv.setTextViewText(R.id.tv_content, content)
        rv.setTextViewText(R.id.tv_btn, context.getString(buttonTextRes))
        rv.setImageViewResource(R.id.iv_icon,iconRes)
    }

}
