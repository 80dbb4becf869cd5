/*
 * Reacts to every scroll of the BMI result page. Each event refreshes the page's native ad and
 * visible items. While no dialog is showing, the recommendation type is reset once per day, based
 * on a day stamp kept in MMKV. A scroll down followed by a scroll up opens the business dialog.
 */
package com.draratia.ui.activity.bmi

import android.view.View
import time.TimeUtils
import com.tencent.mmkv.MMKV
import app.storage.DateUtils
import app.prefs.AppPrefs

class BmiResultScrollListener(
    val activity: BMICalculateResultActivity
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        activity.refreshNativeAd()
        activity.refreshVisibleItems()
        if (!activity.isDialogShowing) {
            // The stored stamp falls back to 0 if MMKV throws, and an epoch-0 stamp is never the
            // same day as now, so the reset then runs.
            val bmiShowRecommendTypeTime =
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.decodeLong(
                        "key_bmi_show_recommend_type_time"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
            // 每天首次滚动时重置推荐类型
            if (!DateUtils.isSameDay(
                    bmiShowRecommendTypeTime,
                    TimeUtils.now()
                )
            ) {
                // The same "now" value goes to both AppPrefs.lastMeasureTime and the MMKV stamp,
                // so later scrolls that day skip this reset.
                val hasPrompted = TimeUtils.now()
                if (AppPrefs.lastMeasureTime != hasPrompted) {
                    AppPrefs.lastMeasureTime = hasPrompted
                    try {
                        val mmkv: MMKV = MMKV.defaultMMKV()
                        mmkv.encode(
                            "key_bmi_show_recommend_type_time",
                            hasPrompted
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                AppPrefs.setBmiShowRecommendType(0)
            }
            // 先向下滚动、再向上滚动时弹出业务弹窗
            if (scrollY > oldScrollY) {
                // This flag is set by any downward movement and is never cleared here.
                activity.isBusinessDialogShown = true
            }
            if (activity.isBusinessDialogShown && oldScrollY > scrollY) {
                // isDialogShowing blocks this whole block on later scrolls until something else
                // clears it, so the dialog opens once per down-then-up gesture.
                activity.isDialogShowing = true
                activity.showBusinessDialog(false)
            }
        }
    }
}
