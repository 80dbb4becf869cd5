/*
 * Decides whether a push is shown for a source event, after refreshing the ploy config; nothing
 * happens when that config list is empty. On install day, a first background event with no earlier
 * push uses a ScienceImpl processor. Otherwise the registered processors run in order. A shown
 * push saves the current time and marks the first push done. If nothing is shown, an app version
 * check runs instead. isPushing is cleared even when a step throws.
 */
package com.draratia.notification.push

import com.frame.work.base.Ktx
import com.frame.work.ext.util.loge
import com.draratia.notification.NotificationDispatcher
import com.draratia.notification.push.impl.ScienceImpl
import app.storage.DateUtils
import app.prefs.AppPrefs
import time.TimeUtils

suspend fun PushControl.notifySource(source: Source) {
    try {
        checkPloyConfig()
        if (ployConfigList.isNotEmpty()) {
            var showPush = false
            //app安装的第当天
            val isFirstDay = source == Source.FirstBackGround
                    && lastPushTime == 0L
                    && isFirstPush
                    && DateUtils.isSameDay(
                TimeUtils.currentTimeMillis(),
                AppPrefs.getAppFirstInstallTime()
            )
            if (isFirstDay) {
                val pushResult = ScienceImpl(true, null, true).selectPushEntity(source, 0)
                // A null result counts as not shown.
                if (pushResult?.first == true) {
                    saveLastPushTime(TimeUtils.currentTimeMillis())
                    showPush = true
                    markFirstPushDone()
                }
            } else {
                if (!DateUtils.isSameDay(lastPushTime, TimeUtils.currentTimeMillis())) {
                    // If the last push was on an earlier day, lastPushTime becomes 0, so the
                    // processors see 0 rather than that earlier time.
                    saveLastPushTime(0)
                }
                //顺序遍历输出ture
                pushProcessors.firstOrNull {
                    // firstOrNull stops at the first processor that returns true, so later
                    // processors are never asked.
                    it.selectPushEntity(source, lastPushTime).first
                }?.let {
                    saveLastPushTime(TimeUtils.currentTimeMillis())
                    showPush = true
                    markFirstPushDone()
                }
            }
            if (!showPush) {
                //没有推送 检查APP版本
                loge("scpbOut_StepNotifyPush", "没有推送 检查APP版本")
                dealVersionUpdate(Ktx.appContext, false)
            }
        }
    } finally {
        isPushing = false
    }
}
