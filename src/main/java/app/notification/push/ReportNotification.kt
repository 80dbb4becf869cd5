/*
 * Builds a daily report notification from a DetailsPageData snapshot, plus a title, body, image
 * and step text colour supplied by the caller. All four layouts are filled by fillViews. Tapping
 * opens ReportPushActivity only while AppPrefs.isShowReportActRemind is true. The extras carry the
 * PloyEntity as JSON and the report date.
 */
package app.notification.push

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import app.prefs.AppPrefs
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import com.draratia.notification.item.ReportPushActivity
import com.draratia.ui.viewmodel.DetailsPageData

class ReportNotification(
    private val application: Application,
    private val ployEntity: PloyEntity,
    private val stepData: DetailsPageData,
    private val title: String,
    private val content: String,
    private val bitmap: Bitmap?,
    private val textColor: Int,
) : BaseNotification(application) {

    /**
     * The icon and button background are fixed for every instance, unlike the colour and image,
     * which come from the caller.
     */
    private val iconRes: Int = R.drawable.push_daily
    private val backgroundRes: Int = R.drawable.b1_normal_radius30

    fun fillViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_step, stepData.totalStep.toString())
        views.setTextViewText(R.id.tv_date, stepData.date)
        views.setTextViewText(R.id.tv_title, title)
        views.setTextViewText(R.id.tv_content, content)
        views.setImageViewBitmap(R.id.iv_report, bitmap)
        // Fixed labels are resolved through Ktx.appContext, not through the application passed in,
        // while the layouts use application.packageName.
        views.setTextViewText(R.id.tv_1, Ktx.appContext.getString(R.string.App_Sports_Report))
        views.setTextViewText(R.id.tv_2, Ktx.appContext.getString(R.string.FunSteps_Home_Step))
        views.setTextViewText(R.id.tv_confirm, Ktx.appContext.getString(R.string.FunSteps_Push_Report))
        views.setImageViewResource(R.id.iv_icon, iconRes)
        views.setInt(R.id.fl_btn, "setBackgroundResource", backgroundRes)
        views.setTextColor(R.id.tv_step, textColor)
    }

    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_normal).apply { fillViews(this) }
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_small).apply { fillViews(this) }
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_head).apply { fillViews(this) }
    }

    override fun createLargeRemoteViews(): RemoteViews {
        return RemoteViews(application.packageName, R.layout.notify_report_normal_31).apply { fillViews(this) }
    }

    override fun getTargetActivity(): Class<*>? {
        // The flag is read from AppPrefs on every call rather than captured when the object is
        // constructed.
        return if (!AppPrefs.isShowReportActRemind) null else ReportPushActivity::class.java
    }

    override fun createExtras(): Bundle {
        return Bundle().apply {
            // The PloyEntity is serialised with the shared Gson instance under key_push_config,
            // and the report's date string goes under key_push_content. Any reader must use these
            // same literal keys.
            putString("key_push_config", GsonUtils.getGson().toJson(ployEntity))
            putString("key_push_content", stepData.date)
        }
    }
}
