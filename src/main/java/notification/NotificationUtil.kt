/*
 * Provides notification helpers that check whether notifications can show, create channels and
 * send the user to grant or enable them. createChannelDefault fills fixed values into
 * createChannel, which builds a channel only when none exists under the id.
 * goToNotificationSetting first asks isNotificationEnabled, then either requests the runtime
 * permission or opens the system settings.
 */
package notification

import app.ads.NotificationPermissionCallback
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.frame.work.ext.util.LogUtil
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.StepApp
import com.tencent.mmkv.MMKV
import app.storage.MmkvHolder

object NotificationUtil {

    /**
     * 通知总开关打开，且没有渠道或至少有一个渠道未被关闭时返回 true
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val compat = NotificationManagerCompat.from(context)
        //总开关排除一个情况
        if (compat.areNotificationsEnabled()) {
            //区分channel是否被关闭
            return if (compat.notificationChannels.isEmpty()) {
                // all on an empty list is true, so with the main switch on and no channels the
                // result is true.
                compat.notificationChannels.all { it.importance != NotificationManager.IMPORTANCE_NONE }
            } else compat.notificationChannels.filter { it.importance != NotificationManager.IMPORTANCE_NONE }
                .isNotEmpty()
        }
        return false
    }


    fun createChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int,
        mute: Boolean,
        shake: Boolean,
        light: Boolean,
        badge: Boolean,
        soundUri: Int,
    ): NotificationChannel {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        var channel: NotificationChannel? = null
        // A failed lookup is ignored and treated as no channel, so a new one is built.
        try {
            channel = manager.getNotificationChannel(channelId)
        } catch (e: Exception) {
        }

        // An existing channel is returned as it is, because the name, importance, sound and other
        // arguments apply only on first creation.
        if (channel == null) {
            channel = NotificationChannel(channelId, channelName, importance).apply {
                when {
                    // Muting wins over soundUri, and a soundUri of -1 leaves the channel's default
                    // sound.
                    mute -> setSound(null, null) // 静音
                    soundUri != -1 -> {
                        //指定铃声优先于默认铃声
                        val attributes =
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build()

                        // soundUri is a resource id, built into an android.resource URI under this
                        // package.
                        val scheme = Uri.parse("android.resource://${context.packageName}/$soundUri")
                        setSound(scheme, attributes)
                    }
                    else -> null
                }
                enableVibration(shake) // 震动
                enableLights(light) // 闪光
                setShowBadge(badge) // 角标
            }

            try {
                val mmkv = MMKV.defaultMMKV()
                // The flag is written before the channel is registered. A storage failure is only
                // printed, so creation still goes ahead.
                mmkv.encode("key_is_register_channel", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            manager.createNotificationChannel(channel)
        }
        return channel
    }

    fun createChannelDefault(
        context: Context,
        channelId: String,
        name: String,
        importance: Int,
        mute: Boolean,
        lockScreen: Boolean = false,
        flags: Int = 0,
    ) {
        // Vibration is always off and lockScreen sets the lights option. The badge follows bit 7
        // of flags, so 128 gives a badge while 0 or 64 does not.
        createChannel(
            context,
            channelId,
            name,
            importance,
            mute,
            false,
            lockScreen,
            flags and 0b10000000 != 0,
            -1,
        )
    }

    fun goToNotificationSetting(
        context: Context,
        onClick: ((Boolean) -> Unit)?
    ): Boolean {
        // Returns false at once when notifications can already show.
        if (isNotificationEnabled(context)) return false
        // From Android 13 on, the POST_NOTIFICATIONS request is used unless the never flag is set.
        // Its result reaches onClick, and this call returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !MmkvHolder.getBoolean("goToNotificationSetting_never")) {
            PermissionRequestBuilder(context).apply {
                permission(Manifest.permission.POST_NOTIFICATIONS)
                request(NotificationPermissionCallback(onClick))
            }
        } else {
            StepApp.Companion.skipBackToFontSplash = true
            val intent = Intent()
            // NEW_TASK lets startActivity work from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        LogUtil.log(
            7, "==goToNotificationSetting==", null, false
        )
            context.startActivity(intent)
            return true
        }
        return false
    }
}
