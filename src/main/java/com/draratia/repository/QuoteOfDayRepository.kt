/*
 * Decides whether to fetch the daily quote and launches the fetch. The check needs a logged-in
 * user with a nonzero regTime, and it is throttled to once per ten minutes. A persisted random
 * offset of under an hour shifts the request day. The cached quote then limits requests to at most
 * four per day, spaced an hour apart. The requesting flag stops a second launch.
 */
package com.draratia.repository

import com.draratia.network.UserCenter
import com.draratia.network.entity.resp.QuoteOfDayResp
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import app.prefs.KeySuffixProvider
import app.ui.AppDispatchers as AppScope
import app.storage.DateUtils
import app.storage.MmkvHolder
import time.TimeUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.random.Random

object QuoteOfDayRepository {

    /**
     * Set before launching, so overlapping calls return early; LazyInitializer kind 2 also reads
     * it.
     */
    var requesting = false
    var lastCheckTime = 0L
    // random offset within one hour, persisted so it stays the same across launches
    var randomDuration = try {
        MMKV.defaultMMKV().decodeLong("QuoteOfDayData_Random_Duration")
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }

    fun check() {
        val user = UserCenter.currentUser ?: return
        val regTime = user.regTime
        if (regTime == 0L) {
            return
        }
        if (TimeUtils.now() - lastCheckTime < TimeUnit.MINUTES.toMillis(10L)) {
            return
        }
        // Zero means no offset yet (or a failed read); the draw is 0 to 3,599,999 ms, and a drawn
        // zero is redrawn on the next call.
        if (randomDuration == 0L) {
            val transform = TimeUnit.HOURS.toMillis(1L).toInt()
            randomDuration = Random.nextInt(transform).toLong()
            try {
                MMKV.defaultMMKV().encode("QuoteOfDayData_Random_Duration", randomDuration)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Example: with a 30-minute offset, a check at 00:20 has requestAt at 23:50 of the
        // previous day.
        var requestAt = TimeUtils.now() - randomDuration
        val cachedQuote: QuoteOfDayResp? = loadCachedQuote()
        // The limits below only apply when the last request falls on the same shifted day;
        // otherwise a request goes ahead.
        if (DateUtils.isSameDay(requestAt, cachedQuote?.info?.lastRequestTime ?: 0L)) {
            if (cachedQuote?.info?.day == DateUtils.formatTimestamp(TimeUtils.now(), "yyyy-MM-dd")) {
                return
            }
            // A count of 4 or more stops here; a count of 3 still continues.
            if ((cachedQuote?.info?.requestCount ?: 0) > 3) {
                return
            }
            if (requestAt - (cachedQuote?.info?.lastRequestTime ?: 0L) < TimeUnit.HOURS.toMillis(1L)) {
                return
            }
        }
        if (requesting) {
            return
        }
        requesting = true
        AppScope.launch {
            // requestAt reaches checkQuoteOfDay wrapped in a LongRef.
            checkQuoteOfDay(Ref.LongRef().apply { element = requestAt })
        }
    }

    fun loadCachedQuote(): QuoteOfDayResp? {
        val suffix = KeySuffixProvider.keySuffix()
        // The key carries a suffix from KeySuffixProvider, so each suffix gets its own cached
        // quote.
        return MmkvHolder.getObject("QuoteOfDayData_Quote_" + suffix,
            QuoteOfDayTypeToken(), true, LazyInitializer(2)) as QuoteOfDayResp?
    }
}
