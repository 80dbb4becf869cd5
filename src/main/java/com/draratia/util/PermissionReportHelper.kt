package com.draratia.util

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import app.storage.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.draratia.model.PermissionInfo
import com.draratia.report.EventReport
import com.frame.work.base.Ktx
import com.google.firebase.messaging.PermissionRequestBuilder
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV

/**
 * The state of each permission the app asks for, under the names the screens use (Health, Location,
 * Clock, NoticeAllow, FsiAllow, IgnoreBattery, Camera). Each state is kept as a [PermissionInfo] in
 * the default store under its name, the records the permission manager lists; a change is recorded
 * there and the states of all of them are sent to the analytics track channel, once for each new
 * combination.
 */
object PermissionReportHelper {
    private const val KEY_LAST_UPLOAD = "key_permission_status_json"
    private val NAMES = arrayOf("NoticeAllow", "Health", "Location", "Clock", "FsiAllow", "IgnoreBattery", "Camera")

    /** The system permissions behind [name]; none for the states that are switches in settings. */
    fun getPermissions(name: String): Array<String> = when (name) {
        "Health" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            emptyArray()
        }
        "Location" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }
        "Clock" -> arrayOf(Manifest.permission.SCHEDULE_EXACT_ALARM)
        "NoticeAllow" -> arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        "Camera" -> arrayOf(Manifest.permission.CAMERA)
        else -> emptyArray()
    }

    /** Whether [name] is allowed now. */
    fun isGranted(context: Context, name: String): Boolean = when (name) {
        "NoticeAllow" -> NotificationManagerCompat.from(context).areNotificationsEnabled()
        "FsiAllow" -> NotificationManagerCompat.from(context).canUseFullScreenIntent()
        "IgnoreBattery" -> (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .isIgnoringBatteryOptimizations(context.packageName)
        else -> PermissionRequestBuilder.isGranted(context, getPermissions(name))
    }

    /** The state last recorded for [name], or null when none was. */
    fun read(name: String): PermissionInfo? = try {
        MMKV.defaultMMKV().decodeString(name)?.let { GsonUtils.getGson().fromJson(it, PermissionInfo::class.java) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Records [granted] for [name]; true when it differs from the state recorded before. */
    fun save(name: String, granted: Boolean): Boolean {
        val status = if (granted) 1 else 0
        val info = read(name)
        if (info != null && info.status == status) {
            return false
        }
        MmkvHolder.putObject(PermissionInfo(name, status, getPermissions(name), System.currentTimeMillis()), name, true)
        return true
    }

    /** Records the state of [name] ([granted], or checked now when null) and sends the states on a change. */
    fun permissionChangeReport(name: String, granted: Boolean?) {
        val context = Ktx.appContext
        if (save(name, granted ?: isGranted(context, name))) {
            uploadPermission(context, 0, 0, false)
        }
    }

    fun updatePermissionState(name: String, granted: Boolean?) = permissionChangeReport(name, granted)

    fun reportPermission(name: String, granted: Boolean?) = permissionChangeReport(name, granted)

    fun reportPermissionSystemSwitch(name: String, granted: Boolean?) = permissionChangeReport(name, granted)

    /** The exact-alarm permission of the reminder screens. */
    fun alarmPermissionChangeOpen(granted: Boolean) = permissionChangeReport("Clock", granted)

    fun reportExactAlarm(granted: Boolean) = alarmPermissionChangeOpen(granted)

    /** Checks every state again, as after a return from the system settings. */
    fun refreshMMKVPermission() {
        val context = Ktx.appContext
        var changed = false
        for (name in NAMES) {
            changed = save(name, isGranted(context, name)) or changed
        }
        if (changed) {
            uploadPermission(context, 0, 0, false)
        }
    }

    /**
     * Sends the state of every permission ([from] and [source] tell where the report comes from)
     * when the states differ from those sent last, or always when [force].
     */
    fun uploadPermission(context: Context, from: Int, source: Int, force: Boolean) {
        val states = JsonObject()
        for (name in NAMES) {
            states.addProperty(name, if (isGranted(context, name)) 1 else 0)
        }
        val text = states.toString()
        if (!force && text == MmkvHolder.getStringOrEmpty(KEY_LAST_UPLOAD, false)) {
            return
        }
        MmkvHolder.putString(KEY_LAST_UPLOAD, text, false)
        states.addProperty("from", from)
        states.addProperty("source", source)
        EventReport.trackJson(states)
    }

    fun report(context: Context, from: Int, source: Int, force: Boolean) = uploadPermission(context, from, source, force)
}
