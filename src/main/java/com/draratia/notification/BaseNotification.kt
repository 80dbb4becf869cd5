/*
 * Builds and posts custom-layout push notifications. Subclasses supply the RemoteViews layouts,
 * the extras bundle and a target activity. buildNotification picks layouts by manufacturer and API
 * level, and attaches a NotificationDispatcher content intent and a delete broadcast to
 * NotificationDismissedReceiver. showNotification builds the notification, plus a second one when
 * another channel is given, then hands it to NotificationDispatcher on the main thread, once or
 * repeatedly, according to the ploy's count and expiry.
 */
package com.draratia.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.frame.work.ext.util.logD
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import device.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.activity.ActivityTracker
import app.ui.AppDispatchers

abstract class BaseNotification(private val context: Context) {

    abstract fun createRemoteViews(): RemoteViews
    abstract fun createLargeRemoteViews(): RemoteViews
    abstract fun createCompatRemoteViews(): RemoteViews
    abstract fun createHeadsUpRemoteViews(): RemoteViews
    abstract fun getTargetActivity(): Class<*>?
    abstract fun createExtras(): Bundle

    /**
     * 构建 notification
     */
    fun buildNotification(
        pushType: PushType,
        autoCancel: Boolean = false,
        channelId: String,
        ployEntity: PloyEntity? = null,
        customParams: Map<String, Any?>? = null
    ): Pair<Bundle, Notification> {
        val remoteViews = createRemoteViews()
        val manufacturerName = DeviceUtils.getManufacturer()
        // The match is case-sensitive, so only a lowercase "xiaomi" or "redmi" in the manufacturer
        // string counts; "Xiaomi" does not.
        val isXiaomi = manufacturerName.contains("xiaomi", ignoreCase = false) ||
                       manufacturerName.contains("redmi", ignoreCase = false)
        val sdkVersionInt = Build.VERSION.SDK_INT
        // For the collapsed view, Xiaomi always gets the compat layout. Otherwise API 31+ gets the
        // large layout, API 29–30 reuse the default layout, and older releases get compat.
        val customViews2 = if (isXiaomi) {
            createCompatRemoteViews()
        } else if (sdkVersionInt >= Build.VERSION_CODES.Q) {
            if (sdkVersionInt >= Build.VERSION_CODES.S) createLargeRemoteViews() else remoteViews
        } else {
            createCompatRemoteViews()
        }

        @Suppress("ConstantConditionIf")
        val headsUpRemoteViews2 = if (sdkVersionInt >= Build.VERSION_CODES.S) createHeadsUpRemoteViews() else null
        val bundle = createExtras()
        // Params are stored twice in the extras: the whole map as JSON under "key_params", and the
        // "Function2" entry copied to "Function". A non-String "Function2" value makes the cast
        // throw.
        customParams?.let {
            val jsonParam = GsonUtils.getGson().toJson(it)
            bundle.putString("key_params", jsonParam)
            bundle.putString("Function", it["Function2"] as String?)
        }
        getTargetActivity()
        // With autoCancel true and isHang 2, ongoing is true, so the notification is marked
        // ongoing while still auto-cancelling on tap. With autoCancel false it is always ongoing.
        val cannotDismiss = ployEntity != null && ployEntity.isHang == 2
        val ongoingEnable = !autoCancel || cannotDismiss
        val groupName =  "push_" + System.currentTimeMillis()
        // The request code is 100 times the push id; for example, id 3 gives 300.
        val mContentIntent = NotificationDispatcher.createContentIntent(context, pushType, bundle, 100 * pushType.id, channelId, false)
        val builder = NotificationCompat.Builder(context, channelId).setPriority(NotificationCompat.PRIORITY_HIGH)
        val smallResIcon: Int = NotificationDispatcher.getSmallIcon()
        builder.setSmallIcon(smallResIcon).setContentText(Ktx.appContext.getString(R.string.walk_app_name))
            .setAutoCancel(autoCancel).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setColor(ContextCompat.getColor(context, R.color.c5))
            .setOngoing(ongoingEnable).setGroup(groupName)
        // On API 31+ the heads-up layout doubles as the collapsed view and the chosen layout
        // becomes the expanded one. Older releases show the chosen layout collapsed and the
        // default layout expanded.
        if(sdkVersionInt >= Build.VERSION_CODES.S && headsUpRemoteViews2 != null){
            builder.setCustomHeadsUpContentView(headsUpRemoteViews2)
                .setCustomContentView(headsUpRemoteViews2).setCustomBigContentView(customViews2)
        } else{
            builder.setCustomContentView(customViews2).setCustomBigContentView(remoteViews)
        }
        builder.setContentIntent(mContentIntent)
        // The delete broadcast carries the push id under a package-prefixed key, which
        // NotificationDismissedReceiver reads back. FLAG_UPDATE_CURRENT replaces the extras of an
        // existing intent with the same id.
        val intent = Intent(context, NotificationDismissedReceiver::class.java)
        intent.action = context.packageName + ".NOTIFICATION_DISMISSED"
        intent.putExtra("${context.packageName}.notificationId", pushType.id)
        val mDeleteIntent = PendingIntent.getBroadcast(context, pushType.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setDeleteIntent(mDeleteIntent)
        val build = builder.build()
        return Pair(bundle, build)
    }

    fun showNotification(
        pushType: PushType,
        autoCancel: Boolean,
        channelId: String,
        ployEntity: PloyEntity?,
        customParams: Map<String, Any?>? = null,
        supplementChannelId: String? = null,
        supplementPush: Boolean = false,
        callback: (()-> Unit)? = null
    ){
        var supplementNotification: Notification
        val (bundle, notification) = buildNotification(pushType, autoCancel, channelId, ployEntity, customParams)
        supplementNotification = notification
        // A second notification is built only for a given, different supplement channel; otherwise
        // the supplement slots reuse the main notification.
        if(supplementChannelId!=null && supplementChannelId != channelId){
            val (_, supplementNotification1) = buildNotification(pushType, autoCancel, supplementChannelId, ployEntity, customParams)
            supplementNotification = supplementNotification1
        }
        // Posting runs in an app-scope coroutine on the main thread, so this returns before
        // anything shows and the callback fires later.
        AppDispatchers.appScope.launch(Dispatchers.Main) {
            logD("noticeCount:${ployEntity?.noticeCount}, noticeExpire:${ployEntity?.noticeExpire}", "scpbOut_StepNotifyPush")
            val count = if(supplementPush) ployEntity?.suppleNoticeCount?:0 else ployEntity?.noticeCount?:0
            val expire = if(supplementPush) ployEntity?.suppleNoticeExpire?:0 else ployEntity?.noticeExpire?:0
            // It posts once when there is no ploy, the count is at most 1, or the API level is
            // 36+. A null ploy yields count 0.
            if(ployEntity==null || count <=1 || Build.VERSION.SDK_INT >= 36){
                NotificationDispatcher.showNotification(
                    context,
                    pushType,
                    notification,
                    getTargetActivity(),
                    ployEntity,
                    customParams
                )
                callback?.invoke()
            }else{
                val onForegroundScope = {
                    logD("onForegrounded ", "scpbOut_StepNotifyPush")
                }
                // With count 3 and expire 5: index 0 posts the main notification with showOrCancel
                // true, index 1 the supplement, and index 2 the main again, each followed by a 5 s
                // wait. An index reached while the app is in the foreground only logs and skips
                // its wait.
                for(_index in 0 until count){
                    if (ActivityTracker.isForeground() == false) {
                        if (_index == 0 || _index == count-1) {
                            NotificationDispatcher.showNotification(
                                context,
                                pushType, notification, getTargetActivity(), ployEntity, customParams, showOrCancel = _index == 0
                            )
                        }else{
                            NotificationDispatcher.showNotification(
                                context,
                                pushType, supplementNotification, getTargetActivity(), ployEntity, customParams, showOrCancel = _index == 0
                            )
                        }
                        delay(expire * 1000L)
                    } else {
                        onForegroundScope.invoke()
                    }
                }
                callback?.invoke()
            }
        }
    }
}

/**
 * Shows this notification the way the push processors do: [supplementPush] marks a repeat of an
 * unanswered push, which posts the ploy's supplement count instead of its notice count.
 */
fun BaseNotification.showNotificationDefaults(
    pushType: PushType,
    autoCancel: Boolean,
    channelId: String,
    ployEntity: PloyEntity?,
    customParams: Map<String, Any?>? = null,
    supplementPush: Boolean = false,
    callback: (() -> Any?)? = null
) = showNotification(
    pushType, autoCancel, channelId, ployEntity, customParams,
    supplementPush = supplementPush, callback = callback?.let { done -> fun() { done() } }
)
