/*
 * Sits between TradPlus loading code and another LoadAdListener. For bidding results of waterfall
 * ids "1" and "2", it skips delegate and instead hands a priced TPAdInfo to a
 * LoadAdEveryLayerListener read from a field of loadTarget. If anything on that path throws an
 * Exception, it falls back to the ordinary relay. loadTarget and placementId are used only on that
 * path.
 */
package ad.pricing

import com.tradplus.ads.base.adapter.TPBaseAdapter
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.common.NetworkSourceManager
import com.tradplus.ads.base.network.response.ConfigResponse
import com.tradplus.ads.core.cache.AdCache
import com.tradplus.ads.core.track.LoadAdListener
import com.tradplus.ads.core.track.LoadLifecycleCallback
import com.tradplus.ads.open.LoadAdEveryLayerListener

/**
 * Every callback is relayed to delegate by method name through ReflectionUtil, with the
 * arguments in the same order. Only onBiddingEnd changes behaviour, and only for waterfall ids "1"
 * and "2".
 */
class ForwardingLoadListener(
    private val loadTarget: Any,
    private val placementId: String,
    private val delegate: LoadAdListener,
) : LoadAdListener() {

    override fun onAdClicked(adapter: TPBaseAdapter?) {
        // What happens when delegate lacks a matching method is left to ReflectionUtil; this class
        // neither checks the result nor catches anything from the relay.
        ReflectionUtil.invokeMethod(delegate, "onAdClicked", adapter)
    }

    override fun onPlayAgainReward(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onPlayAgainReward", adapter)
    }

    override fun onReward(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onReward", adapter)
    }

    /**
     * This overload shares its name with the one-argument onAdClicked, so only the extra argument
     * tells which delegate method is meant.
     */
    override fun onAdClicked(adapter: TPBaseAdapter?, extra: String?) {
        ReflectionUtil.invokeMethod(delegate, "onAdClicked", adapter, extra)
    }

    override fun onPlayAgainReward(adapter: TPBaseAdapter?, rewardData: Map<String, Any>?) {
        ReflectionUtil.invokeMethod(delegate, "onPlayAgainReward", adapter, rewardData)
    }

    override fun onReward(adapter: TPBaseAdapter?, rewardData: Map<String, Any>?) {
        ReflectionUtil.invokeMethod(delegate, "onReward", adapter, rewardData)
    }

    /**
     * Three onPlayAgainReward overloads reach delegate under one name and differ only in argument
     * count and types.
     */
    override fun onPlayAgainReward(adapter: TPBaseAdapter?, rewardName: String?, rewardAmount: Int) {
        ReflectionUtil.invokeMethod(delegate, "onPlayAgainReward", adapter, rewardName, rewardAmount)
    }

    override fun onReward(adapter: TPBaseAdapter?, rewardName: String?, rewardAmount: Int) {
        ReflectionUtil.invokeMethod(delegate, "onReward", adapter, rewardName, rewardAmount)
    }

    override fun onAdAgainShow(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdAgainShow", adapter)
    }

    override fun onAdAgainVideoClicked(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdAgainVideoClicked", adapter)
    }

    override fun onAdAgainVideoEnd(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdAgainVideoEnd", adapter)
    }

    override fun onAdAgainVideoStart(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdAgainVideoStart", adapter)
    }

    /**
     * The two flags keep their order: success first, then cached.
     */
    override fun onAdAllLoaded(success: Boolean, cached: Boolean) {
        ReflectionUtil.invokeMethod(delegate, "onAdAllLoaded", success, cached)
    }

    override fun onAdClosed(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdClosed", adapter)
    }

    override fun onAdLoadFailed(errorCode: String?) {
        ReflectionUtil.invokeMethod(delegate, "onAdLoadFailed", errorCode)
    }

    override fun onAdLoaded(cache: AdCache?) {
        ReflectionUtil.invokeMethod(delegate, "onAdLoaded", cache)
    }

    override fun onAdPause(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdPause", adapter)
    }

    /**
     * progress stays a Float and duration a Double when passed on.
     */
    override fun onAdProgress(adapter: TPBaseAdapter?, progress: Float, duration: Double) {
        ReflectionUtil.invokeMethod(delegate, "onAdProgress", adapter, progress, duration)
    }

    override fun onAdResume(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdResume", adapter)
    }

    override fun onAdShow(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdShow", adapter)
    }

    override fun onAdSkiped(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdSkiped", adapter)
    }

    override fun onAdStartLoad() {
        ReflectionUtil.invokeMethod(delegate, "onAdStartLoad")
    }

    override fun onAdTapped(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdTapped", adapter)
    }

    override fun onAdVideoEnd(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdVideoEnd", adapter)
    }

    /**
     * The order is error code, adapter, message, and delegate receives them in that order.
     */
    override fun onAdVideoError(errorCode: String?, adapter: TPBaseAdapter?, errorMsg: String?) {
        ReflectionUtil.invokeMethod(delegate, "onAdVideoError", errorCode, adapter, errorMsg)
    }

    override fun onAdVideoStart(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onAdVideoStart", adapter)
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onBiddingEnd(
        item: ConfigResponse.WaterfallBean?,
        price: Long,
        success: Boolean,
        failure: String?,
        payload: String?,
    ) {
        // Local copies of the constructor properties, used on both paths below.
        val target = loadTarget
        val listener = delegate

        try {
            val id = item?.id
            // Any other id, including a null item, goes to delegate unchanged.
            if (id != "2" && id != "1") {
                ReflectionUtil.invokeMethod(listener, "onBiddingEnd", item, price, success, failure, payload)
            } else {
                // 对 id 为 "1" 或 "2" 的出价结果补上价格，直接交给 target 的每层监听
                val networkValue = "${NetworkSourceManager.getNetworkValue(item)}"
                val bridgeAdInfo = TPAdInfo(placementId, item, price, payload, success)
                bridgeAdInfo.ecpmExact = networkValue
                bridgeAdInfo.ecpm = networkValue

                // getDeclaredField looks only at fields declared on loadTarget's own runtime
                // class, not inherited ones; setting isAccessible lets a private field be read.
                val field = target::class.java.getDeclaredField("j")
                field.isAccessible = true
                // If the field is missing, null or not a LoadAdEveryLayerListener, the exception
                // is caught below and delegate gets the call; on success delegate is not called
                // for this event.
                val fieldValue = field.get(target)
                (fieldValue as LoadAdEveryLayerListener).onBiddingEnd(bridgeAdInfo, TPAdError(failure))
            }
        } catch (e: Exception) {
            // Also reached when the layer listener's own onBiddingEnd throws, so delegate can
            // receive an event that listener has partly handled; throwables that are not
            // Exceptions are not caught.
            ReflectionUtil.invokeMethod(listener, "onBiddingEnd", item, price, success, failure, payload)
        }
    }

    /**
     * Bidding start is not filtered by id, so delegate sees the start of every item, even those
     * whose end goes to the layer listener.
     */
    override fun onBiddingStart(item: ConfigResponse.WaterfallBean?, extra: String?) {
        ReflectionUtil.invokeMethod(delegate, "onBiddingStart", item, extra)
    }

    override fun onClickSkip(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onClickSkip", adapter)
    }

    override fun onCountDown(adapter: TPBaseAdapter?, seconds: Int) {
        ReflectionUtil.invokeMethod(delegate, "onCountDown", adapter, seconds)
    }

    override fun onDownloadFail(
        adapter: TPBaseAdapter?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        // Download callbacks keep the order adapter, total bytes, current bytes, file name, app
        // name.
        ReflectionUtil.invokeMethod(delegate, "onDownloadFail", adapter, totalBytes, currentBytes, fileName, appName)
    }

    override fun onDownloadFinish(
        adapter: TPBaseAdapter?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        ReflectionUtil.invokeMethod(delegate, "onDownloadFinish", adapter, totalBytes, currentBytes, fileName, appName)
    }

    override fun onDownloadPause(
        adapter: TPBaseAdapter?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        ReflectionUtil.invokeMethod(delegate, "onDownloadPause", adapter, totalBytes, currentBytes, fileName, appName)
    }

    override fun onDownloadStart(
        adapter: TPBaseAdapter?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        ReflectionUtil.invokeMethod(delegate, "onDownloadStart", adapter, totalBytes, currentBytes, fileName, appName)
    }

    override fun onDownloadUpdate(
        adapter: TPBaseAdapter?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?,
        progress: Int,
    ) {
        // The only download callback with a sixth argument; progress is passed last.
        ReflectionUtil.invokeMethod(
            delegate,
            "onDownloadUpdate",
            adapter,
            totalBytes,
            currentBytes,
            fileName,
            appName,
            progress
        )
    }

    override fun onInstalled(
        adapter: TPBaseAdapter?,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?,
    ) {
        ReflectionUtil.invokeMethod(delegate, "onInstalled", adapter, totalBytes, currentBytes, fileName, appName)
    }

    /**
     * The lifecycle callback is passed to delegate as it is, not wrapped.
     */
    override fun onLoadBefor(callback: LoadLifecycleCallback?, adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onLoadBefor", callback, adapter)
    }

    override fun onShowSkip(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onShowSkip", adapter)
    }

    override fun onZoomOutEnd(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onZoomOutEnd", adapter)
    }

    override fun onZoomOutStart(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "onZoomOutStart", adapter)
    }

    /**
     * Keeps the same argument order as onAdVideoError: error code, adapter, message.
     */
    override fun oneLayerLoadFailed(errorCode: String?, adapter: TPBaseAdapter?, errorMsg: String?) {
        ReflectionUtil.invokeMethod(delegate, "oneLayerLoadFailed", errorCode, adapter, errorMsg)
    }

    override fun oneLayerLoadStart(adapter: TPBaseAdapter?) {
        ReflectionUtil.invokeMethod(delegate, "oneLayerLoadStart", adapter)
    }

    /**
     * As in onAdLoaded, the AdCache is passed on untouched.
     */
    override fun oneLayerLoaded(cache: AdCache?) {
        ReflectionUtil.invokeMethod(delegate, "oneLayerLoaded", cache)
    }
}
