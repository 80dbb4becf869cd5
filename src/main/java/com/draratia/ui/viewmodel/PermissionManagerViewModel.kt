/*
 * Builds and refreshes the permission list shown on a permission management screen, keeping each
 * entry's last known status in MMKV so later passes can detect changes. checkPermissionAndReport
 * does the core work: it reads the stored entry for a key, computes the live status, writes back
 * new or changed entries and returns the entry with a change flag. getPermissionInfo runs it for
 * each permission group on the IO dispatcher, sorts the results and posts the whole list to
 * permissionState.primary. queryPermissionStatus and resetPermission post single updated entries
 * to permissionState.secondary. When any check reports a change, the permission report is uploaded
 * once at the end of that pass.
 */
package com.draratia.ui.viewmodel

import android.Manifest
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.firebase.messaging.PermissionRequestBuilder
import com.draratia.model.PermissionInfo
import com.draratia.report.EventReport
import com.draratia.ui.activity.permission.PermissionManagerActivity
import com.draratia.util.PermissionReportHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.NotificationUtil
import app.storage.MmkvHolder

/**
 * Apart from the lazily created permissionState, this class holds no state; statuses live in MMKV
 * under each permission key, and every pass reads and writes them there.
 */
class PermissionManagerViewModel : BaseViewModel() {

    //权限状态
    val permissionState by lazy { LiveDataTriple() }

