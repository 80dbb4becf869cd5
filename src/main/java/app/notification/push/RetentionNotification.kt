/*
 * Builds a retention notification whose layouts and text depend on type: 0 picks the ad layouts
 * and text, 1 the no-ad ones, and any other value the splash ones. Each of the four create methods
 * repeats that same mapping, so a new type has to be added to all four to stay consistent. Every
 * type returns no target activity and an empty extras bundle.
 */
package app.notification.push

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.stepcounter.R
import com.draratia.notification.BaseNotification

class RetentionNotification(private val context: Context, private val type: Int) : BaseNotification(context) {

    /**
     * The app name is formatted into the App_Retention_Push3 text, and the button gets its own
     * label.
     */
    fun fillAdViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_type_name, context.getString(R.string.App_Retention_Push3, context.getString(R.string.walk_app_name)))
        views.setTextViewText(R.id.tv_confirm, context.getString(R.string.App_Retention_Push4))
    }

    /**
     * Unlike the other two fillers, this sets no tv_confirm text and only formats the app name
     * into the type line.
     */
    fun fillNoAdViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_type_name, context.getString(R.string.App_Retention_Push_NoAd, context.getString(R.string.walk_app_name)))
    }

    /**
     * The splash variant uses plain strings with no app name formatted in, and labels the button
     * with App_Back.
     */
    fun fillSplashViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_confirm, context.getString(R.string.App_Back))
        views.setTextViewText(R.id.tv_type_name, context.getString(R.string.App_Retention_Push1))
    }

    override fun createRemoteViews(): RemoteViews {
       // Any type other than 0 or 1, including negative values, falls through to the splash
       // variant.
       return when (type) {
            0 -> RemoteViews(context.packageName, R.layout.notify_ad_retention_normal).apply {
                fillAdViews(this)
            }
            1 -> RemoteViews(context.packageName, R.layout.notify_noad_retention_normal).apply {
                fillNoAdViews(this)
            }
            else -> RemoteViews(context.packageName, R.layout.notify_splash_retention_normal).apply {
                fillSplashViews(this)
            }
        }
    }

    override fun createCompatRemoteViews(): RemoteViews {
       return when (type) {
            0 -> RemoteViews(context.packageName, R.layout.notify_ad_retention_64).apply {
                fillAdViews(this)
            }
            1 -> RemoteViews(context.packageName, R.layout.notify_noad_retention_64).apply {
                fillNoAdViews(this)
            }
            else -> RemoteViews(context.packageName, R.layout.notify_splash_retention_64).apply {
                fillSplashViews(this)
            }
        }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return when (type) {
            0 -> RemoteViews(context.packageName, R.layout.notify_ad_retention_head).apply {
                fillAdViews(this)
            }
            1 -> RemoteViews(context.packageName, R.layout.notify_noad_retention_head).apply {
                fillNoAdViews(this)
            }
            else -> RemoteViews(context.packageName, R.layout.notify_splash_retention_head).apply {
                fillSplashViews(this)
            }
        }
    }

    override fun createLargeRemoteViews(): RemoteViews {
        return when (type) {
            // The large variant uses the _31 layout for each type, with the same filler as the
            // normal variant.
            0 -> RemoteViews(context.packageName, R.layout.notify_ad_retention_normal_31).apply {
                fillAdViews(this)
            }
            1 -> RemoteViews(context.packageName, R.layout.notify_noad_retention_normal_31).apply {
                fillNoAdViews(this)
            }
            else -> RemoteViews(context.packageName, R.layout.notify_splash_retention_normal_31).apply {
                fillSplashViews(this)
            }
        }
    }

    override fun getTargetActivity(): Class<*>? {
        return when (type) {
            0 -> null
            1 -> null
            else -> null
        }
    }

    override fun createExtras(): Bundle {
        return when (type) {
            0 -> Bundle()
            1 -> Bundle()
            else -> Bundle()
        }
    }
}
