/*
 * Builds the daily step report push. selectPushEntity filters the base strategy's result through
 * checkPushAllowed and a remind window, then loads step data for the date 24 hours back. It picks
 * a report template by a day index stored in MMKV and hands everything to reportExecuteBlock on
 * the main thread. Because the template index and last report date are stored in MMKV, the
 * rotation carries over between runs. A click on the notification opens step details for the
 * reported date.
 */
package com.draratia.notification.push.impl

import com.github.mikephil.charting.data.Entry
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.healthapplines.android.stepcounter.R
import com.draratia.StepApp
import com.draratia.model.PushObject
import com.draratia.model.PushType
import com.draratia.network.entity.resp.PloyEntity
import com.draratia.notification.push.Source
import com.draratia.step.ui.StepDetailsActivity
import com.draratia.ui.viewmodel.StepViewModel
import com.tencent.mmkv.MMKV
import app.gson.types.ReportPushConfig
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPrefs
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils

class ReportImpl : BasePush() {
    /**
     * Read once when the object is built. The default of -1 means the first new report date raises
     * it to 0, which selects the first template.
     */
    var reportLastUseIndex = MmkvHolder.getInt(-1, "Report_Last_Use_index", false)
    /**
     * Holds the ISO date of the last report that was built. A different date from the current one
     * marks a new report day.
     */
    var lastUseDate = MmkvHolder.getString("Report_Last_Use_Date", "", false)
    /**
     * Holds one entry, so the modulo rotation always lands on that entry; more entries would
     * lengthen the cycle.
     */
    val reportTemplates: List<ReportPushConfig> = listOf(
        StepApp.flavor.customReportPushNotice()
    )

    override suspend fun selectPushEntity(source: Source, time: Long): Pair<Boolean, PloyEntity?> {
        val pair = super.selectPushEntity(source, time)
        val ployEntity = pair.second ?: return pair

        var canPushSupplemental = false

        // The first value is whether a supplemental push is allowed. The second lets the report go
        // ahead even when the base strategy declined.
        val checkPushAllowed = checkPushAllowed(ployEntity)
        canPushSupplemental = checkPushAllowed.first
        val canPushNow = checkPushAllowed.second
        if (!pair.first && !canPushNow) return pair
        // This window applies only to entities without a start time. The hour and minute of the
        // remind start and end preferences are combined with the current time by
        // toHourMinuteMillis. A start result later than now, or an end result earlier than now,
        // returns false with the entity.
        if (ployEntity.startTime == 0L &&
            (DateUtils.toHourMinuteMillis(
                DateUtils.getHourFromDate(Date(AppPrefs.showReportActRemindStart)),
                DateUtils.getMinuteOfHour(AppPrefs.showReportActRemindStart), TimeUtils.now()
            ) > TimeUtils.now() || DateUtils.toHourMinuteMillis(
                DateUtils.getHourFromDate(Date(AppPrefs.showReportActRemindEnd)),
                DateUtils.getMinuteOfHour(AppPrefs.showReportActRemindEnd), TimeUtils.now()
            ) < TimeUtils.now())
        ) {
            return Pair(false, ployEntity)
        }


        // 获取近24小时的数据
        val dateTime = DateUtils.formatMillisWithPattern(
            TimeUtils.now() - TimeUnit.HOURS.toMillis(24), DateUtils.isoDatePattern
        )
        val detailsPageData = StepViewModel().detailsPageData(dateTime)
        val showDate = DateUtils.formatMillisWithPattern(
            TimeUtils.now() - TimeUnit.HOURS.toMillis(24), DateUtils.usDatePattern
        )


        // 日报天数变更
        if (lastUseDate != dateTime) {
            // Raised only once per new report date, so repeated triggers on the same date reuse
            // the same template.
            reportLastUseIndex++
            try {
                val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
                mmkv.encode("Report_Last_Use_index", reportLastUseIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 循环使用所有模板
        val currentTemplate =
            reportTemplates.get((reportLastUseIndex) % reportTemplates.size)
        // 更新最后一次时间
        lastUseDate = dateTime
        // The date is written on every call, even when it has not changed.
        try {
            val mmkv = MmkvHolder.defaultMmkv ?: MMKV.defaultMMKV()
            mmkv.encode("Report_Last_Use_Date", lastUseDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 折线图背景颜色
        val colorStr = currentTemplate.themeColor
        // An empty themeColor falls back to the app colour c5.
        val bgColInt = if (TextUtils.isEmpty(colorStr)) {
            ContextCompat.getColor(Ktx.appContext, R.color.c5)
        } else Color.parseColor(colorStr)

        val isSuppleMuted = isSuppleMuted(ployEntity)

        val chooseTemplate = hashMapOf<String, String>()
        // Builds a one-based template number; for example, index 3 with one template gives Daily1.
        chooseTemplate["From"] =
            "Daily${reportLastUseIndex % reportTemplates.size + (1)}"
        // reportExecuteBlock runs on the main thread. The supplemental permission is wrapped in a
        // new BooleanRef.
        withContext(Dispatchers.Main) {
            reportExecuteBlock(
                currentTemplate, showDate, this@ReportImpl, bgColInt, isSuppleMuted, ployEntity,
                chooseTemplate, Ref.BooleanRef().apply { element = canPushSupplemental }, dateTime,
                detailsPageData, Ref.BooleanRef()
            )
        }
        recordPushScreen(pair.second?.id ?: 0, isSuppleMuted)

        // The base pair is returned unchanged, so its first value stays false when only canPushNow
        // let the report through.
        return pair
    }

    override fun isFallbackPush(): Boolean = true

    /**
     * The chart view is built on the main thread and then drawn into an ARGB_8888 bitmap of the
     * view's own size. A zero width or height, or any exception while drawing, gives null.
     */
    suspend fun getChartImg(
        datEntity: ArrayList<Entry>,
        chartLabels: HashMap<Int, String>,
        bgcolResId: Int
    ): Bitmap? {
        val view = withContext(Dispatchers.Main) {
            reportChartView(datEntity, chartLabels, bgcolResId)
        }
        try {
            if (view.width != 0 && view.height != 0) {
                val dest = Bitmap.createBitmap(
                    view.width, view.height, Bitmap.Config.ARGB_8888
                )
                val draw = Canvas(dest)
                view.draw(draw)
                return dest
            } else return null
        } catch (e: Exception) {
            return null
        }
    }

    override fun onNotificationClick(activity: AppCompatActivity, intent: Intent): Boolean {
        super.onNotificationClick(activity, intent)

        val dateTime = DateUtils.formatMillisWithPattern(
            TimeUtils.now() - TimeUnit.HOURS.toMillis(24), DateUtils.isoDatePattern
        )

        // A date carried in the intent takes priority. Otherwise the date 24 hours back is used,
        // the same one selectPushEntity reports on.
        val per = intent.getStringExtra("key_push_content")
        val firstDate = per ?: dateTime
        StepDetailsActivity.start(activity, firstDate, StepDetailsActivity.Source.PUSH)
        return true
    }

    override fun getPushType2(): PushType = PushObject.REPORT
}