    /**
     * 加载权限
     */
    fun getPermissionInfo(lifecycleScope: LifecycleCoroutineScope) {
        // The work runs on the IO dispatcher because each check reads MMKV and may write to it;
        // results reach observers only through postValue.
        lifecycleScope.launch(Dispatchers.IO) {
            // This is set when any group's check returns true, so the upload below happens at most
            // once per pass, however many groups changed.
            var needReportUpload = false
            // Exact alarm scheduling is checked only on Android 12 (S) and up; on older versions
            // the Clock entry is left out of the list.
            val clockAlarmPair: Pair<PermissionInfo, Boolean>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                checkPermissionAndReport(
                    "Clock",
                    Manifest.permission.SCHEDULE_EXACT_ALARM
                )
            } else {
                null
            }

            // From Android 10 (Q) the location group also lists background location, and it is
            // checked together with coarse and fine location.
            val arrayOf1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,

                    )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }

            val locationPair =
                checkPermissionAndReport("Location", *arrayOf1)

            //健康
            val healthPair: Pair<PermissionInfo, Boolean>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Activity recognition is a runtime permission only from Android 10, so older
                // versions get no Health entry.
                val arrayOf = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
                checkPermissionAndReport("Health", *arrayOf)
            } else {
                null
            }


            //通知
            val notificationPair = checkPermissionAndReport(
                "NoticeAllow",
                Manifest.permission.POST_NOTIFICATIONS
            )

            // 电池优化
            checkPermissionAndReport(
                "IgnoreBattery",
                ""
            )

            // The order of the adds below does not decide display order, because
            // sortShowPermissionList reorders the list afterwards.
            var allPermissionList = mutableListOf<PermissionInfo>()

            //通知
            allPermissionList.add(notificationPair.first)
            if (notificationPair.second) {
                needReportUpload = true
            }

            //健康
            healthPair?.let { healthInfo ->
                allPermissionList.add(healthInfo.first)
                if (healthInfo.second) {
                    needReportUpload = true
                }
            }

            //定位
            allPermissionList.add(locationPair.first)
            if (locationPair.second) {
                needReportUpload = true
            }

            clockAlarmPair?.let { clockInfo ->
                allPermissionList.add(clockInfo.first)
                if (clockInfo.second) {
                    needReportUpload = true
                }
            }

            // Example: Notice(status 0, time 300), Location(1, 100) and Health(0, 200) come out as
            // Health, Notice, Location.
            allPermissionList = sortShowPermissionList(allPermissionList)

            permissionState.primary.postValue(allPermissionList)

            if (needReportUpload) {
                // The arguments 0, 4 and true are passed as they stand; queryPermissionStatus
                // makes the same call.
                PermissionReportHelper.uploadPermission(Ktx.appContext, 0, 4, true)
            }
        }
    }

    /**
     * 未开启的权限排在前面，已开启的排在后面
     */
    private fun sortShowPermissionList(list: MutableList<PermissionInfo>): MutableList<PermissionInfo> {
        // Opened entries (status 1) are placed last, with the oldest update first.
        val permissionOpenInfos = list.filter {
            it.status == 1
        }

        val sortedOpenList = permissionOpenInfos.sortedBy { it.updateTime }

        // Only statuses 0 and 1 are collected, so an entry with any other status does not appear
        // in the returned list.
        val permissionInfos = list.filter {
            it.status == 0
        }

        // sortedBy is stable, so entries with equal updateTime keep their insertion order.
        val sortedPermissionList = permissionInfos.sortedBy { it.updateTime }.toMutableList()
        sortedPermissionList.addAll(sortedOpenList)
        return sortedPermissionList
    }

    /**
     * 查询权限状态
     */
    fun queryPermissionStatus(lifecycleScope: LifecycleCoroutineScope, permissions: List<PermissionInfo>) {
        lifecycleScope.launch(Dispatchers.IO) {
            var needReportUpload = false
            // Each entry is checked again by name, and getPermissions supplies the Android
            // permissions to test. The array stored on the entry is not read here.
            permissions.forEach { info ->
                val requiredPermissions = PermissionReportHelper.getPermissions(info.name)
                val checkPermissionPair =
                    checkPermissionAndReport(info.name, *requiredPermissions, fromComputer = true)
                // An entry is posted and counted only when its stored status changed, or when it
                // was stored for the first time with status 1.
                if (checkPermissionPair.second) {
                    // The notification event is logged only when notifications are now enabled, so
                    // a change to off is posted but not logged.
                    if (info.name == "NoticeAllow" && NotificationUtil.isNotificationEnabled(Ktx.appContext)) {
                        EventReport.logEvent("AllowNotice_Opened", Pair("From", "Me"))
                    }
                    // IgnoreBattery always computes status 1, so it gets here only when it is
                    // first stored or its stored status was different.
                    if (info.name == "IgnoreBattery") {
                        EventReport.logEvent("IgnoreBattery_Opened", Pair("From", "Me_PermissionManage"))
                    }
                    needReportUpload = true
                    // The fresh status is copied onto the caller's own object, and that same
                    // instance is posted to secondary.
                    info.status = checkPermissionPair.first.status
                    permissionState.secondary.postValue(info)
                }
            }

            if (needReportUpload) {
                PermissionReportHelper.uploadPermission(Ktx.appContext, 0, 4, true)
            }
        }
    }

    /**
     * 重置权限状态
     */
    fun resetPermission(lifecycleScope: LifecycleCoroutineScope, info: PermissionInfo, reportStatus: Boolean) {
        // The stored copy is the baseline for deciding whether the status really changed; it is
        // read before the caller goes on to store the new status.
        val savingPermission = getPermissionInfoFromSaving(info.name)
        lifecycleScope.launch(Dispatchers.IO) {
            // A missing stored entry counts as a change. When the status is unchanged, nothing is
            // posted and updateTime keeps its old value.
            if (savingPermission == null || info.status != savingPermission.status) {
                info.updateTime = System.currentTimeMillis()
                if (reportStatus) {
                    // The entry is stored only when reportStatus is true; otherwise the change is
                    // posted but not written to MMKV.
                    MmkvHolder.putObject(info, info.name, true)
                }
                permissionState.secondary.postValue(info)
            }
        }
    }

    /**
     * 读取已存储的权限状态
     */
    private fun getPermissionInfoFromSaving(key: String): PermissionInfo? {
        // Any failure, whether in reading MMKV or in parsing the JSON, yields null, and
        // checkPermissionAndReport treats null as never stored.
        return try {
            var json = ""
            // A read failure is printed and ignored, so parsing still runs on json's initial
            // value.
            try {
                val mmkv: MMKV = MMKV.defaultMMKV()
                val saved = mmkv.decodeString(key)
                if (saved != null) {
                    json = saved
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GsonUtils.getGson().fromJson(json, PermissionInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取权限状态
     */
    fun checkPermissionAndReport(
        permissionKey: String,
        vararg permissions: String,
        fromComputer: Boolean = true
    ): Pair<PermissionInfo, Boolean> {
        // Returns the entry and a flag. For a new key the flag is true when the live status is 1;
        // for a stored key it is true only when the live status differs from the stored one.
        val permissionInfo = getPermissionInfoFromSaving(permissionKey)
        //无存储权限状态
        if (permissionInfo == null) {
            // On a first check the computed status is stored right away, so later passes compare
            // against it.
            val status = when (permissionKey) {
                "NoticeAllow" -> {
                    if (NotificationUtil.isNotificationEnabled(Ktx.appContext)) 1
                    else 0
                }

                "IgnoreBattery" -> {
                    // Battery optimisation is not queried; its status is fixed at 1 whenever it is
                    // computed.
                    1
                }

                "FsiAllow" -> {
                    // The full-screen intent status comes from NotificationManagerCompat rather
                    // than from a runtime permission check.
                    if (NotificationManagerCompat.from(Ktx.appContext).canUseFullScreenIntent()) 1
                    else 0
                }

                else -> {
                    if (PermissionRequestBuilder.isGranted(Ktx.appContext, permissions.toList())) 1
                    else 0
                }
            }

            val serverPermissionInfo = PermissionInfo(
                name = permissionKey,
                status = status,
                permission = arrayOf(*permissions),
                updateTime = System.currentTimeMillis()
            )

            MmkvHolder.putObject(serverPermissionInfo, permissionKey, true)

            // Example: a first Location check that finds access granted stores status 1 and
            // returns true, which makes getPermissionInfo upload the report.
            return serverPermissionInfo to (status == 1)
        } else {

            //更新权限列表
            permissionInfo.permission = permissions.toList().toTypedArray()

            //当前权限状态
            val currentStatus = when (permissionKey) {
                "NoticeAllow" -> {
                    if (NotificationUtil.isNotificationEnabled(Ktx.appContext)) 1
                    else 0
                }

                "IgnoreBattery" -> {
                    1
                }

                "FsiAllow" -> {
                    if (NotificationManagerCompat.from(Ktx.appContext).canUseFullScreenIntent()) 1
                    else 0
                }

                else -> {
                    if (PermissionRequestBuilder.isGranted(Ktx.appContext, permissions.toList())) 1
                    else 0
                }
            }

            //权限状态不同
            if (permissionInfo.status != currentStatus) {
                // Status and updateTime change together, so the sort order reflects when the
                // status last changed.
                permissionInfo.status = currentStatus
                permissionInfo.updateTime = System.currentTimeMillis()
                MmkvHolder.putObject(permissionInfo, permissionKey, true)
                // fromComputer defaults to true and both callers in this class leave it true, so
                // the event is logged on every detected change.
                if (fromComputer) {
                    EventReport.logEvent(
                        "PermissionManage_Opened",
                        Pair("Function", PermissionManagerActivity.permissionConverName(permissionInfo.name))
                    )
                }

                return permissionInfo to true
            } else {
                // An unchanged status is not written back, even though the permission array was
                // replaced in memory above.
                return permissionInfo to false
            }
        }
    }
}
