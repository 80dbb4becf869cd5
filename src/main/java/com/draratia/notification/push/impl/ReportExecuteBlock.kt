/*
 * Shows the daily report push notification in one of three forms, chosen by the flags passed in.
 * When isBackground is set, the notification goes to the handler's low-priority path. When hasData
 * is set, a plain notification is shown. Otherwise the user's day records become chart points and
 * labels, are rendered through handler.getChartImg, and are shown as a custom ReportNotification.
 * Only that last branch returns a notification object; the other two return Unit. The notified ref
 * is shared with the caller and is set by the show callback.
 */
package com.draratia.notification.push.impl

import com.draratia.ui.viewmodel.ReportData
import com.draratia.notification.showNotificationDefaults
import android.os.Bundle
import com.frame.work.base.Ktx
import com.github.mikephil.charting.data.Entry
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.model.ReportType
import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.BaseNotification
import com.draratia.ui.fragment.report.ReportItemFragment
import com.draratia.ui.viewmodel.DetailsPageData
import com.draratia.ui.viewmodel.ReportDayEvent
import com.draratia.ui.viewmodel.ReportViewModel
import kotlin.jvm.internal.Ref
import notification.BtnAction
import notification.NotificationData
import app.notification.push.ReportNotification
import app.gson.types.ReportPushConfig

internal suspend fun reportExecuteBlock(
    this_: ReportPushConfig,
    message:kotlin.String,
    handler: ReportImpl,
    color:kotlin.Int,
    isBackground:kotlin.Boolean,
    pushStrategy: PloyEntity,
    reportData:kotlin.collections.HashMap<kotlin.String, kotlin.String>,
    hasData:Ref.BooleanRef,
    userId:kotlin.String,
    detailsPageData:DetailsPageData,
    notified:Ref.BooleanRef
): Any {
    // Despite its name, dateFormat holds the FunSteps_View_now string, which is used as the action
    // button label.
    val dateFormat:kotlin.String= Ktx.appContext.getString(R.string.FunSteps_View_now)
    val btnAction1:BtnAction= BtnAction(dateFormat, null)
    // When there is no third-party login user, an empty name is used.
    val title:kotlin.String= Ktx.appContext.getString(R.string.App_Report_Hello, UserCenter.thirdLoginUserEntity?.name ?: "")
    val text1:kotlin.String= Ktx.appContext.getString(R.string.App_Report_Desc, message)
    // Only the message part of text1 is highlighted in the given color.
    val content = BasePush.highlightTextWithColorDefault(text1, message, color = color)
    val info = NotificationData(title, content, btnAction1, icon = R.drawable.push_daily)
    val bundle:Bundle = Bundle()
    val notiSource:PushType = PushObject.REPORT
    // Background is checked first, so a background call never builds a chart, even when hasData is
    // false.
    if (isBackground) {
        handler.pushLowPriorityNotification(pushStrategy, info, reportData)
        return Unit
    } else if (hasData.element) {
        BasePush.showNormalNotification(handler, Ktx.app, notiSource, bundle, info, handler.buildChannelId(pushStrategy, false), pushStrategy, reportData)
        return Unit
    } else {
        val reportViewModel:ReportViewModel = ReportViewModel()
        // The day records for userId come from a freshly created view model.
        val day:ReportDayEvent = reportViewModel.reportDayEvent(userId)
        val content1:kotlin.collections.ArrayList<com.github.mikephil.charting.data.Entry> = arrayListOf<Entry>()
        var map:kotlin.collections.HashMap<kotlin.Int, kotlin.String> = hashMapOf()
        var index:kotlin.Int = 0
        @Suppress("UNCHECKED_CAST")
        for(e in day.list as ArrayList<ReportData>) {
            // The x value is the running index, so points are evenly spaced whatever their dates.
            // The y value is the first part of getMathValue for the step count.
            val value:Float = (ReportItemFragment.getMathValue(ReportType.STEP, e.step).first as Number).toFloat()
            content1.add(Entry(index.toFloat(), value))
            // Only every fourth point (after the first) gets an x-axis label
            if (index == 0 || index % 4 != 0) {
                map[index] = ""
            } else {
                // For nine records, only indexes 4 and 8 carry dates. Indexes 0 to 3 and 5 to 7
                // map to empty strings.
                map[index] = e.date
            }
            index++
        }
        // An empty day list still reaches getChartImg, with no entries and an empty label map.
        val chart = handler.getChartImg(content1, map, color)
        // The custom view gets the plain text1, not the highlighted content.
        val contentView = ReportNotification(Ktx.app, pushStrategy, detailsPageData, title, text1, chart, color)
        // Once shown, the callback marks the notified ref.
        contentView.showNotificationDefaults(
notiSource, true, handler.buildChannelId(pushStrategy, false), pushStrategy, reportData, notified.element, { notified.element = true })
        // The shown notification is returned so the caller can keep hold of it.
        return contentView
    }
}
