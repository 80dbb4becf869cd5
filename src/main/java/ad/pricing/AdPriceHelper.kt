/*
 * Works out an eCPM for a TradPlus ad and the network code that goes with it, and reads small text
 * values from the app's assets. resolveEcpm falls back to probeEcpm, which ranks the ad unit
 * against made-up priced entries through TPResult.handleMix and narrows the gap between them.
 * buildEcpmResult instead chooses between the reported ecpm, paid micros and a caller-supplied
 * price. readAssetConfig fills assetNames, which isNewAsset consults, so a name stops counting as
 * new after its first read attempt.
 */
package ad.pricing

import android.content.Context
import android.text.TextUtils
import com.tradplus.ads.base.bean.MixAdInfo
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.mgr.TPResult
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode

object AdPriceHelper {
    /**
     * Names passed to readAssetConfig, kept for the life of the process; names are added before
     * the read is tried.
     */
    private val assetNames = HashSet<String>()

    /**
     * 从 TPAdInfo 取得 eCPM。
     * 网络号 11 先通过 handleMix 探测价格，探测失败再用 ecpm；其它网络在 ecpm 为 0 时才探测。
     */
    fun resolveEcpm(adInfo: TPAdInfo?): Double {
        // Returns 0 without probing, because probeEcpm needs the unit id to find the ad in the
        // ranking.
        if (adInfo == null || TextUtils.isEmpty(adInfo.tpAdUnitId)) {
            return 0.0
        }
        // adNetworkId "1" maps to 11, which tries the probe first and the reported ecpm second;
        // every other code does the reverse, and a null, unparsable or zero ecpm string counts as
        // 0.
        val networkCode = networkCodeOf(adInfo.adNetworkId)
        if (networkCode != 11) {
            val direct = adInfo.ecpm?.toDoubleOrNull() ?: 0.0
            return if (direct != 0.0) direct else probeEcpm(adInfo.tpAdUnitId)
        }
        val probed = probeEcpm(adInfo.tpAdUnitId)
        if (probed != 0.0) {
            return probed
        }
        return adInfo.ecpm?.toDoubleOrNull() ?: 0.0
    }

    /**
     * 反复调用 TPResult.handleMix，把广告单元与一组价格比较，逐步缩小其 eCPM 所在区间。
     * 出错时返回 0。
     */
    fun probeEcpm(adUnitId: String): Double {
        try {
            val adResult = TPResult()
            var low = 0.0
            var high = 1000.0
            val list = ArrayList<MixAdInfo?>()
            MixAdInfo().apply { this.adUnitId = adUnitId }.let { list += it }
            // First phase: add a ceiling entry each round, never removing earlier ones, and raise
            // the range by 1000 while the unit still ranks first. If the unit ranks first after
            // the 1000 entry is added, the range becomes 1000..2000; if a 2000 entry then outranks
            // it, the bracket is 1000..2000.
            var overflow = true
            while (overflow) {
                // 每轮追加一个更高的价格，直到广告单元不再排在第一位
                list += MixAdInfo().apply { ecpm = high }
                val top = adResult.handleMix(list)[0]
                if (top.adUnitId == adUnitId) {
                    high += 1000.0
                    low += 1000.0
                } else {
                    overflow = false
                }
            }
            var midpoint = 0.0
            // Second phase: each round compares the unit with 11 evenly spaced prices and keeps
            // only the gap between its two neighbours, so the range shrinks tenfold per round.
            while (high - low > 0.001) {
                val bins = ArrayList<MixAdInfo?>()
                bins.clear()
                bins += MixAdInfo().apply { this.adUnitId = adUnitId }
                // For low 1000 and high 2000 the step is 100, giving 1000, 1100, ..., 2000.
                val step = (high - low) / 10.0

                val next = ArrayList<Double>(11)
                for (i in 0 until 11) {
                    next += low + i * step
                }
                val mapped = next.mapTo(ArrayList<MixAdInfo?>(next.size)) {
                    MixAdInfo().apply { ecpm = it }
                }
                bins.addAll(mapped)

                val ranked = adResult.handleMix(bins)
                val matchIndex = ranked.indexOfFirst {
                    it.adUnitId == adUnitId
                }
                // If the unit is absent, the search stops and returns the last midpoint, which is
                // 0 in the first round.
                if (matchIndex < 0 || matchIndex > ranked.size - 1) {
                    break
                }
                // Ranked ahead of every price, including high.
                if (matchIndex == 0) {
                    return high
                }

                if (matchIndex == ranked.size - 1) {
                    return low
                }

                // The code treats the next entry as the lower bound and the previous one as the
                // upper bound: a unit between 1300 and 1400 gives the range 1300..1400 and the
                // midpoint 1350.
                val righte = ranked[matchIndex + 1].ecpm
                val reightBefore = ranked[matchIndex - 1].ecpm
                low = righte
                high = reightBefore
                midpoint = (high + low) / 2.0
            }
            return midpoint
        } catch (t: Throwable) {
            return 0.0
        }
    }

