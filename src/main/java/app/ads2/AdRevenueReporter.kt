/*
 * Accumulates ad income in MMKV and turns it into analytics events. reportRevenue adds each income
 * to six stored running totals and divides the ones it reads by 1000. It fires one-off milestone
 * events while the app is within a day of first install, and sends Firebase events for buckets
 * that reach their threshold, zeroing each bucket once sent. reportAdImpression sends the value of
 * a single impression to Firebase and to two AppsFlyer events. Every read goes through readDouble,
 * which returns 0.0 when a read throws.
 */
package app.ads2

import android.util.Log
import android.os.Bundle
import app.prefs.AppPrefs
import app.storage.MmkvHolder
import com.appsflyer.AFInAppEventParameterName
import com.frame.work.base.Ktx
import com.frame.work.ext.util.LogUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.draratia.StepApp
import com.draratia.report.EventReport
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import kotlin.Pair
import poly.ad.core.ADType
import poly.ad.model.Platform

object AdRevenueReporter {
    @JvmStatic
    fun readDouble(key: String): Double {
        try {
            // Uses the holder's instance when it is set and falls back to the default MMKV
            // instance otherwise; a key that was never written decodes as 0.0.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            return mmkv.decodeDouble(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }

    @JvmStatic
    fun reportRevenue(incomeValue: Double) {
        // Captured before the writes below so that the milestone checks can tell whether this
        // income crossed a threshold. Example: a stored 15 gives 0.015; adding 10 makes 25, which
        // becomes 0.025, so the 0.02 milestone fires on this call only.
        val prevAll = readDouble("RevenueAll") / 1000
        // Each line reads the current value, adds the income and writes the sum back under the
        // same key.
        MmkvHolder.putDouble(readDouble("RevenueAll") + incomeValue, "RevenueAll")
        MmkvHolder.putDouble(readDouble("Revenue") + incomeValue, "Revenue")
        // These buckets grow alongside the total, but each one is set back to 0.0 when its event
        // is sent, so it holds only the income since its last report.
        MmkvHolder.putDouble(readDouble("Revenue0005") + incomeValue, "Revenue0005")
        MmkvHolder.putDouble(readDouble("Revenue001") + incomeValue, "Revenue001")
        MmkvHolder.putDouble(readDouble("Revenue002") + incomeValue, "Revenue002")
        MmkvHolder.putDouble(readDouble("Revenue005") + incomeValue, "Revenue005")

        // The greater-than-zero guard turns a zero or negative stored total into 0.0 before the
        // division by 1000.
        val RevenueAll: Double = if (readDouble("RevenueAll") > 0) {
            readDouble("RevenueAll") / 1000
        } else {
            0.0
        }
        val RevenueTroas: Double = if (readDouble("Revenue") > 0) {
            readDouble("Revenue") / 1000
        } else {
            0.0
        }
        val RevenueTroas0005: Double = if (readDouble("Revenue0005") > 0) {
            readDouble("Revenue0005") / 1000
        } else {
            0.0
        }
        val RevenueTroas001: Double = if (readDouble("Revenue001") > 0) {
            readDouble("Revenue001") / 1000
        } else {
            0.0
        }
        val RevenueTroas005: Double = if (readDouble("Revenue005") > 0) {
            readDouble("Revenue005") / 1000
        } else {
            0.0
        }

        // The first day means less than 86,400,000 ms (24 hours) since the stored first-install
        // time.
        val installTime = AppPrefs.getAppFirstInstallTime()
        val isFirstDay = System.currentTimeMillis() - installTime < 24 * 60 * 60 * 1000L
        // These checks are independent, not else-if, so one call can fire every milestone crossed
        // by this income. RevenueAll is never reset, so a milestone fires only on the call where
        // the total first reaches it.
        if (RevenueAll >= 0.02 && prevAll < 0.02 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0020")
        }
        if (RevenueAll >= 0.04 && prevAll < 0.04 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0040")
        }
        if (RevenueAll >= 0.06 && prevAll < 0.06 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0060")
        }
        if (RevenueAll >= 0.08 && prevAll < 0.08 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0080")
        }
        if (RevenueAll >= 0.10 && prevAll < 0.10 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0100")
        }
        if (RevenueAll >= 0.20 && prevAll < 0.20 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0200")
        }
        if (RevenueAll >= 0.30 && prevAll < 0.30 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0300")
        }
        if (RevenueAll >= 0.50 && prevAll < 0.50 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0500")
        }
        
        if (RevenueAll >= 0.60 && prevAll < 0.60 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0600")
        }
        if (RevenueAll >= 0.70 && prevAll < 0.70 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0700")
        }
        if (RevenueAll >= 0.80 && prevAll < 0.80 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0800")
        }
        if (RevenueAll >= 0.90 && prevAll < 0.90 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_0900")
        }
        if (RevenueAll >= 1.00 && prevAll < 1.00 && isFirstDay) {
            EventReport.reportRevenueEvent(RevenueAll, "Ad_Revenue_1000")
        }
        //troas 0.005
        LogUtil.log(Log.ERROR, "revenueTroas0005->" + RevenueTroas0005, "RevenueReport", false)
        // Example: a stored 6 becomes 0.006, which reaches 0.005, so troas0_005 is sent with value
        // 0.006. The bucket then restarts at 0.0, so any amount above the threshold is not carried
        // over.
        if (RevenueTroas0005 >= 0.005) {
            val params = Bundle().apply {
                putString("currency", "USD")
                putFloat("value", RevenueTroas0005.toFloat())
            }
            EventReport.logFirebaseEvent(params, "troas0_005")
            MmkvHolder.putDouble(0.0, "Revenue0005")
        }
        //troas 0.01
        LogUtil.log(Log.ERROR, "revenueTroas001->" + RevenueTroas001, "RevenueReport", false)
        if (RevenueTroas001 >= 0.01) {
            val params = Bundle().apply {
                putString("currency", "USD")
                putFloat("value", RevenueTroas001.toFloat())
            }
            EventReport.logFirebaseEvent(params, "troas0_01")
            MmkvHolder.putDouble(0.0, "Revenue001")
        }
        //troas 0.05
        LogUtil.log(Log.ERROR, "revenueTroas005->" + RevenueTroas005, "RevenueReport", false)
        if (RevenueTroas005 >= 0.05) {
            val params = Bundle().apply {
                putString("currency", "USD")
                putFloat("value", RevenueTroas005.toFloat())
            }
            EventReport.logFirebaseEvent(params, "troas0_05")
            MmkvHolder.putDouble(0.0, "Revenue005")
        }
        //troas 0.1
        LogUtil.log(Log.ERROR, "revenueTroas->" + RevenueTroas, "RevenueReport", false)
        // The bucket stored under the plain "Revenue" key has the largest threshold, 0.1, and is
        // reported as troas0_1.
        if (RevenueTroas >= 0.1) {
            val params = Bundle().apply {
                putString("currency", "USD")
                putFloat("value", RevenueTroas.toFloat())
            }
            EventReport.logFirebaseEvent(params, "troas0_1")
            MmkvHolder.putDouble(0.0, "Revenue")
        }
    }

    @JvmStatic
    fun reportAdImpression(
        platform: Platform,
        showType: ADType,
        placementId: String,
        incomeValue: Double,
        showInter: Boolean,
    ) {
        // The double is converted to BigDecimal, divided by 1000 and kept to 9 decimal places,
        // rounding half up; for example, 1.5 becomes 0.0015.
        val priceRevenue = BigDecimal(incomeValue).divide(BigDecimal(1000), 9, BigDecimal.ROUND_HALF_UP)
        val doubleValue = priceRevenue.toDouble()

        if (!showInter) {
            StepApp.flavor
        }

        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.AD_PLATFORM, "In-house")
            putString(FirebaseAnalytics.Param.AD_SOURCE, platform.name)
            putString(FirebaseAnalytics.Param.AD_FORMAT, showType.name)
            putString(FirebaseAnalytics.Param.AD_UNIT_NAME, placementId) //广告展示id
            putString(FirebaseAnalytics.Param.CURRENCY, "USD") //货币类型，固定为“USD”
            putDouble(FirebaseAnalytics.Param.VALUE, doubleValue) //展示价值
        }
        // Uses Firebase's standard ad-impression event, so the ad_* and value parameters above
        // follow its predefined names.
        FirebaseAnalytics.getInstance(Ktx.appContext).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)
        LogUtil.log(Log.ERROR, "onShowed => AD_IMPRESSION-> 平台:${platform.name},价值:$doubleValue", "EventReport", false)


        // The first AppsFlyer event carries the full per-impression value.
        EventReport.reportAppsFlyerEvent(
            "ad_for_fb_purchase",
            Pair<String, Double>(AFInAppEventParameterName.REVENUE, doubleValue),
            Pair(AFInAppEventParameterName.CURRENCY, "USD")
        )

        // The second event carries 80% of the value; for example, 0.0015 is sent as 0.0012.
        EventReport.reportAppsFlyerEvent(
            "ad_for_fb_purchase_red",
            Pair(AFInAppEventParameterName.REVENUE, doubleValue * 0.8),
            Pair(AFInAppEventParameterName.CURRENCY, "USD")
        )


    }
}
