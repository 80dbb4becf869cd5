/*
 * Posts app push notifications and keeps a record of which ones remain in the status bar, so that
 * several of them can be merged under one summary notification. showNotification posts each push
 * under the id pushType.id * 100 and records it in activeNotifications, but only when a builder
 * was stored earlier in notificationBuilders under the same type id. When at least two other
 * auto-cancel pushes are active, the ungrouped ones are re-posted into one group, and a summary is
 * posted under id 0. cancelNotification and clearAll remove entries from that record and drop the
 * summary once no grouped entry is left. The icon helpers and createContentIntent build the parts
 * that callers use to construct each notification.
 */
package com.draratia.notification

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.AppHelpers
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.healthapplines.android.stepcounter.R
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.PushControl
import com.draratia.report.EventReport
import com.draratia.report.autoFinishTrack
import com.draratia.ui.activity.SplashActivity
import app.activity.ActivityTracker
import app.ui.AppDispatchers as AppScope
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap
import notification.NotificationBean
import notification.NotificationUtil
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object NotificationDispatcher {
    /**
     * Keyed by PushType.id. showNotification only reads from it, and clearAll empties it, so
     * callers must store a type's builder here before showing that type if the push is to be
     * tracked.
     */
    val notificationBuilders = HashMap<Int, NotificationCompat.Builder>()

    private val groupedPushTypes = listOf(PushObject.StepNew, PushObject.REPORT, PushObject.ACHIEVE)
    private val pendingPushTypes = CopyOnWriteArrayList<PushType>()
    
    // 运行时状态
    // 记录当前真正留在通知栏里的
    val activeNotifications = ConcurrentHashMap<PushType, NotificationBean>()

    /**
     * The id is compared with PushType.id itself, not with the posted id pushType.id * 100. For
     * example, pass 3 to untrack the push posted as 300. An id that matches no entry removes
     * nothing, but the summary and empty-map checks below still run.
     */
    fun cancelNotification(id: Int) {
        // 找到 ID 对应的推送类型
        var targetType: PushType? = null
        for (type in activeNotifications.keys) {
            if (type.id == id) {
                targetType = type
                break
            }
        }
        if (targetType != null) {
            activeNotifications.remove(targetType)
        }
        // The group summary is always posted under id 0. It is removed once no remaining entry is
        // marked as grouped, because a summary with no children would be left alone in the status
        // bar.
        val hasGroupSummary = activeNotifications.values.any { it.isAddGroup }
        if (!hasGroupSummary) {
            NotificationManagerCompat.from(Ktx.appContext).cancel(0)
        }
        // When the last tracked push is gone, the builders are dropped as well. That way a later
        // showNotification cannot record a push from a builder left over from an earlier one.
        if (activeNotifications.isEmpty()) {
            clearAll(true)
        }
        AppScope.launch {
            checkResetDelayed()
        }
    }

    /**
     * With clearActive false, only the cached builders go, and both the tracked entries and the id
     * 0 summary stay as they are. With true, all three are cleared.
     */
    fun clearAll(clearActive: Boolean) {
        notificationBuilders.clear()
        if (clearActive) {
            activeNotifications.clear()
            NotificationManagerCompat.from(Ktx.appContext).cancel(0)
        }
    }

    /**
     * On Samsung devices running Android 14 or later, the drawable is rasterised into a bitmap
     * icon. On all other devices, the icon refers to the resource id directly, after a getDrawable
     * probe confirms that the id resolves. Any exception in either branch falls through to the
     * numeric resource id, and if that fails too, to the platform info icon, so the method always
     * returns an Icon.
     */
    fun createIcon(application: Application, id: Int): Icon =
        try {
            // 检查是否为三星且Android 14及以上版本
            val isSamsung = Build.BRAND.lowercase(Locale.ROOT) == "samsung"

            // On this path a null drawable falls back first to the round logo and then to the same
            // numeric id that getSmallIcon returns. A thrown exception, for example from toBitmap,
            // goes to the outer catch instead.
            if (isSamsung && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // 三星特殊处理
                val drawable = ContextCompat.getDrawable(application, id)
                if (drawable != null) {
                    Icon.createWithBitmap(drawable.toBitmap())
                } else {
                    // 尝试使用圆形图标
                    val roundDrawable =
                        ContextCompat.getDrawable(application, R.drawable.ic_logo_icon_round)
                    if (roundDrawable != null) {
                        Icon.createWithBitmap(roundDrawable.toBitmap())
                    } else {
                        // 创建默认图标
                        Icon.createWithResource(application, 2131166693)
                    }
                }
            } else {
                // 标准处理
                val hasDrawable = try {
                    // This probe has its own catch so that an unresolvable id picks the round logo
                    // here and does not jump to the outer fallback.
                    ContextCompat.getDrawable(application, id) != null
                } catch (e: Exception) {
                    false
                }
                if (hasDrawable) {
                    Icon.createWithResource(application, id)
                } else {
                    Icon.createWithResource(application, R.drawable.ic_logo_icon_round)
                }
            }
        } catch (e: Exception) {
            // 最终降级
            try {
                Icon.createWithResource(application, 2131166693)
            } catch (fallbackException: Exception) {
                Icon.createWithResource(application, android.R.drawable.ic_dialog_info)
            }
        }

    /**
     * Mirrors createIcon step for step but returns the androidx IconCompat type, with the same
     * brand and SDK test and the same chain of fallbacks.
     */
    fun createIconCompat(application: Application, resId: Int): IconCompat {
        return try {
            val isSamsung = Build.BRAND.lowercase(Locale.ROOT) == "samsung"

            if (isSamsung && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val drawable = ContextCompat.getDrawable(application, resId)
                if (drawable != null) {
                    IconCompat.createWithBitmap(drawable.toBitmap())
                } else {
                    val roundDrawable =
                        ContextCompat.getDrawable(application, R.drawable.ic_logo_icon_round)
                    if (roundDrawable != null) {
                        IconCompat.createWithBitmap(roundDrawable.toBitmap())
                    } else {
                        IconCompat.createWithResource(application, 2131166693)
                    }
                }
            } else {
                // 标准处理所有其他设备
                val hasDrawable = try {
                    ContextCompat.getDrawable(application, resId) != null
                } catch (e: Exception) {
                    false
                }
                if (hasDrawable) {
                    IconCompat.createWithResource(application, resId)
                } else {
                    IconCompat.createWithResource(application, R.drawable.ic_logo_icon_round)
                }
            }
        } catch (e: Exception) {
            try {
                IconCompat.createWithResource(application, 2131166693)
            } catch (fallbackException: Exception) {
                IconCompat.createWithResource(application, android.R.drawable.ic_dialog_info)
            }
        }
    }

    /** The status-bar icon of every push. */
    fun getSmallIcon(): Int = 2131166693

    /**
     * Locale.ROOT keeps the lowercase conversion independent of the device language, so the
     * comparison with "samsung" gives the same answer in every locale. Any exception yields false.
     */
    fun checkBrand(): Boolean {
        return try {
            Build.BRAND.lowercase(Locale.ROOT) == "samsung"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Every push opens SplashActivity. Two extras are attached: "key_push_from", which records how
     * the push was surfaced, and "key_push_type", which holds the push type serialised to JSON.
     */
    fun createContentIntent(
        context: Context,
        pushType: PushType,
        extras: Bundle?,
        requestCode: Int,
        channelId: String,
        autoCancel: Boolean
    ): PendingIntent? {
        val intent = Intent(context, SplashActivity::class.java)
        val safeExtras = extras ?: Bundle()
        // A "key_push_from" value supplied by the caller is kept unchanged. It is only derived
        // when the caller provides none.
        if (extras?.getString("key_push_from") == null) {
            // Channel "100000" is tagged "Resident" without checking the keyguard.
            if (channelId == "100000") {
                safeExtras.putString("key_push_from", "Resident")
            } else {
                // If the KeyguardManager lookup fails, the screen is treated as unlocked, and the
                // tag then depends on autoCancel.
                var isLock = false
                try {
                    val km = context.getSystemService(android.content.Context.KEYGUARD_SERVICE) as
                            android.app.KeyguardManager
                    isLock = km.isKeyguardLocked
                } catch (_: Exception) {
                }
                when {
                    // A locked screen takes precedence. With autoCancel true and the screen
                    // locked, the result is "LockScreen", not "System".
                    isLock -> safeExtras.putString(
                        "key_push_from",
                        "LockScreen"
                    )

                    autoCancel ->
                        safeExtras.putString("key_push_from", "System")

                    else ->
                        safeExtras.putString(
                            "key_push_from",
                            "Custom"
                        )
                }
            }
        }
        // This is written after the extras are merged, so it replaces any "key_push_type" the
        // caller passed in.
        safeExtras.putString("key_push_type", GsonUtils.getGson().toJson(pushType))
        intent.putExtras(safeExtras)

        // FLAG_UPDATE_CURRENT makes a later call with the same requestCode and an equal intent
        // replace the extras of the existing PendingIntent instead of creating a new one.
        // FLAG_IMMUTABLE satisfies the rule, from Android 12 on, that every PendingIntent declares
        // whether it is mutable.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun showNotification(
        context: Context,
        pushType: PushType,
        notification: Notification,
        targetActivity: Class<*>?,
        item: PloyEntity?,
        extras: Map<String, *>? = null,
        showOrCancel: Boolean = true,
        isAllowedAutoCancel: Boolean = true,
        forceShow: Boolean = false
    ) {
        // ✅ 必须有权限才能保存状态

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Only pushes that carry a target activity close the activities listed in
            // EventReport.autoFinishTrack before they are posted.
            if (!(targetActivity == null)) {
                for (classItem in EventReport.autoFinishTrack) {
                    ActivityTracker.finishActivityOfClass(classItem)
                }
            }
            // The same tags are used as in createContentIntent, with one difference: forceShow
            // suppresses "LockScreen". For example, a locked screen with forceShow true and
            // isAllowedAutoCancel true yields "System".
            if (showOrCancel) {
                var isLock = false
                try {
                    val km = context.getSystemService(android.content.Context.KEYGUARD_SERVICE) as android.app.KeyguardManager
                    isLock = km.isKeyguardLocked
                } catch (_: Exception) {}

                val openFrom = when {
                    isLock && !forceShow -> "LockScreen"
                    isAllowedAutoCancel -> "System"
                    else -> "Custom"
                }
                PushControl.schedulePush(openFrom, pushType, targetActivity != null, extras)
            }

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            if (showOrCancel) {
                // The earlier posting of this type is removed before it is posted again under the
                // same id. For example, type id 3 cancels 300 and then re-notifies 300 further
                // below.
                notificationManagerCompat.cancel(pushType.id * 100)
            }
            // Grouping and tracking apply only to auto-cancel pushes. Other pushes are posted
            // without touching activeNotifications.
            if (isAllowedAutoCancel) {
                // This type's old entry is removed first, so it is not counted among the others
                // and is re-added only after the new posting.
                activeNotifications.remove(pushType)
                val otherKeys = activeNotifications.entries.associate { it.key to it.value }
                    .filter { it.key.id != pushType.id }
                // Grouping starts once at least two other types are active. For example, with
                // types 1 and 2 tracked, showing type 3 groups 1 and 2, while with only type 1
                // tracked, nothing is grouped.
                if (otherKeys.size >= 2) {
                    // 是否需要清空全部状态
                    var shouldClearActive = false

                    // 遍历所有活跃通知进行处理
                    for ((key, value) in activeNotifications.entries) {
                        // An entry can only reach this branch if a different PushType object
                        // shares the id, because the current type was removed above.
                        if (key.id == pushType.id) {
                            if (value.isAddGroup) {
                                // 取消当前通知
                                notificationManagerCompat.cancel(key.id * 100)
                                // This becomes true only when the matched entry is the last one in
                                // the map. The full clear is deferred until the loop ends, so the
                                // map is not emptied while it is still being iterated.
                                shouldClearActive = activeNotifications.size == 1
                            }
                        } else {
                            // 处理非当前通知中未加入分组的通知
                            if (!value.isAddGroup) {
                                // The "100011" channel is created before any builder is switched
                                // to it, so that the re-posted children and the summary have a
                                // channel to land in.
                                NotificationUtil.createChannelDefault(
                                    context = context,
                                    channelId = "100011",
                                    name = "History Remind",
                                    importance = NotificationManager.IMPORTANCE_DEFAULT,
                                    mute = false,
                                    lockScreen = false
                                )

                                // 更新通知为分组消息
                                value.builder?.apply {
                                    // 设置分组属性
                                    setChannelId("100011") 
                                    // Each child that has not been grouped yet is moved to channel
                                    // "100011" and the shared group, and is re-posted under its
                                    // own id * 100. An entry with a null builder is skipped here
                                    // but is still marked as grouped below.
                                    setGroup("group_notifications")
                                    setGroupSummary(false)
                                    setAutoCancel(true)
                                    setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                                    priority = NotificationCompat.PRIORITY_DEFAULT
                                    // 重新显示通知
                                    notificationManagerCompat.notify(key.id * 100, build())
                                }
                                // The summary is rebuilt and posted under id 0 once for every
                                // ungrouped child. Each posting replaces the previous one, so only
                                // one summary is shown.
                                val appName = Ktx.appContext.getString(R.string.App_Notice)

                                val person = Person.Builder()
                                    .setName(appName)
                                    .setImportant(true)
                                    .build()

                                // 创建 Summary 通知 (GroupSummary)
                                val builder = NotificationCompat.Builder(
                                    context,
                                    "100011"
                                )
                                checkBrand()
                                // Alerts are set to come from the summary, while the children use
                                // GROUP_ALERT_CHILDREN.
                                val summary = builder
                                    .setSmallIcon(2131166693)
                                    .setColor(ContextCompat.getColor(context, R.color.c5))
                                    .setGroup("group_notifications")
                                    .setGroupSummary(true)
                                    .setAutoCancel(true)
                                    .setWhen(System.currentTimeMillis() - 100)
                                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                                .setStyle(
                                    NotificationCompat.MessagingStyle(person)
                                        .setConversationTitle(
                                            Ktx.appContext.getString(R.string.walk_app_name)
                                        )
                                )
                                .build()
                                
                                // 显示 Summary 通知
                                notificationManagerCompat.notify(
                                    0,
                                    summary
                                )

                                // 标记为已添加到分组
                                value.isAddGroup = true
                            }
                        }
                    }
                    // This also clears the cached builders, so the lookup below finds none and the
                    // push posted next is not tracked.
                    if (shouldClearActive) {
                        clearAll(true)
                    }
                }
            }
            // The push is posted after any regrouping, under the id pushType.id * 100.
            notificationManagerCompat.notify(pushType.id * 100, notification)
            if (isAllowedAutoCancel) {
                // A push is tracked only if a builder for its type id was stored earlier. Without
                // one, it is shown but is invisible to grouping and to cancelNotification.
                val builder = notificationBuilders[pushType.id]
                if (builder != null) {
                    // 构建推送项
                    activeNotifications[pushType] = NotificationBean(
                        builder = builder,
                        pushType = pushType,
                        time = System.currentTimeMillis()
                    )
                }
            }
            // The keyguard state is read again here for the log line, after posting. A failed
            // lookup is logged as unlocked.
            val funName = pushType.funName
            var isLock = false
            try {
                val km = context.getSystemService(android.content.Context.KEYGUARD_SERVICE) as android.app.KeyguardManager
                isLock = km.isKeyguardLocked
            } catch (_: Exception) {}
            LogUtil.log(
                6,
                "触发推送了->$funName，ScreenLock->$isLock",
                "scpbOut_StepNotifyPush",
                false
            )

            // The app badge is set to 1 according to the device brand. Any exception from the
            // brand-specific calls is caught and ignored, and brands not listed here get no badge.
            try {
                when (Build.BRAND.lowercase(Locale.ROOT)) {
                    "samsung" -> {
                        AppHelpers.setSamsungBadge(context)
                    }

                    "huawei", "honor" -> {
                        AppHelpers.setHuaweiBadge(context)
                    }

                    "oppo" -> {
                        try {
                            val bundle = Bundle()
                            bundle.putInt("app_badge_count", 1)
                            // For OPPO, the count is passed both as the string argument and in the
                            // extras bundle of the provider call.
                            context.contentResolver.call(
                                "content://com.android.badge/badge".toUri(),
                                "setAppBadgeCount", 1.toString(), bundle
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "vivo" -> {
                        AppHelpers.setVivoBadge(context)
                    }

                    "xiaomi" -> {
                        AppHelpers.setXiaomiBadge(context, notification)
                    }

                    "lenovo" -> {
                        //联想
                        try {
                            val bundle = Bundle()
                            bundle.putStringArrayList(
                                "app_shortcut_custom_id",
                                ArrayList()
                            )
                            //未读数键值
                            bundle.putInt("app_badge_count", 1)
                            val uri = "content://com.android.badge/badge".toUri()
                            // For Lenovo, the provider is called with an empty shortcut id list
                            // and a count of 1.
                            context.contentResolver.call(uri, "setAppBadgeCount", null, bundle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "htc" -> {
                        AppHelpers.setHtcBadge(context)
                    }

                    "zte" -> {
                        val componentName2Str = AppHelpers.launcherComponent(context)
                        // The ZTE launcher provider is called only when the launcher component
                        // name was resolved.
                        if (!TextUtils.isEmpty(componentName2Str)) {
                            val extra_onlyWhenAppNotInstalled_component2Str =
                                Bundle()
                            extra_onlyWhenAppNotInstalled_component2Str.putInt("app_badge_count", 1)
                            extra_onlyWhenAppNotInstalled_component2Str.putString(
                                "app_badge_component_name",
                                componentName2Str
                            )
                            context.contentResolver.call(
                                "content://com.android.launcher3.cornermark.unreadbadge".toUri(),
                                "setAppUnreadCount",
                                null,
                                extra_onlyWhenAppNotInstalled_component2Str
                            )
                        }
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
            }
            // The ad preload is launched only for items flagged with preLoadAd equal to 1, and
            // only when the push was shown and not just cancelled.
            if (item != null && item.preLoadAd == 1 && showOrCancel) {
                AppScope.launch {
                    notifyPreloadOpenAd()
                }
            }
        }
    }
}