    /** TradPlus adNetworkId → 内部网络号，未列出的返回 26。 */
    fun networkCodeOf(networkId: String): Int {
        return when (networkId) {
            "18" -> 14
            "7" -> 12
            "19" -> 6
            "23" -> 13
            "1" -> 11
            "57" -> 19
            "48" -> 29
            "2" -> 4
            else -> 26
        }
    }

    fun isNewAsset(fileName: String): Boolean {
        return !com.mitavio.sdk.SdkState.assetConfigPath.isBlank() && !assetNames.contains(fileName)
    }

    fun readAssetConfig(context: Context, fileName: String): String? {
        val configPath = com.mitavio.sdk.SdkState.assetConfigPath
        if (configPath.isBlank()) {
            return null
        }
        // Recorded before reading, so isNewAsset turns false even if the file is missing or
        // unreadable.
        assetNames.add(fileName)
        val filePath = configPath + File.separator + fileName
        val content = try {
            BufferedReader(InputStreamReader(context.assets.open(filePath), Charsets.UTF_8), 8192)
                .use { it.readText().trimEnd('\n') }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // Every double quote is removed, not only the outer ones, and an empty result becomes
        // null.
        val trimmed = content.replace("\"", "")
        return trimmed.takeIf { it.isNotEmpty() }
    }

    fun buildEcpmResult(rawPrice: Double, adInfo: TPAdInfo?): PriceValue {
        // 由 adNetworkId 解析网络号
        val networkId = adInfo?.adNetworkId.orEmpty()
        val networkCode = networkCodeOf(networkId)


        // 解析 adInfo 中的 eCPM
        var sdkEcpm = try {
            adInfo?.ecpm?.toDouble() ?: 0.0
        } catch (e: Throwable) {
            e.printStackTrace()
            0.0
        }


        val precision = adInfo?.ecpmPrecision
        if (precision != null) {
            if (precision == "exact") {
                // exact → 高精度
            } else if (precision == "estimated") {
                // estimated → 预估值
            } else if (precision == "publisher_defined") {
                // publisher_defined → 发布商自定义
            }
        }


        if (networkCode == 4) {
            // 价格由 impPaidData 的 paid_valueMicros 换算
            try {
                val paidData = adInfo?.impPaidData
                if (paidData != null) {

                    val paidPrecision = paidData["paid_precision"] as? Int
                    // The safe casts give null when the map holds another type, for example an Int
                    // for the micros; sdkEcpm then keeps the parsed ecpm.
                    val paidValueMicros = paidData["paid_valueMicros"] as? Long

                    if (paidPrecision == 1 || paidPrecision == 2) {
                        // 高精度 — 直接使用
                    } else if (paidPrecision == 3) {
                        // 中精度 — 仍可使用
                    }

                    if (paidValueMicros != null) {
                        // Kept to 6 decimals with half-up rounding: 1,234,567 micros become
                        // 1234.567.
                        sdkEcpm = BigDecimal(paidValueMicros)
                            .divide(BigDecimal(1000), 6, RoundingMode.HALF_UP)
                            .toDouble()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if (networkCode == 11) {
            // 传入价格大于 0 时优先使用
            if (rawPrice > 0.0) {
                sdkEcpm = rawPrice
            }
        }

        // 最终回退：使用 TradPlus SDK 的值或传入价格
        if (sdkEcpm <= 0.0 && rawPrice > 0.0) {
            // Applies to every network code; if both values are zero or negative, the non-positive
            // sdkEcpm is returned.
            sdkEcpm = rawPrice
        }

        return PriceValue(
            sdkEcpm,
            networkCode,
        )
    }
}
